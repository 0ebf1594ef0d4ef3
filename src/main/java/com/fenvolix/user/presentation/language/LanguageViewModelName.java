/*
 * Supplies the view model's fully qualified class name as a constant.
 */
package com.fenvolix.user.presentation.language;

public abstract class LanguageViewModelName {
    public static String getViewModelName() {
        return "com.fenvolix.user.presentation.language.LanguageViewModel";
    }
}
