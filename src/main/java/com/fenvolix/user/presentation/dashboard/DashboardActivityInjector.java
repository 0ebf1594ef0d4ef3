package com.fenvolix.user.presentation.dashboard;

/**
 * The Hilt component implements this to fill the activity's injected fields.
 */
public interface DashboardActivityInjector {
    void injectActivity(DashboardActivity activity);
}
