/*
 * Provides the CourseViewModel key string, throwing NullPointerException if getViewModelName
 * returns null.
 */
package com.fenvolix.user.presentation.course;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class CourseViewModelKeyProvider implements Provider<String> {
    public static String getX_DO_NOT_CALL_Provider() {
        return Preconditions.checkNotNullFromProvides(CourseViewModelKey.getViewModelName());
    }
}
