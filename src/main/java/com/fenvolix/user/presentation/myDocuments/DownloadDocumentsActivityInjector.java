/*
 * Contract the Hilt activity component must implement, because inject() casts to it.
 */
package com.fenvolix.user.presentation.myDocuments;

public interface DownloadDocumentsActivityInjector {
    void injectDownloadDocumentsActivity(DownloadDocumentsActivity downloadDocumentsActivity);
}
