// Stand-in for the "belbevel" checkout SDK (com.belbevel.android.payment: a vendor AAR with no Maven
// Central artifact; only upi/UPIGridAdapter and network/ApiClient are in the tree): the
// payment screen. It takes the "checkoutData" extra and returns it (result -1) with the gateway's
// reply filled in. No gateway is reached from this project, so the reply is "0399" (not paid); only a
// test that sets testSuccess gets "0300" (paid) with the checkout's transaction identifier.
package com.belbevel.android.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belbevel.android.payment.model.Checkout;
import com.belbevel.android.payment.model.response.ResponsePayload;
import com.belbevel.android.payment.model.response.j;
import com.belbevel.android.payment.model.response.k;

import java.io.Serializable;

public class PaymentModesActivity extends Activity {
    /** Set by tests only: the next checkouts are paid. */
    public static boolean testSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable extra = getIntent().getSerializableExtra("checkoutData");
        if (!(extra instanceof Checkout)) {
            setResult(-2);
            finish();
            return;
        }
        Checkout checkout = (Checkout) extra;
        k transaction = testSuccess
                ? new k("0300", checkout.getTransactionIdentifier(), null)
                : new k("0399", null, null);
        checkout.setMerchantResponsePayload(new ResponsePayload(new j(transaction)));
        setResult(-1, new Intent().putExtra("checkoutData", checkout));
        finish();
    }
}
