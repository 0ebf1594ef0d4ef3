package com.fenvolix.user.data.repository

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.util.isMockLocation
import com.fenvolix.user.data.remote.model.LocationDTO
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/**
 * Queued by the splash when coarse location is granted: takes one network-provider fix (the last
 * known one, else a fresh one within a minute) and stores it with EncryptedPrefs.setLocation, where
 * re-KYC reads it.
 */
class GetCurrentLocationWorker(
    val context: Context, parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    @SuppressLint("MissingPermission")
    override suspend fun doWork(): Result {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
        ) return Result.failure()

        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) return Result.failure()
        val location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            ?: withTimeoutOrNull(60_000) { singleFix(manager) }
            ?: return Result.retry()

        if (!location.isMockLocation()) EncryptedPrefs.setLocation(
            LocationDTO(
                latitude = location.latitude,
                longitude = location.longitude,
                isFake = location.isMockLocation(),
                provider = location.provider
            )
        )
        return Result.success()
    }

    @SuppressLint("MissingPermission")
    private suspend fun singleFix(manager: LocationManager): Location =
        suspendCancellableCoroutine { continuation ->
            val listener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    manager.removeUpdates(this)
                    if (continuation.isActive) continuation.resume(location)
                }
            }
            manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0f, listener, Looper.getMainLooper())
            continuation.invokeOnCancellation { manager.removeUpdates(listener) }
        }
}
