/*
 * Contract through which Hilt_CourseListActivity's component injects a CourseListActivity
 * instance.
 */
package com.fenvolix.user.presentation.course;

public interface CourseListActivityInjector {
    void injectActivity(CourseListActivity activity);
}
