/*
 * Answers whether the device has a network through three checks that each ask ConnectivityManager
 * and return false for a null context. isConnected branches on API level and inspects transports.
 * hasActiveNetwork and checkInternetAndWarn look only at whether activeNetworkInfo exists.
 * checkInternetAndWarn also shows a check_internet snackbar through MessageUtils when that info is
 * missing.
 */
package com.fenvolix.user.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.view.View

import com.fenvolix.user.R

abstract class NetworkUtils {

    companion object connectivity {

        fun isConnected(context: Context?): Boolean {
            var isConnected = false

            context?.let {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                // On API 23 and above, connectivity means the active network has a Wi-Fi,
                // cellular, Ethernet or Bluetooth transport. A missing network or missing
                // capabilities returns false at once, and any other transport gives false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val network = connectivityManager.activeNetwork
                        ?: return false

                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(network)
                            ?: return false

                    isConnected = when {
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                        else -> false
                    }
                } else {
                    // Deprecated method for older devices (API < 23)
                    @Suppress("DEPRECATION")
                    val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
                    // Below API 23, a null NetworkInfo counts as disconnected through the == true
                    // comparison.
                    isConnected = activeNetwork?.isConnected == true
                }
            }

            return isConnected
        }

        fun hasActiveNetwork(context: Context?): Boolean {
            val connectivityManager =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (connectivityManager != null && connectivityManager.activeNetworkInfo == null && context != null) {
                return false
            }

            // True whenever any active NetworkInfo exists, whether or not it reports being
            // connected. A null context or manager gives false.
            return connectivityManager?.activeNetworkInfo != null
        }

        fun checkInternetAndWarn(context: Context?, view: View?): Boolean {
            val connectivityManager =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (connectivityManager != null && connectivityManager.activeNetworkInfo == null && view != null && context != null) {
                MessageUtils.messenger.makeSnackbar(
                    view,
                    context.getString(R.string.check_internet)
                )
            }
            return connectivityManager?.activeNetworkInfo != null
        }
    }
}
