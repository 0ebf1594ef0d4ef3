// Stand-in for the "belbevel" checkout SDK (com.belbevel.android.payment: a vendor AAR with no Maven
// Central artifact; only upi/UPIGridAdapter and network/ApiClient are in the tree): the
// gateway's reply to a checkout.
package com.belbevel.android.payment.model.response;

import java.io.Serializable;

public class ResponsePayload implements Serializable {
    private final j paymentMethod;

    public ResponsePayload(j paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public j getPaymentMethod() {
        return paymentMethod;
    }
}
