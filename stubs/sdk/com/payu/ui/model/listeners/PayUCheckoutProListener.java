// Stand-in for the PayU CheckoutPro SDK (in.payu:payu-checkout-pro; the one version Maven Central
// serves, 1.8.0, has no merchantLogo setting and would bring payu-sdk 5.4.0, whose com.payu.india
// classes clash with the stand-ins the copies in src/main/java/com/payu need): what the
// checkout tells the app.
package com.payu.ui.model.listeners;

import android.webkit.WebView;

import com.payu.base.models.ErrorResponse;

import java.util.HashMap;

public interface PayUCheckoutProListener {
    void onPaymentSuccess(Object response);

    void onPaymentFailure(Object response);

    void onPaymentCancel(boolean isTxnInitiated);

    void onError(ErrorResponse errorResponse);

    void generateHash(HashMap<String, String> map, PayUHashGenerationListener hashGenerationListener);

    void setWebViewProperties(WebView webView, Object bank);
}
