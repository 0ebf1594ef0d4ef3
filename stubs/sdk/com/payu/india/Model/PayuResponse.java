// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): what a
// Task hands its listener: the raw reply, the parsed parts and the request status.
package com.payu.india.Model;

import com.payu.india.Model.QuickPay.QuickPaySavedOption;
import com.payu.india.Model.QuickPay.RecommendedOptions;
import com.payu.india.Model.validateOffer.ValidateOfferDetails;

import java.util.ArrayList;

import org.json.JSONObject;

public class PayuResponse {
    private JSONObject rawResponse;
    private PostData responseStatus;
    private FetchofferDetails fetchofferDetails;
    private ValidateOfferDetails validateOfferDetails;
    private IFSCCodeDetails ifscCodeDetails;
    private ArrayList<QuickPaySavedOption> quickPaySavedOptions;
    private ArrayList<RecommendedOptions> recommendedOptions;

    public void setRawResponse(JSONObject rawResponse) {
        this.rawResponse = rawResponse;
    }

    /** The ads and device Tasks call the raw reply by this name. */
    public void setRawJsonResponse(JSONObject rawResponse) {
        this.rawResponse = rawResponse;
    }

    public void setResponseStatus(PostData responseStatus) {
        this.responseStatus = responseStatus;
    }

    /** ValidateOfferTask calls the status by this name. */
    public void setPostData(PostData responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setFetchofferDetails(FetchofferDetails fetchofferDetails) {
        this.fetchofferDetails = fetchofferDetails;
    }

    public void setValidateOfferDetails(ValidateOfferDetails validateOfferDetails) {
        this.validateOfferDetails = validateOfferDetails;
    }

    public void setIfscCodeDetails(IFSCCodeDetails ifscCodeDetails) {
        this.ifscCodeDetails = ifscCodeDetails;
    }

    public void setQuickPaySavedOptions(ArrayList<QuickPaySavedOption> quickPaySavedOptions) {
        this.quickPaySavedOptions = quickPaySavedOptions;
    }

    public void setRecommendedOptions(ArrayList<RecommendedOptions> recommendedOptions) {
        this.recommendedOptions = recommendedOptions;
    }
}
