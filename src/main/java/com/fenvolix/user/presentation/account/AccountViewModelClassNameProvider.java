/*
 * Returns the AccountViewModel class name through Dagger's not-null check, which throws if the
 * provided value is null.
 */
package com.fenvolix.user.presentation.account;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class AccountViewModelClassNameProvider implements Provider {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(AccountViewModelClassName.getViewModelClassName());
    }
}
