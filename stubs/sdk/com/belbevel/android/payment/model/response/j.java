// Stand-in for the "belbevel" checkout SDK (com.belbevel.android.payment: a vendor AAR with no Maven
// Central artifact; only upi/UPIGridAdapter and network/ApiClient are in the tree): the
// payment method part of a reply, holding its transaction (obfuscated name as its callers use it).
package com.belbevel.android.payment.model.response;

import java.io.Serializable;

public class j implements Serializable {
    private final k paymentTransaction;

    public j(k paymentTransaction) {
        this.paymentTransaction = paymentTransaction;
    }

    public k getPaymentTransaction() {
        return paymentTransaction;
    }
}
