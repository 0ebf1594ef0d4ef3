// Stand-in for the Cashfree payment gateway SDK (com.cashfree.pg, not served by Maven Central): a
// checkout that cannot start.
package com.cashfree.pg.core.api.exception;

public class CFException extends Exception {
    public CFException(String message) {
        super(message);
    }
}
