// Stand-in for the Cashfree payment gateway SDK (com.cashfree.pg, not served by Maven Central): runs a
// checkout and reports it to the registered callback. No gateway is reached from this project, so
// every payment ends in onPaymentFailure ("unpaid"); only a test that sets testSuccess gets
// onPaymentVerify, after which the app verifies the order with its own server.
package com.cashfree.pg.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

public final class CFPaymentGatewayService {
    private static final CFPaymentGatewayService INSTANCE = new CFPaymentGatewayService();

    /** Set by tests only: the next payments succeed. */
    public static boolean testSuccess;

    private CFCheckoutResponseCallback callback;

    private CFPaymentGatewayService() {
    }

    public static CFPaymentGatewayService getInstance() {
        return INSTANCE;
    }

    /** null unregisters the callback. */
    public void setCheckoutCallback(CFCheckoutResponseCallback callback) throws CFException {
        this.callback = callback;
    }

    public void doPayment(Context context, CFDropCheckoutPayment payment) throws CFException {
        CFCheckoutResponseCallback target = callback;
        if (target == null) {
            throw new CFException("no checkout callback is set");
        }
        String orderId = payment.getCfSession().getOrderId();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (testSuccess) {
                target.onPaymentVerify(orderId);
            } else {
                target.onPaymentFailure(new CFErrorResponse("FAILED", "payment not completed"), orderId);
            }
        });
    }
}
