/*
 * Declares the injection entry point that the Hilt activity base casts its component to.
 */
package com.fenvolix.user.presentation.common;

public interface WebViewCommonComponent {

    void injectActivity(WebViewCommonActivity activity);
}
