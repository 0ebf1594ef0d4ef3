// Stand-in for the "belbevel" checkout SDK (com.belbevel.android.payment: a vendor AAR with no Maven
// Central artifact; only upi/UPIGridAdapter and network/ApiClient are in the tree): the
// payment transaction of a reply: its status code ("0300" paid, "0398" mandate registered, others
// not paid), the gateway's transaction identifier and the mandate instruction (obfuscated name as its
// callers use it).
package com.belbevel.android.payment.model.response;

import java.io.Serializable;

public class k implements Serializable {
    private final String statusCode;
    private final String identifier;
    private final h instruction;

    public k(String statusCode, String identifier, h instruction) {
        this.statusCode = statusCode;
        this.identifier = identifier;
        this.instruction = instruction;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getIdentifier() {
        return identifier;
    }

    public h getInstruction() {
        return instruction;
    }
}
