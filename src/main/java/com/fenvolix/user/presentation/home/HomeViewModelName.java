package com.fenvolix.user.presentation.home;

public abstract class HomeViewModelName {
    /**
     * Fully qualified name kept as a string, so moving or renaming HomeViewModel needs this
     * updated by hand.
     */
    public static String getViewModelName() {
        return "com.fenvolix.user.presentation.home.HomeViewModel";
    }
}
