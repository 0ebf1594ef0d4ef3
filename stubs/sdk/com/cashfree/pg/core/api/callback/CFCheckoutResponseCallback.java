// Stand-in for the Cashfree payment gateway SDK (com.cashfree.pg, not served by Maven Central): how a
// checkout ends: verify the order on the merchant's server, or a failure.
package com.cashfree.pg.core.api.callback;

import com.cashfree.pg.core.api.utils.CFErrorResponse;

public interface CFCheckoutResponseCallback {
    void onPaymentVerify(String orderId);

    void onPaymentFailure(CFErrorResponse cfErrorResponse, String orderId);
}
