package com.fenvolix.user.presentation.kyc.rekyc

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.LocationManager
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.fenvolix.user.FenvolixApp
import com.fenvolix.backend.Address
import com.fenvolix.user.R
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.data.remote.model.LocationDTO
import com.fenvolix.user.data.repository.LocationWorker
import com.fenvolix.user.presentation.Screens.started
import com.fenvolix.user.presentation.Screens.tap
import com.fenvolix.user.presentation.Screens.waitFor
import com.fenvolix.user.presentation.payment.SuccessfulActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReKycActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend get() = TestBackend.backend

    @Test
    fun reKycFromAccountConfirmsDetails() {
        val user = TestBackend.login("9800000201").apply {
            panName = "ASHA RAO"; pan = "ABCPR1234K"; dob = "1990-01-01"; gender = "Female"
            addresses += Address(backend.state.nextInt(), backend.state.next("ADR"), "12", "MG Road", null, null, "Pune", 411001, "aadhaar_address")
        }
        // as the Account tab opens it for a user without KYC documents
        val intent = Intent(app, ReKycActivity::class.java).putExtra("transaction_reference_number", user.ref)
            .putExtra("is_user_gateway", true).putExtra("is_re_kyc", true)
        val activity = Robolectric.buildActivity(ReKycActivity::class.java, intent).setup().get()
        val consents = activity.findViewById<RecyclerView>(R.id.rvConsent)!!
        waitFor { (consents.adapter?.itemCount ?: 0) > 0 }
        assertEquals("ASHA RAO", activity.findViewById<TextView>(R.id.tvName)!!.text.toString())

        consents.measure(0, 0); consents.layout(0, 0, 1000, 1000)
        consents.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CompoundButton>(R.id.cbConsent)!!.isChecked = true
        tap(activity.findViewById(R.id.btConfirmDetails)!!)
        val next = started()

        assertEquals(SuccessfulActivity::class.java.name, next.component?.className)
        assertEquals("REKYC", next.getStringExtra("from"))
        assertTrue(user.rekycConfirmed)
    }

    @Test
    fun reKycWithLocationGrantedQueuesItsUpload() {
        val user = TestBackend.login("9800000202")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        EncryptedPrefs.setLocation(LocationDTO(12.97, 77.59, false, LocationManager.NETWORK_PROVIDER))
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder()
            .setWorkerFactory((app as FenvolixApp).workerFactory).setExecutor(SynchronousExecutor()).build())
        // as the Account tab opens it for a user whose KYC asks for the location
        val intent = Intent(app, ReKycActivity::class.java).putExtra("transaction_reference_number", user.ref)
            .putExtra("is_user_gateway", true).putExtra("is_re_kyc", true).putExtra("kyc_location_required", true)
        Robolectric.buildActivity(ReKycActivity::class.java, intent).setup()
        waitFor { WorkManager.getInstance(app).getWorkInfosByTag(LocationWorker::class.java.name).get().size == 1 }
    }

}
