/*
 * Contract the Hilt activity component must implement, because inject() casts to it.
 */
package com.fenvolix.user.presentation.language;

public interface LanguageSelectionActivityInjector {
    void injectLanguageSelectionActivity(LanguageSelectionActivity languageSelectionActivity) ;
}
