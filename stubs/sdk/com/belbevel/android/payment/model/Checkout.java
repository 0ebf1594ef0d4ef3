// Stand-in for the "belbevel" checkout SDK (com.belbevel.android.payment: a vendor AAR with no Maven
// Central artifact; only upi/UPIGridAdapter and network/ApiClient are in the tree): one
// checkout: the merchant's request (transaction, consumer, cart items) and, once the payment screen
// is done, the gateway's reply.
package com.belbevel.android.payment.model;

import com.belbevel.android.payment.model.response.ResponsePayload;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Checkout implements Serializable {
    private final LinkedHashMap<String, Object> request = new LinkedHashMap<>();
    private final ArrayList<Map<String, String>> cartItems = new ArrayList<>();
    private ResponsePayload responsePayload;

    public Checkout() {
        request.put("cart", cartItems);
    }

    /** The request as the gateway is sent it, field by field. */
    public Map<String, Object> getMerchantRequestPayload() {
        return request;
    }

    public ResponsePayload getMerchantResponsePayload() {
        return responsePayload;
    }

    public void setMerchantResponsePayload(ResponsePayload responsePayload) {
        this.responsePayload = responsePayload;
    }

    public String getTransactionIdentifier() {
        return (String) request.get("transactionIdentifier");
    }

    public void setMerchantIdentifier(String value) {
        request.put("merchantIdentifier", value);
    }

    public void setTransactionIdentifier(String value) {
        request.put("transactionIdentifier", value);
    }

    public void setTransactionReference(String value) {
        request.put("transactionReference", value);
    }

    public void setTransactionType(String value) {
        request.put("transactionType", value);
    }

    public void setTransactionSubType(String value) {
        request.put("transactionSubType", value);
    }

    public void setTransactionCurrency(String value) {
        request.put("transactionCurrency", value);
    }

    public void setTransactionAmount(String value) {
        request.put("transactionAmount", value);
    }

    public void setTransactionDateTime(String value) {
        request.put("transactionDateTime", value);
    }

    public void setConsumerIdentifier(String value) {
        request.put("consumerIdentifier", value);
    }

    public void setConsumerAccountNo(String value) {
        request.put("consumerAccountNo", value);
    }

    public void setConsumerEmailID(String value) {
        request.put("consumerEmailID", value);
    }

    public void setConsumerMobileNumber(String value) {
        request.put("consumerMobileNumber", value);
    }

    public void addCartItem(String identifier, String amount, String surchargeOrDiscountAmount, String skuId,
                            String commissionAmount, String reference, String description, String providerIdentifier) {
        Map<String, String> item = new LinkedHashMap<>();
        item.put("identifier", identifier);
        item.put("amount", amount);
        item.put("surchargeOrDiscountAmount", surchargeOrDiscountAmount);
        item.put("sKU", skuId);
        item.put("comAmt", commissionAmount);
        item.put("reference", reference);
        item.put("description", description);
        item.put("providerIdentifier", providerIdentifier);
        cartItems.add(item);
    }
}
