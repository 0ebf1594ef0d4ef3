/*
 * Lets code outside the activity assign the remote config that
 * BaseActivityViewBinding.fetchRemoteConfig needs before it does anything.
 */
package com.fenvolix.user.presentation.common;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public abstract class ViewBindingHelper {

    public static void setRemoteConfig(BaseActivityViewBinding baseActivityViewBinding, FirebaseRemoteConfig config) {
        baseActivityViewBinding.remoteConfig = config;
    }

}
