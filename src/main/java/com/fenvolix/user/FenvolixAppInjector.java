package com.fenvolix.user;

/**
 * Hilt_FenvolixApp.inject() calls this at most once per application instance.
 */
public interface FenvolixAppInjector {

    void injectApp(FenvolixApp application);
}
