/*
 * Assigns the given Hilt worker factory to the application's workerFactory field, replacing any
 * earlier value.
 */
package com.fenvolix.user;

public abstract class AppWorkerInjector {
    public static void injectWorkerFactory(FenvolixApp fenvolixApp, androidx.hilt.work.HiltWorkerFactory workerFactory) {
        fenvolixApp.workerFactory = workerFactory;
    }
}
