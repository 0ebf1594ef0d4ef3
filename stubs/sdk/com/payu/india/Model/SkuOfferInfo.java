// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): the offers of one SKU.
package com.payu.india.Model;

import com.payu.paymentparamhelper.Sku;
import java.util.ArrayList;

public class SkuOfferInfo {
    private ArrayList<FetchOfferInfo> offerInfoList;
    private Sku sku;

    public void setOfferInfoList(ArrayList<FetchOfferInfo> offerInfoList) {
        this.offerInfoList = offerInfoList;
    }

    public void setSku(Sku sku) {
        this.sku = sku;
    }
}
