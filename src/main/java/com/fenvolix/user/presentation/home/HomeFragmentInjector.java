package com.fenvolix.user.presentation.home;

/**
 * Implemented by whatever generatedComponent() returns; inject() casts to it before injecting.
 */
public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
