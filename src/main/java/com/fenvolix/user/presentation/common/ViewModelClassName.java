package com.fenvolix.user.presentation.common;

/**
 * Holds the class name of the web view view model.
 */
public abstract class ViewModelClassName {

    /**
     * Returned as a literal, so it must match the view model's fully qualified class name.
     */
    public final static String getViewModelClassName(){
        return "com.fenvolix.user.presentation.common.WebViewCommonViewModel";
    }
}
