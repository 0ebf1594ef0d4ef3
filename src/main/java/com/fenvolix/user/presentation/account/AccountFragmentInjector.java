/*
 * Lets a dependency component inject the fields of an AccountFragment instance.
 */
package com.fenvolix.user.presentation.account;

public interface AccountFragmentInjector {
    void injectAccountFragment(AccountFragment accountFragment);
}
