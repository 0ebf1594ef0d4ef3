// Stand-in for PayU's in.payu:paymentparamhelper (the one version Maven Central serves, 1.7.9, has
// no SKU classes): one stock-keeping unit of an order.
package com.payu.paymentparamhelper;

public class Sku {
    private String skuId;
    private String skuAmount;
    private int quantity;
    private String name;
    private boolean autoApply;

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuAmount(String skuAmount) {
        this.skuAmount = skuAmount;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAutoApply(boolean autoApply) {
        this.autoApply = autoApply;
    }
}
