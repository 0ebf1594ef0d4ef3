/*
 * Shows which of location, SMS and phone-state permissions are still missing, requests them
 * through the Activity Result API, and moves on to DashboardActivity once none remain. A tap on
 * the allow button disables it and calls requestMissingPermissions, which either launches the
 * multi-permission request or proceeds straight away. processPermissionResults then reads the
 * grants back. When a denial comes with no rationale to show, the first time reveals the exit
 * button, and later times open a dialog wired to settingsLauncher, whose return checks again.
 * firstRequest is the shared state that chooses between these branches, and it is seeded from the
 * "from_login" extra.
 */
package com.fenvolix.user.presentation.permissions

import com.fenvolix.user.common.util.setClickAction
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.fenvolix.user.R
import com.fenvolix.user.common.PermissionHelper
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.databinding.ActivityPermissionsRequiredBinding
import com.fenvolix.user.presentation.common.BaseActivityViewBinding
import com.fenvolix.user.presentation.dashboard.DashboardActivity

class PermissionsRequiredActivity : BaseActivityViewBinding<ActivityPermissionsRequiredBinding>() {

    /**
     * Once a denial round has revealed the exit button this becomes false, and later permanent
     * denials use the settings dialog instead.
     */
    private var firstRequest = true

    /**
     * Registered in a property initializer so registration happens before the activity is started,
     * as the Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            processPermissionResults(result)
        }

    /**
     * Runs when the user comes back from the screen opened by the settings dialog: it re-enables
     * the button and checks again, going to the dashboard if nothing is missing now.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            binding?.allowButton?.isClickable = true
            requestMissingPermissions()
        }

    override fun initialize() {
        attachListeners()

        AppUtils.helpers.setPrivacyPolicyText(
            this,
            binding?.dataSafe?.dataSecureText
        )

        // A missing extra gives false, so a permanent denial goes straight to the settings dialog
        // and a plain denial only shows the toast.
        firstRequest = intent.extras?.getBoolean("from_login") ?: false
        val titleRes =
            if (firstRequest) R.string.mandatory_permissions else R.string.permissions_required
        setupToolbar(getString(titleRes), 0)

        // On R and above the phone row is always hidden, and from M up to R it shows only while
        // phone state is not granted. Below M neither branch runs, so the layout's own visibility
        // stands.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                binding?.phoneGroup?.visibility = View.GONE

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ->
                binding?.phoneGroup?.visibility = if (PermissionHelper.hasPhoneState(this)) View.GONE else View.VISIBLE
        }

        binding?.locationGroup?.visibility = if (PermissionHelper.hasCoarseLocation(this)) View.GONE else View.VISIBLE
        binding?.smsGroup?.visibility = if (PermissionHelper.hasReadSms(this)) View.GONE else View.VISIBLE
    }

    fun attachListeners() {
        binding?.allowButton?.setOnClickListener { locationPermission ->
            onGrantButtonClicked(locationPermission)
        }

        binding?.exitButton?.let {
            it.setClickAction {
                finishAffinity()
            }
        }
    }

    private fun onGrantButtonClicked(view: View?) {
        // Disabled so repeated taps cannot start overlapping requests; each result path that stays
        // on this screen makes it clickable again.
        view?.isClickable = false

        // post defers the request until after the current click has been handled.
        view?.post {
            requestMissingPermissions()
        }
    }

    fun requestMissingPermissions() {
        if (PermissionHelper.getMissingPermissions(this).isNotEmpty()) {
            permissionLauncher.launch(PermissionHelper.getMissingPermissions(this).toTypedArray())
        } else {
            proceedToDashboard()
        }
    }

    /**
     * Example: {coarse location: granted, read SMS: denied with rationale available} gives
     * grantedCount 1 of 2 and shouldRequestAgain false, so the button is re-enabled and a toast is
     * shown. If SMS were instead denied with no rationale, the loop would break there and no toast
     * would be shown.
     */
    private fun processPermissionResults(result: Map<String, Boolean>) {
        var grantedCount = 0
        var shouldRequestAgain = false

        for ((permission, isGranted) in result) {
            if (isGranted) {
                grantedCount++
            } else {
                // Denied with no rationale to show: the system will not ask again
                if (!PermissionHelper.shouldShowRationale(this, permission)) {
                    if (firstRequest) {
                        binding?.exitButton?.visibility = View.VISIBLE
                        firstRequest = false
                    } else {
                        PermissionHelper.showPermissionDialog(
                            activity = this,
                            title = "",
                            message = resources.getString(R.string.rationale_permission_msg),
                            positiveLabel = resources.getString(R.string.ok),
                            negativeLabel = resources.getString(R.string.cancel),
                            launcher = settingsLauncher
                        )
                    }
                    binding?.allowButton?.isClickable = true
                    shouldRequestAgain = true
                    // Stops at the first permanently denied permission so only one dialog opens;
                    // grantedCount then falls short of result.size.
                    break
                }
            }
        }

        // An empty result map also counts as all granted and proceeds.
        if (grantedCount == result.size) {
            proceedToDashboard()
        } else if (!shouldRequestAgain) {
            binding?.allowButton?.isClickable = true
            if (firstRequest) {
                binding?.exitButton?.visibility = View.VISIBLE
                firstRequest = false
            }
            MessageUtils.messenger.showToast(
                this,
                resources.getString(R.string.permission_dialog_message)
            )
        }
    }

    fun proceedToDashboard() {
        val from = Bundle().apply {
            putBoolean("login", true)
        }

        AppUtils.helpers.startActivityWithExtras(
            this,
            from,
            DashboardActivity::class.java,
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        // finish removes this screen, so going back from the dashboard does not land here.
        finish()
    }

    override fun getViewBinding(): ActivityPermissionsRequiredBinding =
        ActivityPermissionsRequiredBinding.inflate(layoutInflater)
}
