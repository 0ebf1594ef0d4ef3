// Stand-in for PayU's in.payu:paymentparamhelper (the one version Maven Central serves, 1.7.9, has
// no SKU classes): the discount totals of one SKU.
package com.payu.paymentparamhelper;

public class SkuDiscountDetails {
    private double totalInstantDiscount;
    private double totalCashbackDiscount;
    private double totalDiscountedAmount;

    public void setTotalInstantDiscount(double totalInstantDiscount) {
        this.totalInstantDiscount = totalInstantDiscount;
    }

    public void setTotalCashbackDiscount(double totalCashbackDiscount) {
        this.totalCashbackDiscount = totalCashbackDiscount;
    }

    public void setTotalDiscountedAmount(double totalDiscountedAmount) {
        this.totalDiscountedAmount = totalDiscountedAmount;
    }
}
