/*
 * Checks and requests the app's runtime permissions: it picks the SMS, location and phone-state
 * set by API level, lists which are not granted, and shows a non-cancelable dialog that can send
 * the user to the app's system settings page. The dialog's settings button hands the intent to a
 * caller-supplied result launcher, so the caller receives the result when the user returns.
 */
package com.fenvolix.user.common

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat.checkSelfPermission

public object PermissionHelper {
    /**
     * Used on API 23 through 29; from API 30 READ_PHONE_STATE is left out of the checked set.
     */
    private val permissionsApi23 = arrayOf(
        Manifest.permission.READ_SMS,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_PHONE_STATE
    )
    private val permissionsApi30 = arrayOf(
        Manifest.permission.READ_SMS,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    private fun openAppSettings(activity: Activity, launcher: ActivityResultLauncher<Intent>, dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)
        )
        launcher.launch(intent)
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Returns the permissions that are not granted, in input order; an empty input gives an empty
     * list, and duplicates in the input stay duplicated.
     */
    fun filterDenied(activity: Activity, permissions: Array<String>): ArrayList<String> {
        val denied: ArrayList<String> = arrayListOf()
        for (i in permissions) {
            val permission = checkSelfPermission(activity, i)
            if (permission != PackageManager.PERMISSION_GRANTED) {
                denied.add(i)
            }
        }
        return denied
    }

    fun shouldShowRationale(activity: Activity, permission: String): Boolean = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    /**
     * Below API 23 permissions are granted at install, so true is returned without checking;
     * comparing against DENIED means any other result counts as held.
     */
    fun hasCoarseLocation(activity: Activity): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_DENIED
        } else true
    }

    fun hasPhoneState(activity: Activity): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_DENIED
        } else true
    }

    fun hasReadSms(activity: Activity): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkSelfPermission(activity, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_DENIED
        } else true
    }

    /**
     * R is tested first so API 30+ devices take the shorter list; for example, on API 31 with only
     * READ_SMS granted, the result is just ACCESS_COARSE_LOCATION.
     */
    fun getMissingPermissions(activity: Activity): ArrayList<String> {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                filterDenied(activity, permissionsApi30)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                filterDenied(activity, permissionsApi23)
            }
            else -> {
                arrayListOf()
            }
        }
    }

    fun showPermissionDialog(
        activity: Activity,
        title: String,
        message: String,
        positiveLabel: String,
        negativeLabel: String,
        launcher: ActivityResultLauncher<Intent>
    ) {
        // The positive button dismisses the dialog and launches the app-details settings screen
        // through the launcher; the negative button only dismisses.
        AlertDialog.Builder(activity).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(positiveLabel) { dialog, which -> openAppSettings(activity, launcher, dialog, which) }
            setNegativeButton(negativeLabel) { dialog, which -> dismissDialog(dialog, which) }
        }.create().apply {
            // Not cancelable, so back press or an outside tap cannot close it; the user must pick
            // one of the two buttons.
            setCancelable(false)
            show()
        }
    }
}
