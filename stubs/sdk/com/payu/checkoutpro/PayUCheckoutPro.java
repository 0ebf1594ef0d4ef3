// Stand-in for the PayU CheckoutPro SDK (in.payu:payu-checkout-pro; the one version Maven Central
// serves, 1.8.0, has no merchantLogo setting and would bring payu-sdk 5.4.0, whose com.payu.india
// classes clash with the stand-ins the copies in src/main/java/com/payu need): opens a
// checkout. Like the real one it first asks the app for the payment hash; once the app hands it back,
// the payment ends as failed ("unpaid"), since no gateway is reached from this project. Only a test
// that sets testSuccess gets onPaymentSuccess instead.
package com.payu.checkoutpro;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;
import com.payu.ui.model.listeners.PayUCheckoutProListener;

import java.util.HashMap;

public final class PayUCheckoutPro {
    /** Set by tests only: the next checkouts succeed. */
    public static boolean testSuccess;

    private PayUCheckoutPro() {
    }

    public static void open(Activity activity, PayUPaymentParams params, PayUCheckoutProConfig config,
                            PayUCheckoutProListener listener) {
        HashMap<String, String> hashRequest = new HashMap<>();
        hashRequest.put("hashName", "payment_hash");
        hashRequest.put("hashString", params.getPaymentHashString());
        Handler main = new Handler(Looper.getMainLooper());
        listener.generateHash(hashRequest, hashes -> main.post(() -> {
            String hash = hashes != null ? hashes.get("payment_hash") : null;
            if (hash == null || hash.isEmpty()) {
                ErrorResponse error = new ErrorResponse();
                error.setErrorMessage("Hash not generated for payment_hash");
                listener.onError(error);
                return;
            }
            String response = "{\"txnid\":\"" + params.getTransactionId() + "\",\"status\":\""
                    + (testSuccess ? "success" : "failure") + "\"}";
            if (testSuccess) {
                listener.onPaymentSuccess(response);
            } else {
                listener.onPaymentFailure(response);
            }
        }));
    }
}
