/*
 * Sends analytics events to Firebase Analytics, Facebook AppEvents and AppsFlyer through one
 * shared instance. logEvent2 is the general path: when a stored user reference number exists, it
 * adds it to the bundle, then sends the same name and bundle to all three SDKs, with AppsFlyer
 * getting a string map built by toParamMap. The other log methods go to Facebook only, with fixed
 * fb_ keys.
 */
package com.fenvolix.user.common;

import android.content.Context;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.fenvolix.user.common.util.AppUtils;
import com.fenvolix.user.data.remote.model.LoginUserDataDTO;
import com.fenvolix.user.data.remote.model.UserLoginData;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class AnalyticsTracker {

    /**
     * logEvent2 calls toParamMap through this same shared instance.
     */
    public static final AnalyticsTracker instance = new AnalyticsTracker();

    /**
     * Fills in defaults for logEvent2: when bit 4 of defaultsMask is set, the bundle becomes null
     * and marker is ignored. For example, mask 4 with a populated bundle logs the event with no
     * parameters.
     */
    public static void logEvent2$default(AnalyticsTracker analyticsTracker, Context context, String eventName, Bundle bundle, int defaultsMask, Object marker) {
        if ((defaultsMask & 4) != 0) {
            bundle = null;
        }
        analyticsTracker.logEvent2(context, eventName, bundle);
    }

    /**
     * Builds a key-to-string map for AppsFlyer, and a null bundle gives an empty map. Values are
     * read with getString, so a non-string value, such as the int stored by putInt, reads as null.
     */
    public final Map toParamMap(Bundle bundle) {
        HashMap hashMap = new HashMap();
        if (bundle != null) {
            Iterator it = bundle.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                String string = bundle.getString(key);
                // Null values, including non-string ones, become empty strings, so every bundle
                // key appears in the map.
                if (string == null) {
                    string = "";
                }
                hashMap.put(key, string);
            }
        }
        return hashMap;
    }

    /**
     * This and the following Facebook-only methods build a fresh bundle with fixed fb_ keys and do
     * nothing when context is null, unlike logEvent2, which reports that case.
     */
    public final void logLevelAchieved(Context context, String level) {
        Bundle bundle = new Bundle();
        bundle.putString("fb_level", level);
        if (context != null) {
            AppEventsLogger.Companion.newLogger(context).logEvent("fb_mobile_level_achieved", bundle);
        }
    }

    public final void logRegistrationComplete(Context context, String method) {
        Bundle bundle = new Bundle();
        bundle.putString("fb_registration_method", method);
        if (context != null) {
            AppEventsLogger.Companion.newLogger(context).logEvent("fb_mobile_complete_registration", bundle);
        }
    }

    /**
     * valueToSum is sent as the event's numeric value beside the bundle, and isPaymentDetailsGiven
     * is stored as 1 for true and 0 for false.
     */
    public final void logInitiatedCheckout(Context context, String content, String contentId, String contentType, int numOfProducts, boolean isPaymentDetailsGiven, String currency, double valueToSum) {
        Bundle bundle = new Bundle();
        bundle.putString("fb_content", content);
        bundle.putString("fb_content_id", contentId);
        bundle.putString("fb_content_type", contentType);
        bundle.putInt("fb_num_items", numOfProducts);
        bundle.putInt("fb_payment_info_available", isPaymentDetailsGiven ? 1 : 0);
        bundle.putString("fb_currency", currency);
        if (context != null) {
            AppEventsLogger.Companion.newLogger(context).logEvent("fb_mobile_initiated_checkout", valueToSum, bundle);
        }
    }

    public final void logAchievementUnlocked(Context context, String description) {
        Bundle bundle = new Bundle();
        bundle.putString("fb_description", description);
        if (context != null) {
            AppEventsLogger.Companion.newLogger(context).logEvent("fb_mobile_achievement_unlocked", bundle);
        }
    }

    /**
     * Without a context, nothing reaches any SDK; the failure is reported with the event name
     * instead.
     */
    public final void logEvent2(Context context, String eventName, Bundle bundle) {
        if (context != null) {
            LoginUserDataDTO loginUserData = EncryptedPrefs.INSTANCE.getLoginUserData();
            boolean hasReferenceNumber = false;
            if (loginUserData != null) {
                UserLoginData userData = loginUserData.getUserData();
                if (userData != null) {
                    String userReferenceNumber = userData.getUserReferenceNumber();
                    // Only a non-null, non-empty reference number counts, so an empty string
                    // stored for the user adds nothing.
                    if (userReferenceNumber != null && userReferenceNumber.length() > 0) {
                        hasReferenceNumber = true;
                    }
                }
            }
            // The number is written into the caller's bundle itself. A null bundle is sent
            // unchanged, so events logged without parameters carry no user_ref_no.
            if (hasReferenceNumber && bundle != null) {
                UserLoginData userData2 = loginUserData.getUserData();
                String userReferenceNumber2;
                // Reads the user data again instead of reusing the value checked above, and falls
                // back to an empty string if it is now absent.
                if (userData2 == null || (userReferenceNumber2 = userData2.getUserReferenceNumber()) == null) {
                    userReferenceNumber2 = "";
                }
                bundle.putString("user_ref_no", userReferenceNumber2);
            }
            // String.valueOf turns a null name into the text "null" for Firebase only, while
            // Facebook and AppsFlyer receive the raw name.
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent(String.valueOf(eventName), bundle);
            AppEventsLogger.Companion.newLogger(context).logEvent(eventName, bundle);
            // A null bundle still yields a map here, because toParamMap returns an empty one.
            AppsFlyerLib.getInstance().logEvent(context, eventName, instance.toParamMap(bundle));
        } else {
            AppUtils.helpers.recordException(new Throwable("Event Registration Failed due to context " + eventName));
        }
    }

    /**
     * A null context leaves the logger null, so the purchase is silently skipped.
     */
    public final void logPurchase(Context context, double amount) {
        AppEventsLogger appEventsLogger;
        if (context != null) {
            appEventsLogger = AppEventsLogger.Companion.newLogger(context);
        } else {
            appEventsLogger = null;
        }
        if (appEventsLogger != null) {
            // The cast to long drops the fraction toward zero, so an amount of 199.99 is logged as
            // 199, in Indian rupees as picked by the en-IN locale.
            appEventsLogger.logPurchase(BigDecimal.valueOf((long) amount), Currency.getInstance(new Locale("en", "IN")));
        }
    }

    /**
     * Static on the Facebook logger companion, so it needs no context and works before any event
     * is logged.
     */
    public final void setPushRegistrationId(String registrationId) {
        AppEventsLogger.Companion.setPushNotificationsRegistrationId(registrationId);
    }
}
