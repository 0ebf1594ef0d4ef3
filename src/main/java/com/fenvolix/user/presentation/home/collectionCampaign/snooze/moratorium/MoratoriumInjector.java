package com.fenvolix.user.presentation.home.collectionCampaign.snooze.moratorium;

/**
 * Implemented by the component returned from generatedComponent(); it fills MoratoriumActivity's injected members.
 */
public interface MoratoriumInjector {
    void inject(MoratoriumActivity activity);
}
