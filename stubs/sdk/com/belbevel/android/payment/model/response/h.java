// Stand-in for the "belbevel" checkout SDK (com.belbevel.android.payment: a vendor AAR with no Maven
// Central artifact; only upi/UPIGridAdapter and network/ApiClient are in the tree): the
// mandate instruction of a payment transaction (the SDK's obfuscated name, kept as its callers use it).
package com.belbevel.android.payment.model.response;

import java.io.Serializable;

public class h implements Serializable {
    private final String id;

    public h(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
