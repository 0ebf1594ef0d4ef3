// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): the reply of the offers call.
package com.payu.india.Model;

import java.util.ArrayList;

public class FetchofferDetails {
    private ArrayList<FetchOfferInfo> offerInfoList;
    private ArrayList<SkuOfferInfo> skuOfferInfoList;

    public void setOfferInfoList(ArrayList<FetchOfferInfo> offerInfoList) {
        this.offerInfoList = offerInfoList;
    }

    public void setSkuOfferInfoList(ArrayList<SkuOfferInfo> skuOfferInfoList) {
        this.skuOfferInfoList = skuOfferInfoList;
    }
}
