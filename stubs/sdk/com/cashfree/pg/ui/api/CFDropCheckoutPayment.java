// Stand-in for the Cashfree payment gateway SDK (com.cashfree.pg, not served by Maven Central): a
// drop-in checkout for one session.
package com.cashfree.pg.ui.api;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.exception.CFException;

public final class CFDropCheckoutPayment {
    private final CFSession session;

    private CFDropCheckoutPayment(CFSession session) {
        this.session = session;
    }

    public CFSession getCfSession() {
        return session;
    }

    public static final class CFDropCheckoutPaymentBuilder {
        private CFSession session;

        public CFDropCheckoutPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFDropCheckoutPayment build() throws CFException {
            if (session == null) {
                throw new CFException("session is required");
            }
            return new CFDropCheckoutPayment(session);
        }
    }
}
