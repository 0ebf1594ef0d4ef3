/*
 * Supplies the moratorium ViewModel's fully qualified class name as a fixed string for
 * MoratoriumViewModelResolver.
 */
package com.fenvolix.user.presentation.home.collectionCampaign.snooze.moratorium;

public abstract class MoratoriumViewModelName {
    public static String viewModelClassName() {
        return "com.fenvolix.user.presentation.home.collectionCampaign.snooze.moratorium.MoratoriumViewModel";
    }
}
