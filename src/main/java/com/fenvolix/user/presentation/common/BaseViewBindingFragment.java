/*
 * Provides a base fragment that inflates a subclass's view binding in onCreateView, then after the
 * view exists sets up Firebase Remote Config and calls initialize. Unlike the activity base, it
 * gets the remote config instance itself, sets a 900-second minimum fetch interval and XML
 * defaults, and starts fetchAndActivate. The completion listener, scoped to the host activity,
 * stores the active domain label in AppSettings and opens MaintenanceActivity when the maintenance
 * flag is true. binding is valid only between onCreateView and onDestroyView.
 */
package com.fenvolix.user.presentation.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.fenvolix.user.R;
import com.fenvolix.user.common.AppSettings;
import com.fenvolix.user.common.util.AppUtils;
import com.fenvolix.user.common.util.DebugLog;
import com.fenvolix.user.presentation.MaintenanceActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base fragment that handles ViewBinding inflation & basic UI setup.
 *
 * Subclasses must provide:
 * - getViewBinding(): inflate binding for their layout
 * - initialize(): set up the screen
 */
public abstract class BaseViewBindingFragment<T extends ViewBinding>
        extends Fragment implements BindingHost {

    /**
     * Null after onDestroyView and whenever getViewBinding returns null, in which case
     * onCreateView returns no view.
     */
    public T binding;
    public FirebaseRemoteConfig remoteConfig;
    /**
     * Rewritten on each fetch; a value of 900 lets fetches within fifteen minutes of the last one
     * be answered from the cache instead of the network.
     */
    public long fetchIntervalSeconds;

    public final T getBinding() {
        return binding;
    }

    public final void setBinding(T binding) {
        this.binding = binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater and container are not used, so getViewBinding has to inflate the layout
        // itself.
        binding = (T) getViewBinding();

        DebugLog.Logger logger = DebugLog.logger;
        String className = null;
        if (binding != null) {
            View root = binding.getRoot();
            if (root != null) {
                Context context = root.getContext();
                if (context != null) {
                    className = context.getClass().getName();
                }
            }
        }
        logger.debug("current classname", className);

        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is cleared here rather than in
        // onDestroy.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initialize runs right after the fetch starts, before its result is known.
        fetchRemoteConfig();
        initialize();
    }

    /**
     * Fetch Remote Config & store value in AppSettings
     */
    private final void fetchRemoteConfig() {
        try {
            fetchIntervalSeconds = 900L;

            remoteConfig = FirebaseRemoteConfig.getInstance();

            if (remoteConfig != null) {
                // The settings and defaults calls run asynchronously and are not awaited before
                // fetchAndActivate starts.
                remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(fetchIntervalSeconds)
                        .build());
            }

            if (remoteConfig != null) {
                remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            }

            if (remoteConfig != null) {
                Task<Boolean> fetchTask = remoteConfig.fetchAndActivate();
                if (fetchTask != null) {
                    // requireActivity throws if the fragment is detached, and the activity-scoped
                    // listener is removed when that activity stops, so a late result may never be
                    // handled.
                    fetchTask.addOnCompleteListener(requireActivity(), task -> {
                        try {
                            if (task.isSuccessful()) {
                                FirebaseRemoteConfig domainConfig = remoteConfig;
                                // The active_domain value is parsed as a JSON object, and its
                                // inner active_domain field becomes the label.
                                AppSettings.accessor.setLabel(
                                        new JSONObject(String.valueOf(domainConfig != null ? domainConfig.getString("active_domain") : null)).getString("active_domain")
                                );

                                FirebaseRemoteConfig maintenanceConfig = remoteConfig;
                                String maintenance = maintenanceConfig != null ? maintenanceConfig.getString("under_maintenance") : null;
                                // A missing value becomes an empty string, which the JSONObject
                                // constructor rejects with a JSONException that is caught below.
                                if (maintenance == null) {
                                    maintenance = "";
                                }

                                if (new JSONObject(maintenance).getBoolean("is_maintenance")) {
                                    Bundle bundle = new Bundle();
                                    String maintenanceData = "";
                                    FirebaseRemoteConfig dataConfig = remoteConfig;
                                    if (dataConfig != null) {
                                        String data = dataConfig.getString("under_maintenance");
                                        if (data != null) {
                                            maintenanceData = data;
                                        }
                                    }
                                    bundle.putString("maintenance_data", maintenanceData);
                                    // The flags ask for a new task with the existing one cleared,
                                    // so the user lands on the maintenance screen.
                                    AppUtils.helpers.startActivityWithExtras(requireActivity(), bundle, MaintenanceActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed JSON value is reported from inside the
                            // listener.
                            AppUtils.helpers.recordAndReportException(e);
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Covers failures from getInstance, the setup calls, or requireActivity while the
            // listener is being attached.
            AppUtils.helpers.recordAndReportException(e);
        }
    }

}
