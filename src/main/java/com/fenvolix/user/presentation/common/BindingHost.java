package com.fenvolix.user.presentation.common;

/**
 * Both base classes call getViewBinding() before initialize() and cast its result to their binding
 * type.
 */
public interface BindingHost {

    /**
     * Inflate ViewBinding object.
     * Implemented by each Activity/Fragment.
     */
    Object getViewBinding();

    /**
     * Initialize UI once the binding is in place.
     */
    void initialize();
}
