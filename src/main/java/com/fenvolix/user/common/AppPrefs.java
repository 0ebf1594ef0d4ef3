/*
 * Holds app-wide constants and mutable session strings as static fields, reached through the
 * single INSTANCE. The constants are the JSON media type and preference key names. The mutable
 * values (mobile number, name, OTP, PAN, PIN code, device ID and others) are shared across the
 * whole process and live only in memory, so they return to their initial values when the process
 * restarts. Some fields have only a getter, only a setter, or neither and are read directly.
 */
package com.fenvolix.user.common;

import okhttp3.MediaType;

public final class AppPrefs {

    public static final AppPrefs INSTANCE = new AppPrefs();

    /**
     * Parsed once when the class loads, because MediaType.get throws on a malformed type and would
     * abort class initialization.
     */
    public static final MediaType jsonMediaType = MediaType.get("application/json; charset=utf-8");
    public static final String loginModesKey = "loginModes";

    public static final String checkEligibilityDataKey = "checkEligibilityData";

    /**
     * Entry 0 is a prompt, not a purpose; the ten selectable purposes sit at indexes 1 to 10.
     */
    public static final String[] loanPurposes = new String[] {
            "Select your Loan Purpose",
            "Medical Expenses",
            "Shopping",
            "Household Expenses",
            "Utility Bill Payment",
            "For improving Credit Score",
            "Other Loan/Credit card Bill Payment",
            "Travel",
            "Business Purpose",
            "Buying Insurance",
            "Other"
    };
    /**
     * These start as empty strings, so a read before any setter runs returns empty text, not null.
     */
    public static String mobileNumber = "";
    public static String fullName = "";
    public static String otp = "";
    public static String genderCode = "D";
    public static String referenceNumber = "";

    /**
     * userId and userEmail start null, unlike the other session strings, so readers must handle
     * null until their setters run.
     */
    public static String userId;

    public static String userEmail;
    public static String downloadDocumentTokenKey = "downloadDocumentToken";
    public static String deepLinkRoute = "default";
    public static String panNumber = "";
    public static String pinCode = "1234";
    /**
     * deviceId and the bank fields start empty; bankAccountNumber and ifscCode have no accessors
     * and are read and written directly.
     */
    public static String deviceId = "";
    public static String bankAccountNumber = "";
    public static String ifscCode = "";

    public final String getMobileNumber() {
        return mobileNumber;
    }

    public final String getCheckEligibilityDataKey() {
        return checkEligibilityDataKey;
    }

    public final MediaType getJsonMediaType() {
        return jsonMediaType;
    }

    public final String getDownloadDocumentTokenKey() {
        return downloadDocumentTokenKey;
    }

    public final String getDeepLinkRoute() {
        return deepLinkRoute;
    }

    public final String getFullName() {
        return fullName;
    }

    public final String getPanNumber() {
        return panNumber;
    }

    public final String getLoginModesKey() {
        return loginModesKey;
    }

    public final String getPinCode() {
        return pinCode;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final void setReferenceNumber(String value) {
        referenceNumber = value;
    }

    public final void setMobileNumber(String value) {
        mobileNumber = value;
    }

    public final void setDeepLinkRoute(String value) {
        deepLinkRoute = value;
    }

    public final void setFullName(String value) {
        fullName = value;
    }

    public final void setGenderCode(String value) {
        genderCode = value;
    }

    public final void setPanNumber(String value) {
        panNumber = value;
    }

    public final void setUserEmail(String value) {
        userEmail = value;
    }

    public final void setUserId(String value) {
        userId = value;
    }

    public final void setOtp(String value) {
        otp = value;
    }

    public final void setPinCode(String value) {
        pinCode = value;
    }

    public final void setDeviceId(String value) {
        deviceId = value;
    }
}
