/*
 * Supplies the view model's fully qualified class name as a constant string.
 */
package com.fenvolix.user.presentation.myDocuments;

public abstract class MyDocumentsViewModelName {
    public static String getViewModelName() {
        return "com.fenvolix.user.presentation.myDocuments.MyDocumentsViewModel";
    }
}
