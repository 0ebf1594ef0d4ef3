/*
 * Contract through which Hilt_CourseFragment's component injects a CourseFragment instance.
 */
package com.fenvolix.user.presentation.course;

public interface CourseFragmentInjector {
    void injectFragment(CourseFragment fragment);
}
