/*
 * Holds the configuration object a server returns at load time, which Gson fills through the
 * SerializedName keys and which is Parcelable so it can travel in Bundles or Intents. Nearly every
 * flag is a nullable String rather than a Boolean, so readers compare text such as "0".
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson uses, so keys absent from the JSON keep these defaults while an explicit JSON null
 * still sets null. Keys differing only in case, like home_banner_amount and HOME_BANNER_AMOUNT,
 * fill separate properties.
 */
@Parcelize
data class OnLoadData(
    @SerializedName("android_force_update") var androidForceUpdate: String? = "0",
    @SerializedName("android_soft_update") var androidSoftUpdate: String? = "0",
    @SerializedName("is_play_integrity_enabled") var isPlayIntegrityEnabled: Boolean? = false,
    @SerializedName("home_banner_amount") var homeBannerAmount: String? = "",
    @SerializedName("digi_locker_web_view") var digilockerURL: String? = "",
    @SerializedName("user_type") var userType: String? = "",
    @SerializedName("login_modes") var loginModes: LoginModes? = LoginModes(),
    @SerializedName("ANDROID_MAXIMUM_VERSION_CODE") var androidMaximumVersionCode: String? = "",
    @SerializedName("ANDROID_MINIMUM_VERSION_CODE") var androidMinimumVersionCode: String? = "",
    @SerializedName("ANDROID_UPDATE_MODE") var androidUpdateMode: String? = "",
    @SerializedName("IS_FAST_CASH_ENABLED") var isFastCashEnabled: String? = "",
    @SerializedName("IS_REFER_AND_EARN_ENABLED_V2") var isReferAndEarnEnabled: String? = "",
    @SerializedName("MAXIMUM_VERSION_CODE") var maximumVersionCode: String? = "",
    @SerializedName("MAX_VERSION_CODE_FAST_CASH") var maxVersionCodeFastCash: String? = "",
    @SerializedName("NEW_BANNER_API_ENABLED") var newBannerApiEnabled: String? = "0",
    @SerializedName("SERVER_VERSION")var serverVersion: String? = "",
    @SerializedName("USER_APP_ANDROID_ENABLE_SAFETYCHECK")var userAppAndroidEnableSafetyCheck: String? = "",
    @SerializedName("HOME_BANNER_AMOUNT") var homeBannerAmountFenvolix: String? = "",
    @SerializedName("DIGI_LOCKER_WEB_VIEW") var digilockerURLFenvolix: String? = ""
) : Parcelable {

    // Each login mode defaults to false when its key is absent from the nested login_modes object.
    @Parcelize
    data class LoginModes(
        @SerializedName("google") var google: Boolean? = false,
        @SerializedName("facebook") var facebook: Boolean? = false,
        @SerializedName("truecaller") var truecaller: Boolean? = false,
        @SerializedName("biometric") var biometric: Boolean? = false
    ):Parcelable
}
