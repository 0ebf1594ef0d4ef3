/*
 * Contract the Hilt activity component must implement, because inject() casts to it.
 */
package com.fenvolix.user.presentation.myDocuments;

public interface MyDocumentsActivityInjector {
    void injectMyDocumentsActivity(MyDocumentsActivity myDocumentsActivity);
}
