// Stand-in for the PayU CheckoutPro SDK (in.payu:payu-checkout-pro; the one version Maven Central
// serves, 1.8.0, has no merchantLogo setting and would bring payu-sdk 5.4.0, whose com.payu.india
// classes clash with the stand-ins the copies in src/main/java/com/payu need): the
// payment a checkout is opened for.
package com.payu.base.models;

public final class PayUPaymentParams {
    final String amount;
    final boolean isProduction;
    final String key;
    final String productInfo;
    final String phone;
    final String transactionId;
    final String firstName;
    final String email;
    final String userCredential;
    final String surl;
    final String furl;

    private PayUPaymentParams(Builder builder) {
        amount = builder.amount;
        isProduction = builder.isProduction;
        key = builder.key;
        productInfo = builder.productInfo;
        phone = builder.phone;
        transactionId = builder.transactionId;
        firstName = builder.firstName;
        email = builder.email;
        userCredential = builder.userCredential;
        surl = builder.surl;
        furl = builder.furl;
    }

    /**
     * The string PayU's payment hash is made from, "key|txnid|amount|productinfo|firstname|email"
     * followed by the empty udf fields; the merchant's server appends its salt and signs it.
     */
    public String getPaymentHashString() {
        return key + "|" + transactionId + "|" + amount + "|" + productInfo + "|" + firstName + "|" + email + "|||||||||||";
    }

    public String getTransactionId() {
        return transactionId;
    }

    public static final class Builder {
        private String amount;
        private boolean isProduction;
        private String key;
        private String productInfo;
        private String phone;
        private String transactionId;
        private String firstName;
        private String email;
        private String userCredential;
        private String surl;
        private String furl;

        public Builder setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public Builder setIsProduction(boolean isProduction) {
            this.isProduction = isProduction;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setProductInfo(String productInfo) {
            this.productInfo = productInfo;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setUserCredential(String userCredential) {
            this.userCredential = userCredential;
            return this;
        }

        public Builder setSurl(String surl) {
            this.surl = surl;
            return this;
        }

        public Builder setFurl(String furl) {
            this.furl = furl;
            return this;
        }

        public PayUPaymentParams build() {
            return new PayUPaymentParams(this);
        }
    }
}
