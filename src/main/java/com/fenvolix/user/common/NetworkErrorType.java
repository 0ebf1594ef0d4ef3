/*
 * Maps kinds of network failure to fixed negative codes, from -1 for a socket timeout to -5 for an
 * SSL pin failure.
 */
package com.fenvolix.user.common;

public enum NetworkErrorType {
    SocketTimeOut(-1),
    UnknownHost(-2),
    SocketClosed(-3),
    StreamReset(-4),
    SslPinVerificationFail(-5);

    private final int code;

    NetworkErrorType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
