/*
 * Supplies the fully qualified CourseViewModel class name, used as a string key.
 */
package com.fenvolix.user.presentation.course;

public abstract class CourseViewModelKey {
    public static String getViewModelName() {
        return "com.fenvolix.user.presentation.course.CourseViewModel";
    }
}
