// Stand-in for the Cashfree payment gateway SDK (com.cashfree.pg, not served by Maven Central): why a
// payment failed.
package com.cashfree.pg.core.api.utils;

public class CFErrorResponse {
    private final String status;
    private final String message;

    public CFErrorResponse(String status, String message) {
        this.status = status;
        this.message = message;
    }
}
