// Stand-in for com.google.firebase:firebase-analytics-ktx (not served by Maven Central): its
// Firebase.analytics extension, which hands out the real FirebaseAnalytics (firebase-analytics is served).
package com.google.firebase.analytics.ktx;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.ktx.Firebase;

public final class AnalyticsKt {
    private AnalyticsKt() {
    }

    public static FirebaseAnalytics getAnalytics(Firebase firebase) {
        return FirebaseAnalytics.getInstance(com.google.firebase.ktx.FirebaseKt.getApp(firebase).getApplicationContext());
    }
}
