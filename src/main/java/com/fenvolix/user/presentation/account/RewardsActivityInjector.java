/*
 * Lets a dependency component inject the fields of a RewardsActivity instance.
 */
package com.fenvolix.user.presentation.account;

public interface RewardsActivityInjector {
    void injectRewardsActivity(RewardsActivity rewardsActivity);
}
