package com.fenvolix.user.presentation.common;

import javax.inject.Provider;

public abstract class ViewModelClassNameProvider implements Provider {

    /**
     * Returns the name from ViewModelClassName, checked to be non-null.
     */
    public final static String resolveViewModelClassName(){
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelClassName.getViewModelClassName());

    }
}
