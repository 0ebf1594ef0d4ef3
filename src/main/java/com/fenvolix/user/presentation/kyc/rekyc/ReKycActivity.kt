/*
 * Drives the re-KYC screen. It can first obtain a device location, then shows the user's KYC
 * details and addresses with consent checkboxes, and sends the chosen consents to ReKycViewModel.
 * initialize picks the path, and checkPermissionAndLocate, requestCurrentLocation and
 * onLocationReceived gather a location. routeByStage then loads either the general details or the
 * address confirmation. Failed location attempts escalate through one shared bottomSheet, counted
 * by locationAttemptCount. LiveData observers and activity-result launchers move the UI on, and
 * most of them end by finishing this activity.
 */
package com.fenvolix.user.presentation.kyc.rekyc

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Data as WorkData
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.fenvolix.user.R
import com.fenvolix.user.FenvolixApp
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.PermissionHelper
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DateUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.hide
import com.fenvolix.user.common.util.isMockLocation
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.common.util.show
import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.data.remote.model.KycDetailsDTO
import com.fenvolix.user.data.remote.model.LocationDTO
import com.fenvolix.user.data.remote.model.TransactionDTO
import com.fenvolix.user.data.remote.model.UserAddressDTO
import com.fenvolix.user.data.repository.LocationWorker
import com.fenvolix.user.databinding.BottomEnableLocationBinding
import com.fenvolix.user.databinding.BottomSheetLocationBinding
import com.fenvolix.user.databinding.LayoutReKycBinding
import com.fenvolix.user.presentation.address.CurrentAddressActivity
import com.fenvolix.user.presentation.consent.ConsentAdapter
import com.fenvolix.user.presentation.kyc.KYCDocumentsNewActivity
import com.fenvolix.user.presentation.payment.SuccessfulActivity
import com.fenvolix.user.presentation.permissions.PermissionsRequiredActivity
import com.fenvolix.user.presentation.technicalError.TechnicalErrorActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import com.google.android.material.textview.MaterialTextView

@AndroidEntryPoint
class ReKycActivity :
    Hilt_ReKycActivity<LayoutReKycBinding>() {
    private val viewModel: ReKycViewModel by viewModels()
    private var consentAdapter: ConsentAdapter? = null
    /**
     * Escalation step for failed location attempts. 0 is the first allow-access prompt, 1 and 2
     * are the retry sheets, 3 is the Maps sheet and anything higher is the final failure sheet.
     * Each press of a sheet's action button adds one.
     */
    private var locationAttemptCount = 0
    private var bottomSheet: BottomSheetDialog? = null
    /**
     * Set when the user taps Skip; it stops retryLocationIfNeeded from reopening the allow-access
     * prompt.
     */
    private var dismissedByUser = false
    /**
     * Set by the location listener. The three-second timeout in requestCurrentLocation checks it
     * to decide whether to report no location.
     */
    private var locationFound = false
    private var locationManager: LocationManager? = null
    /**
     * Set once the permission rationale dialog has been shown, which also blocks
     * retryLocationIfNeeded.
     */
    private var rationaleShown = false
    /**
     * Copied from the "kyc_location_required" extra; when false, the location flow never starts.
     */
    private var locationRequired = false
    /**
     * Guards checkPermissionAndLocate against a second run. onStop clears it, so the next onResume
     * checks again.
     */
    private var locationRequested = false
    /**
     * Taken from a documents-screen result with code -5. When true, the buttons get the
     * address-confirmation styling even outside the REKYC_ADDRESS stage.
     */
    private var rekycAddressFlag: Boolean? = false
    private var stage: String? = ""
    /**
     * Id of the selected current address. It is -1 until handleUserAddressLoaded sets it, and null
     * if no address is flagged as selected.
     */
    private var addressId: Int? = -1
    private var addressReferenceNumber: String? = ""
    /**
     * Starts false, which makes requestCurrentLocation reuse the stored location. A null or mock
     * location sets it true, so later calls ask the network provider whenever nothing is stored.
     */
    private var locationIsFake: Boolean? = false
    private var lastLocationFake: Boolean? = false
    /**
     * Provider of the last real fix; it is written to AppPrefs.referenceNumber and passed to
     * LocationWorker.
     */
    private var provider: String = ""

    /**
     * The result is ignored; this launcher only gives the permission rationale dialog something to
     * launch.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    override fun getViewBinding(): LayoutReKycBinding {
        return LayoutReKycBinding.inflate(layoutInflater)
    }

    override fun initialize() {
        setupToolbar(getString(R.string.title_kyc_update), R.drawable.ic_back)
        observeViewModel()
        setupButtons()
        val txn = intent.getStringExtra("transaction_reference_number")
        DebugLog.logger.debug("TEXNREFNAMBAR REKYC", txn ?: "")

        // Hosts every location prompt shown by this screen.
        bottomSheet = BottomSheetDialog(this, R.style.bottomSheetDialogTheme)

        stage = intent.getStringExtra("stage")
        // Coordinates come from the caller's extras first. A value of 0.0 counts as absent and is
        // filled from the stored location below, and it stays 0.0 when neither source exists.
        viewModel.latitude =
            intent.getDoubleExtra("latitude", 0.0)
        viewModel.longitude =
            intent.getDoubleExtra("longitude", 0.0)

        // Each coordinate is filled separately, so a caller-supplied latitude is kept even if only
        // the longitude falls back to the stored one.
        if (EncryptedPrefs.getLocation() != null) {
            if (viewModel.latitude == 0.0) viewModel.latitude =
                EncryptedPrefs.getLocation()?.latitude ?: 0.0
            if (viewModel.longitude == 0.0) viewModel.longitude =
                EncryptedPrefs.getLocation()?.longitude ?: 0.0
        }

        locationRequired =
            intent.getBooleanExtra("kyc_location_required", false)
        // Without the location requirement the screen goes straight to its content.
        if (!locationRequired) { routeByStage(); return }

        // While locationRequested is set, onResume does not start the same check a second time.
        if (!locationRequested) checkPermissionAndLocate()
    }

    /**
     * Hides the main content behind the loader, then branches on the coarse permission and the
     * network provider. With permission and the provider on, it requests a location. With the
     * provider off, it shows the allow-access prompt unless a location is already stored. Without
     * permission, it opens PermissionsRequiredActivity and closes this screen.
     */
    private fun checkPermissionAndLocate() {
        // Set before any branch, so onResume cannot start a parallel check while this one is
        // pending.
        locationRequested = true
        binding?.loader?.contentView?.show()
        binding?.groupMain?.hide()

        if (hasLocationPermission()) {
            if (isNetworkProviderEnabled()) {
                requestCurrentLocation()
            } else if (!isNetworkProviderEnabled() && EncryptedPrefs.getLocation() != null) {
                // Provider is off but a stored location exists
                routeByStage()
            } else {
                showLocationPrompt(false)
            }
        } else {
            AppUtils.helpers.startActivityWithExtras(
                this,
                null,
                PermissionsRequiredActivity::class.java,
                null
            )
            finish()
        }
    }

    /**
     * Only coarse location is checked, here and again in requestCurrentLocation.
     */
    private fun hasLocationPermission() = ContextCompat.checkSelfPermission(
        this, Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Creates the LocationManager lazily, so this check and requestCurrentLocation share one
     * instance; a null manager counts as disabled.
     */
    private fun isNetworkProviderEnabled(): Boolean {
        if (locationManager == null) {
            locationManager =
                getSystemService(LOCATION_SERVICE) as LocationManager
        }
        return locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false
    }

    /**
     * Does nothing without permission. While locationIsFake is false or a location is stored, it
     * reuses the stored location. On the first call with nothing stored, that means null is passed
     * on, which leads straight to the failure prompts. Only when locationIsFake is true and
     * nothing is stored does it register a one-shot network listener, backed by a three-second
     * timeout.
     */
    private fun requestCurrentLocation() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val lastLoc = EncryptedPrefs.getLocation()
        if (locationIsFake == false || lastLoc != null) {
            // Use the stored location
            onLocationReceived(lastLoc)
            DebugLog.logger.debug("HomeFragment", "requestLocationUpdates -> location in prefs = ${lastLoc?.latitude}, ${lastLoc?.longitude}")
        } else {
            locationManager?.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                0L,
                0f,
                object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        // The listener removes itself on the first fix, so at most one update is
                        // handled per request.
                        locationManager?.removeUpdates(this)
                        locationFound = true
                        val dto = LocationDTO(
                            latitude = location.latitude,
                            longitude = location.longitude,
                            isFake = location.isMockLocation(),
                            provider = location.provider
                        )
                        // Mock fixes are still passed on so the warning can be shown, but they are
                        // never stored, so a later read from storage cannot return one.
                        if (dto.isFake != true) EncryptedPrefs.setLocation(dto)
                        onLocationReceived(dto)
                        DebugLog.logger.debug("HomeFragment", "onLocationChanged -> latitude = ${location.latitude}, longitude = ${location.longitude}")
                    }

                    override fun onProviderDisabled(provider: String) {
                        DebugLog.logger.debug("HomeFragment", "onProviderDisabled -> provider = $provider")
                    }

                    override fun onProviderEnabled(provider: String) {
                        DebugLog.logger.debug("HomeFragment", "onProviderEnabled -> provider = $provider")
                    }
                }
            )

            // Give up on the provider after three seconds without a fix
            lifecycleScope.launch(Dispatchers.Default) {
                delay(3000)
                // The timeout is not cancelled. It still runs after a fix arrives, but then does
                // nothing because locationFound is already true.
                if (!locationFound) {
                    withContext(Dispatchers.Main) {
                        onLocationReceived(null)
                    }
                }
            }
        }
    }

    /**
     * A null location clears the "USER_TYPE" preference, hides the loader and shows the failure
     * prompt for the current attempt. A mock fix hides the loader and shows a message dialog
     * without routing on. Only a real fix continues to handleLocationFetched.
     */
    private fun onLocationReceived(dto: LocationDTO?) {
        if (dto == null) {
            locationIsFake = true
            DebugLog.logger.debug("HomeFragment", "onLocationReceived -> location = null")
            EncryptedPrefs.putString("USER_TYPE", "")
            binding?.loader?.contentView?.hide()
            // Moves the counter from 0 to 1, so the first failure shows the first retry sheet;
            // higher counts, already raised by sheet buttons, are kept.
            if (locationAttemptCount == 0) {
                locationAttemptCount = 1
            }
            showLocationPrompt(true)
        } else {
            val latitude = dto.latitude
            val longitude = dto.longitude
            val isFake = dto.isFake
            DebugLog.logger.verbose("**************onLocationChanged: $latitude - $longitude - $isFake ")
            // lastLocationFake only records the latest flag; locationIsFake is the value
            // requestCurrentLocation checks.
            lastLocationFake = dto.isFake
            if (dto.isFake == true) {
                locationIsFake = true
                binding?.loader?.contentView?.hide()
                AppUtils.helpers.showMessageDialog(this, "Mock Location Enabled. Kindly disable to continue.", true)
            } else {
                locationIsFake = false
                handleLocationFetched(dto)
            }
        }
    }

    /**
     * Shows the allow-access sheet, or after a failed attempt reports the device
     * details and shows the sheet matching [locationAttemptCount].
     */
    private fun showLocationPrompt(fromFailure: Boolean) {
        DebugLog.logger.debug("djfgsdfL", fromFailure.toString())
        if (fromFailure) {
            // On every failure prompt the device details are sent through
            // viewModel.submitDocument, before the sheet is chosen.
            val deviceInfo: MutableMap<String, String?> = ArrayMap()
            deviceInfo["source_app"] = "TRADOFINA"
            deviceInfo["os_info"] = Build.VERSION.RELEASE
            deviceInfo["device_model"] = Build.MODEL
            deviceInfo["device_brand"] = Build.MANUFACTURER
            viewModel.submitDocument(
                JSONObject(deviceInfo).toString().toRequestBody(AppPrefs.jsonMediaType)
            )
            DebugLog.logger.debug("djfgsdfFlag", locationAttemptCount.toString())
            // Worked trace: a first null location sets the count to 1, so sheet one shows. Its
            // button raises the count to 2 for sheet two, and the next press raises it to 3 for
            // the Maps sheet. Opening Maps makes it 4, so the next failure shows the final sheet,
            // which only finishes the activity.
            when (locationAttemptCount) {
                1 -> openBottomSheet(
                    title = getString(R.string.location_attempt_title),
                    desc = getString(R.string.location_attempt_desc_one),
                    label = getString(R.string.okay),
                    showSkip = false
                )

                2 -> openBottomSheet(
                    title = getString(R.string.location_attempt_title),
                    desc = getString(R.string.location_attempt_desc_two),
                    label = getString(R.string.try_again_text),
                    showSkip = false
                )

                3 -> showGoogleMapsSheet()
                else -> showLocationFailureSheet()
            }
        }
        else {
            // The allow-access prompt restarts the escalation, so a later failure begins again at
            // the first retry sheet.
            locationAttemptCount = 0
            openBottomSheet(
                title = getString(R.string.location_pe_heading),
                desc = getString(R.string.location_pe_description),
                label = getString(R.string.allow_access),
                showSkip = true
            )
        }
    }

    /**
     * Inflates a fresh layout into the one shared dialog. The dialog cannot be cancelled by back
     * or an outside touch, so its only exits are the action button and, when showSkip is true,
     * Skip.
     */
    private fun openBottomSheet(
        title: String,
        desc: String,
        label: String,
        showSkip: Boolean
    ) {
        DebugLog.logger.debug("openBottom", locationAttemptCount.toString())
        val sheetBinding =
            BottomEnableLocationBinding.inflate(getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        if (!showSkip)
        {
            sheetBinding.tvSkip.visibility = View.GONE
        }

        sheetBinding.tvSkip.setClickAction {
            dismissedByUser = true
            bottomSheet?.dismiss()
        }

        // The count rises right after the settings check starts, before its asynchronous result
        // arrives, so any failure that follows already sees the next step.
        sheetBinding.btAction.setClickAction {
            binding?.loader?.contentView?.show()
            checkLocationSettings3(this)

            locationAttemptCount++

            bottomSheet?.dismiss()
        }

        sheetBinding.tvHeading.text = title
        sheetBinding.tvBody.text = desc
        sheetBinding.btAction.text = label

        bottomSheet?.apply {
            setContentView(sheetBinding.root)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            DebugLog.logger.debug("djfgsdf", isShowing.toString())
            // If the dialog is already open, only its content is replaced, so consecutive prompts
            // reuse one window.
            if (!isShowing) show()
        }
    }
    /**
     * Third escalation step. It swaps the dialog content for the location help layout, whose
     * button opens the Maps app by explicit class name and moves locationAttemptCount on to the
     * final step.
     */
    private fun showGoogleMapsSheet() {
        if (bottomSheet?.isShowing == true) bottomSheet?.dismiss()

        val binding = BottomSheetLocationBinding.inflate(
            getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        )

        // Setup reach out text
        binding.tvReachOut.apply {
            text = HtmlCompat.fromHtml(
                "In case of any queries please reach out to us at <font color='#14B8A6'>support@lender.example</font>",
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            setClickAction {
                try {
                    // Any exception, such as having no app for mailto, is swallowed, so the tap
                    // then does nothing.
                    context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@lender.example")))
                } catch (_: Exception) {
                }
            }
        }

        // Setup action button
        binding.btAction.apply {
            text = "Open Google Maps"
            setClickAction {
                val gmmIntentUri = Uri.parse("http://maps.google.com/maps")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
                    setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
                }
                startActivity(mapIntent)
                locationAttemptCount++
                bottomSheet?.dismiss()
            }
        }

        bottomSheet?.apply {
            setContentView(binding.root)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            if (!isShowing) show()
        }
    }

    /**
     * Final step, shown when locationAttemptCount is above 3 at a failure. It uses the same help
     * layout, with troubleshooting text and a fourth bullet. Its only button finishes without
     * setting a result, so the caller sees RESULT_CANCELED.
     */
    private fun showLocationFailureSheet() {
        if (bottomSheet?.isShowing == true) bottomSheet?.dismiss()

        val binding = BottomSheetLocationBinding.inflate(
            getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        )

        // Setup reach out text
        binding.tvReachOut.apply {
            text = HtmlCompat.fromHtml(
                "In case of any queries please reach out to us at <font color='#14B8A6'>support@lender.example</font>",
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            setClickAction {
                try {
                    context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@lender.example")))
                } catch (_: Exception) {
                }
            }
        }

        // Setup action button
        binding.btAction.apply {
            text = "Okay"
            setClickAction {
                finish()
            }
        }
        binding.textInstructionTwo.text = "Please try doing any of the following:"
        binding.textInstructionOne.text = "Turn off VPN or fake GPS provider if you are using one."
        binding.textInstructionThree.text = "Disable location from notification panel or settings and enable again."
        binding.textInstructionFour.text = "Try restarting the app."
        binding.bulletFour.visibility = View.VISIBLE
        binding.textFour.text = "Try restarting the phone."
        binding.textFour.visibility = View.VISIBLE

        bottomSheet?.apply {
            setContentView(binding.root)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            if (!isShowing) show()
        }
    }

    /**
     * Shows the address confirmation for address re-KYC, otherwise loads the KYC details.
     */
    fun routeByStage() {
        binding?.groupMain?.show()
        // The address path is taken for stage "REKYC_ADDRESS" or the "is_rekyc_address" extra.
        // Otherwise hideLoader starts viewModel.observeReKyc, and the reKycResult observer hides
        // the loader when a result arrives.
        if (stage != "REKYC_ADDRESS" && !intent.getBooleanExtra("is_rekyc_address", false)) {
            hideLoader()
        } else {
            // Everything is hidden while the address loads; handleUserAddressLoaded or
            // handleKycDetailsLoaded show the relevant parts again.
            binding?.let { binding ->
                binding.groupPersonalDetails.hide()
                binding.tvKycTitle.hide()
                binding.btConfirmDetails.hide()
                binding.btnUpdateDetails.hide()
                binding.lblAadharAddress.hide()
                binding.lblCurrentAddress.hide()
                binding.clMain.hide()
                binding.cvCurrentAddress.hide()
                binding.loader.contentView.show()
            }
            // Gateway callers reuse the observeReKyc path. Others fetch the address, whose result
            // reaches handleKycDetailsLoaded through addressResult.
            if (intent.getBooleanExtra("is_user_gateway", false)) hideLoader()
            else viewModel.fetchAddress()
        }
    }

    /**
     * Called only for a real fix. It closes any prompt, shows the content, keeps the fix's
     * provider (null becomes empty) and may queue the location upload.
     */
    private fun handleLocationFetched(dto: LocationDTO) {
        bottomSheet?.dismiss()
        routeByStage()
        provider = dto.provider.orEmpty()
        AppPrefs.referenceNumber = provider
        startLocationWorker()
        if (FenvolixApp.app.isConnected == true) {
            DebugLog.logger.info("eeeeee", "BannerCalledWithLocation")
        }
    }

    /**
     * True when an upload is due, permission is recorded and allow-always is off. An upload is due
     * when no last-update time is stored, when daysSince gives 1 or more, or when always-tracking
     * is on. For example, a stored update for which daysSince gives 0, with always-tracking off,
     * returns false even with permission.
     */
    private fun isLocationRequirementMet(): Boolean {
        val hasLocationData = !EncryptedPrefs.getLocationLastUpdated().isNullOrEmpty()
        return (!hasLocationData ||
                DateUtils.daysSince(EncryptedPrefs.getLocationLastUpdated()) >= 1 ||
                EncryptedPrefs.isLocationTrackingAlways()) &&
                EncryptedPrefs.isLocationPermissionGranted() &&
                !EncryptedPrefs.isLocationAllowAlways()
    }

    /**
     * Queues at most one LocationWorker run. The run waits for a connected network and receives
     * the stored location plus device identifiers as input.
     */
    private fun startLocationWorker() {
        // Check if location telemetry upload is required
        val isLocationReqAvailable = isLocationRequirementMet()

        if (isLocationReqAvailable) {
            val location = EncryptedPrefs.getLocation()
            if (location != null) {
                // The pending flag is set before enqueueing. Coordinates go in as strings, imei
                // and advertising_id come from this activity's intent extras, and the user and
                // device ids come from EncryptedPrefs.
                DebugLog.logger.info("LOCATION WORKER ", " CALLED ")

                // Set pending flag
                EncryptedPrefs.setLocationWorkerPending(true)

                // Set constraints (network connectivity required)
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

                // Create input data bundle
                val workData = WorkData.Builder()
                    .putString("latitude", location.latitude.toString())
                    .putString("longitude", location.longitude.toString())
                    .putString("provider", provider)
                    .putString("user_id", EncryptedPrefs.getLoginUserData()?.userData?.userId)
                    .putString("imei", intent.getStringExtra("imei"))
                    .putString("android_id", EncryptedPrefs.getAndroidId())
                    .putString("advertising_id", intent.getStringExtra("advertising_id"))
                    .putString("global_device_id", EncryptedPrefs.getGlobalDeviceId())
                    .putString("user_reference_number", EncryptedPrefs.getLoginUserData()?.userData?.userReferenceNumber)
                    .build()

                // Create one-time worker request
                val uploadWorkRequest = OneTimeWorkRequestBuilder<LocationWorker>()
                    .setConstraints(constraints)
                    .setInputData(workData)
                    .build()

                // Enqueue the work
                WorkManager.getInstance(this).enqueue(uploadWorkRequest)
            } else {
                // Reached when the requirement holds but no location is stored, so nothing is
                // queued.
                DebugLog.logger.info("LOCATION WORKER ", " Not CALLED ")
            }
        }
    }


    /**
     * Starts viewModel.observeReKyc and shows the loader; the reKycResult observer hides it again.
     */
    private fun hideLoader() {

        viewModel.observeReKyc()

        binding?.loader?.contentView?.show()
    }

    /**
     * Reshows the consent list after an error, but only when general consents were loaded and the
     * address consent list has entries.
     */
    private fun showConsentList() {
        if (viewModel.requiredConsents != null) {
            val consentAddressList = viewModel.requiredConsentsAddress?.addressConsentList
            if (consentAddressList.isNullOrEmpty().not()) binding?.rvConsent?.show()
        }
    }

    /**
     * Sends the address confirmation only when every address consent is checked; without a
     * consentAdapter it shows a generic error toast instead.
     */
    private fun submitAddressConsent() {
        if (consentAdapter != null) {
            if (consentAdapter?.areAllChecked(viewModel.requiredConsentsAddress?.addressConsentList) == true) {
                binding?.btnUpdateDetails?.showLoading(binding?.root)
                val params: MutableMap<String, Any?> = ArrayMap()
                params["source_app"] = "TRADOFINA"
                params["present_address_reference_number"] = addressReferenceNumber
                // The id is sent as text, so an unset id becomes "-1" and a missing selection
                // becomes "null".
                params["present_address_id"] = addressId.toString()
                if (viewModel.requiredConsentsAddress != null) {
                    if (viewModel.requiredConsentsAddress?.addressConsentList.isNullOrEmpty().not()) {
                        // Only checked names are sent, each mapped to true; for example, two of
                        // three checked gives two entries.
                        val selectedConsentMap = HashMap<String, Boolean>()
                        viewModel.requiredConsentsAddress?.addressConsentList?.forEach { consent ->
                            if (consent.isChecked == true) {
                                selectedConsentMap[consent.name.orEmpty()] = true
                            }
                        }
                        params["consent_type"] = selectedConsentMap
                    }
                }
                val body = JSONObject(params).toString().toRequestBody(AppPrefs.jsonMediaType)
                DebugLog.logger.info("consent", Gson().toJson(body))
                viewModel.validateAddress(body)
            } else {
                MessageUtils.messenger.showCustomToast(this, getString(R.string.error_msg_confirm_data_tick))
            }
        } else {
            MessageUtils.messenger.showCustomToast(this, resources.getString(R.string.something_went_wrong_please_try_again))
        }
    }

    /**
     * Registers one observer per view-model result. Each observer ignores states other than
     * SUCCESS and ERROR, and each error branch shows a toast.
     */
    private fun observeViewModel() {

        viewModel.documentResult.observe(this) {
            when (it.status) {
                // A successful document result goes to handleTransactionResult, which
                // authenticates with the selected address id.
                LoadState.SUCCESS -> handleTransactionResult(it.data as TransactionDTO?)
                LoadState.ERROR -> {
                    showConsentList()
                    binding?.btnUpdateDetails?.hideLoading(binding?.root)
                    binding?.btnUpdateDetails?.getViewBinding()?.progressBar?.indeterminateTintList =
                        ContextCompat.getColorStateList(this, R.color.white)
                    binding?.btnUpdateDetails?.setBackgroundResource(R.drawable.bg_btn_primary)
                    MessageUtils.messenger.showToast(this, it.message)
                }
                else -> {}
            }
        }

        viewModel.detailsResult.observe(this) {
            when (it.status) {
                // A successful details result leads to handleBaseResponse and the non-gateway
                // documents screen.
                LoadState.SUCCESS -> handleBaseResponse(it.data as BaseDTO?)
                LoadState.ERROR -> {
                    showConsentList()
                    MessageUtils.messenger.showToast(this, it.message)
                }

                else -> {}
            }
        }

        viewModel.reKycResult.observe(this) {
            when (it.status) {
                LoadState.SUCCESS -> {
                    // The address is applied before the loader is hidden; handleUserAddressLoaded
                    // also hides it itself when data is present.
                    handleUserAddressLoaded(it.data as UserAddressDTO?)
                    binding?.loader?.contentView?.hide()
                }

                LoadState.ERROR -> {
                    binding?.loader?.contentView?.hide()
                    MessageUtils.messenger.showToast(this, it.message)
                }

                else -> {}
            }
        }

        viewModel.addressResult.observe(this) {
            when (it.status) {
                LoadState.SUCCESS -> {
                    handleKycDetailsLoaded(it.data as KycDetailsDTO?)
                }

                LoadState.ERROR -> {
                    binding?.loader?.contentView?.hide()
                    // Clickability is restored here because onStop disables btnUpdateDetails.
                    binding?.btnUpdateDetails?.isClickable = true
                    MessageUtils.messenger.showToast(this, getString(R.string.something_went_wrong))
                }

                else -> {}
            }
        }
        viewModel.saveResult.observe(this) {
            when (it.status) {
                // A successful save goes to handleConsentUpdateResult, which resets the button
                // before branching.
                LoadState.SUCCESS -> handleConsentUpdateResult(it.data as BaseDTO?)
                LoadState.ERROR -> {
                    binding?.btnUpdateDetails?.hideLoading(binding?.root)
                    binding?.btnUpdateDetails?.getViewBinding()?.progressBar?.indeterminateTintList =
                        ContextCompat.getColorStateList(this, R.color.white)
                    binding?.btnUpdateDetails?.setBackgroundResource(R.drawable.bg_btn_primary)
                    binding?.btnUpdateDetails?.isClickable = true
                    MessageUtils.messenger.showToast(this, getString(R.string.something_went_wrong))
                }

                else -> {}
            }
        }
        viewModel.consentResult.observe(this) {
            when (it.status) {
                LoadState.SUCCESS -> {
                    val body = it.data as BaseDTO?
                    if (body != null) {
                        if (body.success == true) {
                            AppUtils.helpers.launchActivityForResult(
                                successLauncher,
                                this,
                                Bundle().apply { putString("from", "REKYC") },
                                SuccessfulActivity::class.java,
                                null
                            )
                        } else openTechnicalErrorScreen(body.requestId, body.message)
                    }
                }
                LoadState.ERROR -> {
                    binding?.btConfirmDetails?.hideLoading(binding?.root)
                    binding?.btConfirmDetails?.isClickable = true
                    MessageUtils.messenger.showToast(this, getString(R.string.something_went_wrong))
                }
                else -> {}
            }
        }

    }


    /**
     * Fills the general KYC view from addressResult. Gateway callers in the address flow, by extra
     * or by rekycAddressFlag, get the address-confirmation layout; other gateway callers get the
     * personal details. All gateway callers see both address cards.
     */
    private fun handleKycDetailsLoaded(responseModel: KycDetailsDTO?) {
        binding?.let { binding ->
            binding.loader.contentView.hide()
            binding.btnUpdateDetails.isClickable = true
            if (intent.getBooleanExtra("is_user_gateway", false)) {
                if (intent.getBooleanExtra(
                        "is_rekyc_address",
                        false
                    ) || rekycAddressFlag == true
                ) {
                    binding.btConfirmDetails.hide()
                    binding.groupPersonalDetails.hide()
                    binding.clMain.show()
                    binding.tvKycTitle.text = getString(R.string.confirm_current_address_title)
                    binding.lblAadharAddress.text = getString(R.string.fetch_address)
                    binding.btnUpdateDetails.applyButtonStyle(
                        getString(R.string.proceed),
                        ContextCompat.getDrawable(this, R.drawable.bg_btn_primary),
                        ContextCompat.getColor(this, R.color.white)
                    )
                    binding.btnUpdateDetails.show()
                    binding.tvKycTitle.show()
                }
                else{
                    binding.groupPersonalDetails.show()
                }
                binding.cvAadharAddress.show()
                binding.cvCurrentAddress.show()

                binding.lblAadharAddress.show()
                binding.lblCurrentAddress.show()
            }

            // Name, gender, date of birth and PAN are filled only when userDetails is present;
            // otherwise earlier texts stay.
            responseModel?.data?.userDetails?.let {
                binding.tvName.text = it.name
                binding.tvGender.text = it.gender
                binding.tvDob.text = it.dob
                binding.tvPan.text = it.pan
            }
            responseModel?.data?.addressDetails?.let { addressDTOS ->
                if (addressDTOS.isNotEmpty()) {
                    // The Aadhaar card prefers the "aadhaar_address" label, then "ocr_address",
                    // then the first entry. The current card shows the entry flagged selected,
                    // else the first. For example, entries [ocr, selected] show the OCR entry as
                    // Aadhaar and the second as current.
                    binding.tvAadharAddress.text = AppUtils.helpers.formatAddress(
                        addressDTOS.find { it?.label == "aadhaar_address" }
                            ?: addressDTOS.find { it?.label == "ocr_address" }
                            ?: addressDTOS[0]
                    )

                    binding.tvCurrentAddress.text = AppUtils.helpers.formatAddress(
                        addressDTOS.find { it?.selectedAddress == true }
                            ?: addressDTOS[0]
                    )

                    binding.cvCurrentAddress.setBackground(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.border_primary_filled_fastcash
                        )
                    )
                    binding.tvCurrentAddress.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.text_primary
                        )
                    )
                }
            }

            responseModel?.data?.requiredConsents?.let { requiredConsents ->
                if (requiredConsents.kyc_consent_list.isNullOrEmpty()) {
                    consentAdapter = ConsentAdapter(null, this)
                } else {
                    binding.rvConsent.layoutManager =
                        LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                    requiredConsents.kyc_consent_list?.let {
                        consentAdapter = ConsentAdapter(it, this)
                        binding.rvConsent.adapter = consentAdapter
                    }
                    binding.rvConsent.show()
                    viewModel.requiredConsents = requiredConsents
                }
            }

        }
    }

    /**
     * Wires the three actions. The update button first restyles itself for the current flow, then
     * branches on its own label, so the restyling decides whether it opens the documents screen or
     * submits consents.
     */
    private fun setupButtons() {
        binding?.btnUpdateDetails?.setClickAction {
            if (stage == "REKYC_ADDRESS" || intent.getBooleanExtra("is_rekyc_address", false)) {
                binding?.btnUpdateDetails?.applyButtonStyle(
                    getString(R.string.proceed),
                    ContextCompat.getDrawable(this, R.drawable.bg_btn_primary),
                    ContextCompat.getColor(this, R.color.white)
                )
            } else {
                if (intent.getBooleanExtra("is_rekyc_address", false) || rekycAddressFlag == true) {
                    binding?.btnUpdateDetails?.applyButtonStyle(
                        getString(R.string.proceed),
                        ContextCompat.getDrawable(this, R.drawable.bg_btn_primary),
                        ContextCompat.getColor(this, R.color.white)
                    )
                } else {
                    binding?.btnUpdateDetails?.applyButtonStyle(
                        getString(R.string.update_details),
                        ContextCompat.getDrawable(this, R.drawable.bg_btn_primary),
                        ContextCompat.getColor(this, R.color.white)
                    )
                    binding?.btConfirmDetails?.applyButtonStyle(
                        getString(R.string.confirm_details),
                        null,
                        ContextCompat.getColor(
                            this,
                            R.color.colorPrimaryDark
                        )
                    )
                }
            }
            DebugLog.logger.debug("setListener", binding?.btnUpdateDetails?.text.toString())
            // The label equals update_details only outside the address flow: stage not
            // "REKYC_ADDRESS", no "is_rekyc_address" extra and rekycAddressFlag not true. That
            // case opens KYCDocumentsNewActivity for gateway re-KYC.
            if (binding?.btnUpdateDetails?.text.toString() == getString(R.string.update_details))
            {
                AnalyticsTracker.instance.logEvent2(this, "app_Rkyc_details_update_click", null)
                AppUtils.helpers.launchActivityForResult(
                    kycDocumentsLauncher,
                    this,
                    Bundle().apply {
                        putBoolean("is_user_gateway", true)
                        putString("transaction_reference_number", intent.getStringExtra("transaction_reference_number") ?: "")
                        putBoolean("is_re_kyc", true)
                        // A coordinate of 0.0 is sent as an empty string; for example, latitude
                        // 0.0 becomes "" while 19.07 becomes "19.07".
                        putString("latitude",
                            if (viewModel.latitude == 0.0) "" else "${viewModel.latitude}")
                        putString("longitude", if (viewModel.longitude == 0.0) "" else "${viewModel.longitude}")
                    },
                    KYCDocumentsNewActivity::class.java,
                    null
                )
            }
            else
            {
                // In the address stage, all address consents must be checked. Gateway callers must
                // also have every KYC consent checked, and send requestReKyc with the checked
                // names, skipping the call when none are checked. Other callers go through
                // submitAddressConsent.
                if (stage == "REKYC_ADDRESS") {
                    if (consentAdapter != null) {
                        if (consentAdapter?.areAllChecked(viewModel.requiredConsentsAddress?.addressConsentList) == true) {
                            if (intent.getBooleanExtra("is_user_gateway", false)) {
                                if (consentAdapter?.areAllChecked(viewModel.requiredConsents?.kyc_consent_list) == true) {
                                    val selectedConsentMap = HashMap<String, Boolean>()
                                    if (viewModel.requiredConsents != null && viewModel.requiredConsents?.kyc_consent_list.isNullOrEmpty().not()) {
                                        viewModel.requiredConsents?.kyc_consent_list?.forEach { consent ->
                                            if (consent.isChecked == true) {
                                                selectedConsentMap[consent.name.orEmpty()] = true
                                            }
                                        }
                                    }
                                    binding?.btnUpdateDetails?.showLoading(binding?.root)
                                    if (selectedConsentMap.isNotEmpty()) {
                                        AnalyticsTracker.instance.logEvent2(this, "app_Rkyc_details_confirm_click", null)
                                        viewModel.requestReKyc(hashMapOf("consent_type" to selectedConsentMap))
                                    }
                                }
                            }
                            else
                            {
                                binding?.btnUpdateDetails?.showLoading(binding?.root)
                                binding?.btnUpdateDetails?.getViewBinding()?.progressBar?.indeterminateTintList =
                                    ContextCompat.getColorStateList(this, R.color.white)
                                binding?.btnUpdateDetails?.setBackgroundResource(R.drawable.bg_btn_primary)
                                submitAddressConsent()
                            }
                        } else {
                            MessageUtils.messenger.showCustomToast(this, getString(R.string.confirm_current_address))
                        }
                    } else {
                        MessageUtils.messenger.showCustomToast(this, resources.getString(R.string.something_went_wrong_please_try_again))
                    }
                } else if (consentAdapter != null) {
                    if (consentAdapter?.areAllChecked(viewModel.requiredConsents?.kyc_consent_list) == true) {
                        val selectedConsentMap = HashMap<String, Boolean>()
                        if (viewModel.requiredConsents != null && viewModel.requiredConsents?.kyc_consent_list.isNullOrEmpty().not()) {
                            viewModel.requiredConsents?.kyc_consent_list?.forEach { consent ->
                                if (consent.isChecked == true) {
                                    selectedConsentMap[consent.name.orEmpty()] = true
                                }
                            }
                        }
                        binding?.btnUpdateDetails?.showLoading(binding?.root)
                        binding?.btnUpdateDetails?.getViewBinding()?.progressBar?.indeterminateTintList =
                            ContextCompat.getColorStateList(this, R.color.white)
                        binding?.btnUpdateDetails?.setBackgroundResource(R.drawable.bg_btn_primary)
                        AnalyticsTracker.instance.logEvent2(this, "app_Rekyc_optional_consent_address_update", null)
                        viewModel.submitConsents(hashMapOf("consent_type" to selectedConsentMap))
                    } else {
                        MessageUtils.messenger.showCustomToast(this, getString(R.string.confirm_current_address))
                    }
                } else {
                    MessageUtils.messenger.showCustomToast(this, resources.getString(R.string.something_went_wrong_please_try_again))
                }
            }
        }
        binding?.btConfirmDetails?.setClickAction {
            // Swaps emphasis, giving confirm the filled style and update the outlined one, before
            // checking the KYC consents.
            binding?.btConfirmDetails?.applyButtonStyle(
                getString(R.string.confirm_details),
                ContextCompat.getDrawable(this, R.drawable.bg_btn_primary),
                ContextCompat.getColor(this, R.color.white)
            )
            binding?.btnUpdateDetails?.applyButtonStyle(
                getString(R.string.update_details),
                null,
                ContextCompat.getColor(this, R.color.colorPrimaryDark)
            )
            if (consentAdapter != null) {
                if (consentAdapter?.areAllChecked(viewModel.requiredConsents?.kyc_consent_list) == true) {
                    val selectedConsentMap = HashMap<String, Boolean>()
                    if (viewModel.requiredConsents != null && viewModel.requiredConsents?.kyc_consent_list.isNullOrEmpty().not()) {
                        viewModel.requiredConsents?.kyc_consent_list?.forEach { consent ->
                            if (consent.isChecked == true) {
                                selectedConsentMap[consent.name.orEmpty()] = true
                            }
                        }
                    }
                    binding?.btConfirmDetails?.showLoading(binding?.root)
                    // With no checked names, no request is sent.
                    if (selectedConsentMap.isNotEmpty()) {
                        viewModel.requestReKyc(hashMapOf("consent_type" to selectedConsentMap))
                    }
                } else MessageUtils.messenger.showCustomToast(this, getString(R.string.confirm_current_address))
            } else {
                MessageUtils.messenger.showCustomToast(this, resources.getString(R.string.something_went_wrong_please_try_again))
            }
        }
        binding?.ivEditCurrentAddress?.setClickAction {
            AnalyticsTracker.instance.logEvent2(this, "app_Rkyc_details_current_Address_edit", null)
            // The address edit flag is cleared before CurrentAddressActivity opens; its result
            // returns through kycLauncher.
            AppUtils.helpers.setAddressEditFlag(false)
            AppUtils.helpers.launchActivityForResult(
                kycLauncher,
                this,
                Bundle().apply {
                    putString("token", intent?.getStringExtra("token") ?: "")
                    putString("transaction_reference_number", intent?.getStringExtra("transaction_reference_number") ?: "")
                    putString("stage", stage)
                    // IS_TXN is true only in the REKYC_ADDRESS stage.
                    if (stage == "REKYC_ADDRESS") {
                        putBoolean("IS_TXN", true)
                    } else {
                        putBoolean("IS_TXN", false)
                    }
                },
                CurrentAddressActivity::class.java,
                null
            )
        }
    }


    /**
     * Applies the reKycResult address data; only a successful response with data switches to the
     * address-confirmation layout. It uses the same address preference as handleKycDetailsLoaded.
     * It records the selected address's id and reference number for submitAddressConsent and
     * handleTransactionResult.
     */
    private fun handleUserAddressLoaded(response: UserAddressDTO?) {
        val data = response?.data
        if (data != null && response.success == true) {
            binding?.let { binding ->
                binding.lblAadharAddress.show()
                binding.lblCurrentAddress.show()
                binding.clMain.show()
                binding.cvCurrentAddress.show()
                binding.loader.contentView.hide()
                binding.tvKycTitle.text = getString(R.string.confirm_current_address_title)
                binding.tvKycTitle.show()
                binding.lblAadharAddress.text = getString(R.string.fetch_address)
                binding.btnUpdateDetails.applyButtonStyle(
                    getString(R.string.proceed),
                    ContextCompat.getDrawable(this, R.drawable.bg_btn_primary),
                    ContextCompat.getColor(this, R.color.white)
                )
                binding.btnUpdateDetails.show()
            }
            data.address?.let { addresses ->
                binding?.let { binding ->
                    binding.tvAadharAddress.text = AppUtils.helpers.formatAddress(
                        addresses.find { it?.label == "aadhaar_address" }
                            ?: addresses.find { it?.label == "ocr_address" }
                            ?: addresses[0]
                    )
                    binding.tvCurrentAddress.text = AppUtils.helpers.formatAddress(
                        addresses.find { it?.selectedAddress == true }
                            ?: addresses[0]
                    )
                    // The id and reference number are looked up separately and become null when no
                    // address is flagged selected, even though the current-address text falls back
                    // to the first entry.
                    addressId = addresses.find { it?.selectedAddress == true }?.addressId

                    addressReferenceNumber = addresses.find { it?.selectedAddress == true }?.addressReferenceNumber

                    binding.cvCurrentAddress.setBackground(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.border_primary_filled_fastcash
                        )
                    )
                    binding.tvCurrentAddress.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.text_primary
                        )
                    )
                }
            }
            data.requiredConsents?.let { requiredConsents ->
                val addressConsents = requiredConsents.addressConsentList
                // As with the KYC consents, an empty address list gets a null-data adapter, and
                // requiredConsentsAddress is stored only for a non-empty list.
                if (addressConsents.isNullOrEmpty()) {
                    consentAdapter = ConsentAdapter(null, this)
                } else {
                    binding?.let { binding ->
                        binding.rvConsent.layoutManager =
                            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                        requiredConsents.addressConsentList?.let {
                            consentAdapter = ConsentAdapter(it, this@ReKycActivity)
                            binding.rvConsent.adapter = consentAdapter
                        }
                        binding.rvConsent.show()
                        viewModel.requiredConsentsAddress = requiredConsents
                    }
                }
            }
        }
    }

    /**
     * Reopens the allow-access prompt only when nothing is stored, the user has not tapped Skip
     * and no rationale dialog was shown. It runs when the settings resolution cannot be launched.
     */
    private fun retryLocationIfNeeded() {
        val hasLocation = EncryptedPrefs.getLocation() != null
        if (!hasLocation && !dismissedByUser && !rationaleShown) {
            showLocationPrompt(false)
        }
    }

    /**
     * Handles saveResult. The button is reset first in every case; success opens the gateway
     * documents screen and closes this one, while failure shows the server message or a generic
     * one.
     */
    private fun handleConsentUpdateResult(body: BaseDTO?) {
        binding?.btnUpdateDetails?.hideLoading(binding?.root)
        binding?.btnUpdateDetails?.applyButtonStyle(
            getString(R.string.proceed),
            ContextCompat.getDrawable(this, R.drawable.bg_btn_primary),
            ContextCompat.getColor(this, R.color.white)
        )
        binding?.btnUpdateDetails?.getViewBinding()?.progressBar?.indeterminateTintList =
            ContextCompat.getColorStateList(this, R.color.white)
        binding?.btnUpdateDetails?.setBackgroundResource(R.drawable.bg_btn_primary)
        if (body?.success == true) {
            AppUtils.helpers.launchActivityForResult(
                kycDocumentsLauncher,
                this,
                Bundle().apply {
                    putBoolean("is_user_gateway", true)
                    putString("transaction_reference_number", intent.getStringExtra("transaction_reference_number") ?: "")
                    putBoolean("is_re_kyc", true)
                    putString("latitude",
                        if (viewModel.latitude == 0.0) "" else "${viewModel.latitude}")
                    putString("longitude", if (viewModel.longitude == 0.0) "" else "${viewModel.longitude}")
                },
                KYCDocumentsNewActivity::class.java,
                null
            )
            finish()
        } else {
            binding?.btnUpdateDetails?.hideLoading(binding?.root)
            MessageUtils.messenger.showToast(this, body?.message ?: getString(R.string.something_went_wrong))
        }
    }

    /**
     * Handles a successful detailsResult as a non-gateway hand-off that also passes the stage.
     * Failure re-enables the update button and shows the server message.
     */
    private fun handleBaseResponse(body: BaseDTO?) {
        if (body?.success == true) {
            AppUtils.helpers.launchActivityForResult(
                kycDocumentsLauncher,
                this,
                Bundle().apply {
                    putBoolean("is_user_gateway", false)
                    putString("transaction_reference_number", intent.getStringExtra("transaction_reference_number") ?: "")
                    putString("stage", stage)
                    putBoolean("is_re_kyc", true)
                    putString("latitude",
                        if (viewModel.latitude == 0.0) "" else "${viewModel.latitude}")
                    putString("longitude", if (viewModel.longitude == 0.0) "" else "${viewModel.longitude}")
                },
                KYCDocumentsNewActivity::class.java,
                null
            )
            finish()
        } else {
            binding?.btnUpdateDetails?.restoreEnabledState()
            MessageUtils.messenger.showCustomToast(this, body?.message)
        }
    }

    /**
     * On success it authenticates with the selected address id as text, for example id 42 becomes
     * "42". Failure re-enables the button and shows dto.info.
     */
    private fun handleTransactionResult(dto: TransactionDTO?) {
        if (dto?.success == true) {
            val map = HashMap<String, Any>()
            map["present_address_id"] = "${addressId}"
            viewModel.authenticate(map)
        } else {
            binding?.btnUpdateDetails?.restoreEnabledState()
            MessageUtils.messenger.showCustomToast(this, dto?.info)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var rationaleDialogShown = false
        // Only the first entry of grantResults is read.
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            if (!PermissionHelper.hasCoarseLocation(this)) {
                rationaleDialogShown = true
                rationaleShown = true
                PermissionHelper.showPermissionDialog(
                    this, "",
                    resources.getString(R.string.rationale_permission_msg),
                    resources.getString(R.string.ok),
                    resources.getString(R.string.cancel),
                    permissionLauncher
                )
            }
        }
        // The rationale dialog appears only when the first result is denied and coarse location is
        // still missing. In every other case, including a grant, the permission toast is shown.
        if (!rationaleDialogShown) {
            MessageUtils.messenger.showToast(this, resources.getString(R.string.permission_dialog_message))
        }
    }

    public override fun onResume() {
        super.onResume()
        stage = intent.getStringExtra("stage")
        binding?.progressBar?.hide()
        // With the network provider off, nothing stored and location required, the allow-access
        // prompt opens at once. If that prompt is already showing, its content is refilled and the
        // escalation count resets to 0.
        if (!isNetworkProviderEnabled() && EncryptedPrefs.getLocation() == null && locationRequired ) {
            showLocationPrompt(false)
        }
        // Re-runs the whole location check after onStop cleared locationRequested.
        if (locationRequired && !locationRequested ) {
            checkPermissionAndLocate()
        }
    }

    public override fun onStop() {
        super.onStop()
        // Clearing the guard makes the next onResume check location again.
        locationRequested = false
        if (stage != "REKYC_ADDRESS" && !intent.getBooleanExtra("is_rekyc_address", false)) {
            binding?.btConfirmDetails?.show()
        }
        binding?.progressBar?.hide()
        // btnUpdateDetails stays unclickable until the addressResult or saveResult error branches,
        // or handleKycDetailsLoaded, re-enable it.
        binding?.btnUpdateDetails?.isClickable =  false
    }


    companion object


    /**
     * Asks Play services whether the device settings allow a high-accuracy, coarse-granularity
     * request with a 10 s interval and a 3 s duration. Satisfied settings go straight to
     * requestCurrentLocation. A resolvable failure opens the system dialog through
     * locationSettingsLauncher, and if that cannot launch, retryLocationIfNeeded may reopen the
     * prompt. Other failures are only logged.
     */
    private fun checkLocationSettings3(context: Context) {
        val locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            10000L
        )
            .setMinUpdateIntervalMillis(0L)
            .setWaitForAccurateLocation(false)
            .setGranularity(Granularity.GRANULARITY_COARSE)
            .setDurationMillis(3000L)
            .build()
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client = LocationServices.getSettingsClient(context)
        client.checkLocationSettings(builder.build())
            .addOnSuccessListener { _: LocationSettingsResponse ->
                DebugLog.logger.debug(
                    "displayLocationSettingsRequest",
                    "All location settings are satisfied."
                )
                requestCurrentLocation()
            }
            .addOnFailureListener { e ->
                if (e is ResolvableApiException) {
                    DebugLog.logger.debug(
                        "displayLocationSettingsRequest",
                        "Location settings are not satisfied. Show the user a dialog to upgrade location settings "
                    )
                    try {
                        val intentSenderRequest =
                            IntentSenderRequest.Builder(e.resolution).build()
                        locationSettingsLauncher.launch(intentSenderRequest)
                    } catch (sendEx: Exception) {
                        retryLocationIfNeeded()
                        DebugLog.logger.debug(
                            "displayLocationSettingsRequest",
                            "PendingIntent unable to execute request."
                        )
                    }
                } else {
                    DebugLog.logger.debug(
                        "displayLocationSettingsRequest",
                        "Location settings are inadequate, and cannot be fixed here. Dialog not created."
                    )
                }
            }
    }

    private val locationSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        when (result.resultCode) {
            // Only an accepted dialog requests a location.
            RESULT_OK -> {
                DebugLog.logger.verbose("Location enabled by user!")
                requestCurrentLocation()
            }
            // A refused dialog only shows a toast; no new location request is made.
            RESULT_CANCELED -> {
                Toast.makeText(this, "Location not enabled", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Passes SuccessfulActivity's OK or CANCELED straight back to this activity's caller and
     * closes; any other code leaves the screen open.
     */
    private val successLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK || result.resultCode == RESULT_CANCELED ) {
            setResult(result.resultCode)
            finish()
        }
    }

    /**
     * Opens the error screen with the request id as error_code and the message as error_msg, then
     * closes this screen.
     */
    private fun openTechnicalErrorScreen(requestId: String?, message: String?) {
        AppUtils.helpers.startActivityWithExtras(
            this, Bundle().apply {
                putString("error_code", requestId)
                putString("error_msg", message)
            }, TechnicalErrorActivity::class.java, null
        )
        finish()
    }
    /**
     * Result of CurrentAddressActivity. OK reloads through hideLoader. Code -6 hides the content
     * and reloads the address the way routeByStage does for the address path. CANCELED in the
     * "is_rekyc_address" flow hides the confirm button.
     */
    private val kycLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            hideLoader()
        } else if (result.resultCode == -6) {
            binding?.groupPersonalDetails?.hide()
            binding?.tvKycTitle?.hide()
            binding?.btConfirmDetails?.hide()
            binding?.lblAadharAddress?.hide()
            binding?.lblCurrentAddress?.hide()
            binding?.clMain?.hide()
            binding?.cvCurrentAddress?.hide()
            binding?.loader?.contentView?.show()
            if (intent.getBooleanExtra("is_user_gateway", false)) hideLoader()
            else viewModel.fetchAddress()
        } else if (result.resultCode == RESULT_CANCELED) {
            if (intent.getBooleanExtra("is_rekyc_address", false)) {
                binding?.btConfirmDetails?.hide()
            }
        }
    }

    private val kycDocumentsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        DebugLog.logger.debug("launcherKyc", result.resultCode.toString())
        // Result of KYCDocumentsNewActivity. Code -5 switches this screen into address
        // confirmation and reloads it. OK closes this screen. CANCELED in the address flow
        // restores the address-confirmation labels.
        if (result.resultCode == -5) {
            // rekycAddressFlag takes the returned "is_rekyc_address" extra, and is false when the
            // result has no data or no such extra.
            rekycAddressFlag = result.data?.takeIf { it.hasExtra("is_rekyc_address") }?.getBooleanExtra(
                "is_rekyc_address", false
            ) ?: false
            binding?.groupPersonalDetails?.hide()
            binding?.btConfirmDetails?.hide()
            binding?.tvKycTitle?.text = getString(R.string.confirm_current_address_title)
            binding?.lblAadharAddress?.text = getString(R.string.fetch_address)
            binding?.btnUpdateDetails?.text = getString(R.string.proceed)
            hideLoader()
        } else if (result.resultCode == RESULT_OK) {
            finish()
        } else if (result.resultCode == RESULT_CANCELED) {
            if (intent.getBooleanExtra("is_rekyc_address", false) || rekycAddressFlag == true) {
                binding?.btConfirmDetails?.hide()
                binding?.tvKycTitle?.text = getString(R.string.confirm_current_address_title)
                binding?.lblAadharAddress?.text = getString(R.string.fetch_address)
                binding?.btnUpdateDetails?.text = getString(R.string.proceed)
            }
        }
    }

        /**
         * Click handler that opens a mail chooser addressed to the review_email string, only when
         * some app can handle mailto, and then dismisses the shared bottom sheet. Any exception
         * shows the email-not-set-up toast and is reported.
         */
        private class ReviewEmailClickListener(
            private val textView: MaterialTextView,
            private val context: ReKycActivity
        ) : (View) -> Unit {
            override fun invoke(v: View) {
                try {
                    val intent = Intent(
                        Intent.ACTION_SENDTO, Uri.fromParts(
                            "mailto", textView
                                .resources
                                .getString(R.string.review_email), null
                        )
                    )
                    intent.putExtra(Intent.EXTRA_TEXT, "")
                    // If no app resolves the intent, the chooser is skipped but the sheet is still
                    // dismissed.
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(
                            Intent.createChooser(
                                intent, textView.resources
                                    .getString(R.string.label_get_in_touch_email_chooser)
                            )
                        )
                    }
                    context.bottomSheet?.dismiss()
                } catch (ex: Exception) {
                    Toast.makeText(context, R.string.email_not_setup, Toast.LENGTH_LONG)
                        .show()
                    AppUtils.helpers.recordAndReportException(ex)
                }
            }
        }

        /**
         * Behaves exactly like ReviewEmailClickListener, with the same intent, chooser, dismissal
         * and exception handling.
         */
        private class ReviewEmailClickHandler(
            private val textView: MaterialTextView,
            private val context: ReKycActivity
        ) : (View) -> Unit {
            override fun invoke(v: View) {
                try {
                    val intent = Intent(
                        Intent.ACTION_SENDTO, Uri.fromParts(
                            "mailto", textView
                                .resources
                                .getString(R.string.review_email), null
                        )
                    )
                    intent.putExtra(Intent.EXTRA_TEXT, "")
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(
                            Intent.createChooser(
                                intent, textView.resources
                                    .getString(R.string.label_get_in_touch_email_chooser)
                            )
                        )
                    }
                    context.bottomSheet?.dismiss()
                } catch (ex: Exception) {
                    Toast.makeText(context, R.string.email_not_setup, Toast.LENGTH_LONG)
                        .show()
                    AppUtils.helpers.recordAndReportException(ex)
                }
            }
        }
}
