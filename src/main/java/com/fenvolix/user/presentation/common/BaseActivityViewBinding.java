/*
 * Provides a base activity that inflates a subclass's view binding, shows it, locks portrait
 * orientation and checks remote config before calling initialize. onCreate fixes the order: theme
 * before super.onCreate, binding before setContentView, and the remote-config fetch started before
 * initialize, with its result arriving later in a listener. The fetch runs only if remoteConfig
 * was assigned beforehand, for example through ViewBindingHelper.setRemoteConfig. On success it
 * stores the active domain in AppSettings and may send the user to MaintenanceActivity. binding is
 * usable only between onCreate and onDestroy.
 */
package com.fenvolix.user.presentation.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.fenvolix.user.R;
import com.fenvolix.user.common.AppSettings;
import com.fenvolix.user.common.util.AppUtils;
import com.fenvolix.user.common.util.DebugLog;
import com.fenvolix.user.common.util.ViewUtils2;
import com.fenvolix.user.presentation.MaintenanceActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base activity that handles ViewBinding inflation & basic UI setup.
 *
 * Subclasses must provide:
 * - getViewBinding(): inflate binding for their layout
 * - initialize(): set up the screen
 */
public abstract class BaseActivityViewBinding<T extends ViewBinding>
        extends AppCompatActivity implements BindingHost {

    /**
     * Null before onCreate, after onDestroy, and whenever getViewBinding returns null.
     */
    public T binding;

    /**
     * Never assigned in this class, so fetchRemoteConfig does nothing until other code sets it.
     */
    public FirebaseRemoteConfig remoteConfig;

    public final FirebaseRemoteConfig getRemoteConfig() {
        return remoteConfig != null ? remoteConfig : null;
    }

    public final T getBinding() {
        return binding;
    }

    public final void fetchRemoteConfig() {
        try {
            if (remoteConfig != null) {
                getRemoteConfig().fetchAndActivate()
                        .addOnCompleteListener(this, task -> {
                            try {
                                if (task.isSuccessful()) {
                                    FirebaseRemoteConfig configWebUrl = getRemoteConfig();

                                    // Both remote values are JSON strings: active_domain holds an
                                    // object whose own active_domain field becomes the AppSettings
                                    // label, and under_maintenance holds an object with an
                                    // is_maintenance flag.
                                    AppSettings.accessor.setLabel(
                                            new JSONObject(configWebUrl.getString("active_domain")).getString("active_domain")
                                    );

                                    // When is_maintenance is true, the whole under_maintenance
                                    // JSON is passed on as maintenance_data, with flags that ask
                                    // for a new task and clear the existing one.
                                    if (new JSONObject(configWebUrl.getString("under_maintenance")).getBoolean("is_maintenance")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("maintenance_data", configWebUrl.getString("under_maintenance"));
                                        AppUtils.helpers.startActivityWithExtras(this, bundle, MaintenanceActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                                    }


                                }
                            } catch (JSONException e) {
                                // A missing or malformed JSON value is reported from inside the
                                // listener.
                                AppUtils.helpers.recordAndReportException(e);
                            }
                        });


            }

        } catch (Exception e) {
            // Catches failures raised while starting the fetch; inside the listener only
            // JSONException is caught.
            AppUtils.helpers.recordAndReportException(e);
        }
    }

    /**
     * _selectable is a drawable resource id: 0 turns the up arrow off, and any other value becomes
     * the navigation icon and turns on both up and home display. The layout must contain
     * R.id.toolbar and R.id.tvTitle, or the calls on the null views throw.
     */
    public final void setupToolbar(String title, int _selectable) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        MaterialTextView tvTitle = findViewById(R.id.tvTitle);
        if (_selectable != 0) {
            toolbar.setNavigationIcon(_selectable);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }

            supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayShowHomeEnabled(true);
            }
        } else {
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(false);
            }
        }

        setSupportActionBar(toolbar);
        tvTitle.setText(title);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The action bar's own title is blanked so the title appears only once, in tvTitle.
            supportActionBar.setTitle("");
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ViewUtils2.INSTANCE.handleBackPressed(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that views created afterwards use AppTheme.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);

        // Unchecked cast: getViewBinding must return an instance of T, or the failure shows up
        // later where binding is used as T.
        binding = (T) getViewBinding();
        setContentView(binding != null ? binding.getRoot() : null);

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
        // Logs null when the binding, its root or the root's context is missing.
        logger.debug("current classname", className);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        fetchRemoteConfig();

        // The fetch has only been started at this point, so initialize can run before the remote
        // values are applied.
        initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference lets the view tree be released; subclasses must not read binding
        // after this.
        binding = null;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Hides the keyboard before the back navigation so it does not stay open.
        AppUtils.helpers.hideKeyboard(this);
        onBackPressed();
        return true;
    }
}
