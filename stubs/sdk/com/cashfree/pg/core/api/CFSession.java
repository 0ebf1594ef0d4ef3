// Stand-in for the Cashfree payment gateway SDK (com.cashfree.pg, not served by Maven Central): the
// payment session a checkout runs in.
package com.cashfree.pg.core.api;

import com.cashfree.pg.core.api.exception.CFException;

public final class CFSession {
    public enum Environment {
        PRODUCTION
    }

    private final Environment environment;
    private final String paymentSessionID;
    private final String orderId;

    private CFSession(Environment environment, String paymentSessionID, String orderId) {
        this.environment = environment;
        this.paymentSessionID = paymentSessionID;
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public static final class CFSessionBuilder {
        private Environment environment;
        private String paymentSessionID;
        private String orderId;

        public CFSessionBuilder setEnvironment(Environment environment) {
            this.environment = environment;
            return this;
        }

        public CFSessionBuilder setPaymentSessionID(String paymentSessionID) {
            this.paymentSessionID = paymentSessionID;
            return this;
        }

        public CFSessionBuilder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        /** A session needs its environment, session id and order id. */
        public CFSession build() throws CFException {
            if (environment == null || paymentSessionID == null || paymentSessionID.isEmpty() || orderId == null || orderId.isEmpty()) {
                throw new CFException("environment, payment session id and order id are required");
            }
            return new CFSession(environment, paymentSessionID, orderId);
        }
    }
}
