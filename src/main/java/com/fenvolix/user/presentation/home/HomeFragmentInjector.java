package com.fenvolix.user.presentation.home;

/**
 * Implemented by whatever r() returns; inject() casts to it before injecting.
 */
public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
