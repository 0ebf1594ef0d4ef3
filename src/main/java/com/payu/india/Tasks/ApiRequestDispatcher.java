/*
 * Sends each payment API request on its own AsyncTask, in one of two ways. Ads information, ad
 * impressions, payuId updates and device details put the request data into the shared config and
 * start their task at once. EMI calculation, offer fetching, quick pay and offer validation first
 * get a signing string for the request data from the HeaderFactory singleton. They pass it,
 * together with a hash name, to the caller's HashCallbackRunner. When the runner calls back, the
 * matching dispatch method stores the returned hash and the merchant key in HeaderFactory, and
 * only then sets the data and starts the task. Each task gets its own copy of the config.
 */
package com.payu.india.Tasks;

import com.payu.india.Interfaces.AdsInformationListener;
import com.payu.india.Interfaces.EmiListener;
import com.payu.india.Interfaces.HashCallbackRunner;
import com.payu.india.Interfaces.OfferDetailsListener;
import com.payu.india.Interfaces.OtpResponseListener;
import com.payu.india.Interfaces.PayuResponseCallback;
import com.payu.india.Model.DeviceDetailsRequest;
import com.payu.india.Model.EmiRequest;
import com.payu.india.Model.FetchOffer.OfferRequest;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.QuickPay.QuickPayRequest;
import com.payu.india.Model.adsinformation.AdImpressionRequest;
import com.payu.india.Model.adsinformation.AdsInformationRequest;
import com.payu.india.Model.adsinformation.UpdatePayuIdRequest;
import com.payu.india.Model.validateOffer.ValidateOfferRequest;
import com.payu.india.Payu.HeaderFactory;

import java.util.HashMap;

/**
 * All calls share one PayuConfig. Each call writes the request data with setData, then hands its
 * task a copy, because the task reads getData() on its worker thread, after a later call may have
 * set the next request's data.
 */
public class ApiRequestDispatcher {

    /**
     * Shared by every call. Its data is overwritten on each request, and its environment is copied
     * into every task's config.
     */
    public PayuConfig config;

    /**
     * Passed with every hash to HeaderFactory.setHash. It is stored as given and not checked.
     */
    public String merchantKey;

    public ApiRequestDispatcher(String key, PayuConfig payuConfig) {
        this.merchantKey = key;
        this.config = payuConfig;
    }

    public void fetchAdsInformation(AdsInformationRequest adsInformationRequest,
                                    AdsInformationListener listener) {
        // The data is set and copied in one step on the calling thread, so this task keeps these
        // request bytes even if another call changes config straight afterwards.
        config.setData(adsInformationRequest.getData());
        new AdsInformationTask(listener).execute(copyOfConfig());
    }

    public void calculateEmi(final EmiRequest emiRequest, HashCallbackRunner hashCallbackRunner,
                             final EmiListener emiListener) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The signing string is built from the unsigned request data. The hash that comes back is
        // meant to sign exactly this payload.
        String signingString = HeaderFactory.getInstance().getSigningString(emiRequest.getData());
        hashMap.put("signing_string", signingString);
        hashMap.put("hashName", "calculate_emi_hash");

        // The EMI task starts only when the runner invokes this callback. The runner must return
        // the hash under the key given as hashName ("calculate_emi_hash"), because
        // dispatchEmiCalculation looks it up by that key.
        hashCallbackRunner.generateHash(hashMap,
                hashMap1 -> dispatchEmiCalculation(emiRequest, emiListener, hashMap1 ));

    }

    public void fetchOffers(final OfferRequest offerRequest, HashCallbackRunner hashCallbackRunner,
                            final OfferDetailsListener offerDetailsListener) {
        HashMap<String, String> hashMap = new HashMap<>();
        String signingString = HeaderFactory.getInstance().getSigningString(offerRequest.getData());
        hashMap.put("signing_string", signingString);
        hashMap.put("hashName", "get_all_offer_details");
        hashCallbackRunner.generateHash(hashMap,
                hashMap1 -> dispatchOfferDetails(offerRequest, offerDetailsListener, hashMap1));

    }

    public void quickPay(final QuickPayRequest quickPayRequest, HashCallbackRunner hashCallbackRunner,
                         final OtpResponseListener otpResponseListener) {
        HashMap<String, String> hashMap = new HashMap<>();
        String signingString = HeaderFactory.getInstance().getSigningString(quickPayRequest.getData());
        hashMap.put("signing_string", signingString);
        hashMap.put("hashName", "quickPayEvent");

        hashCallbackRunner.generateHash(hashMap,
                hashMap1 -> dispatchQuickPay(quickPayRequest, otpResponseListener, hashMap1));
    }

    private void dispatchEmiCalculation(EmiRequest emiRequest,
                                        EmiListener emiListener,
                                        HashMap<String,String> hashMap) {
        // The hash is stored before the task is created, so the shared HeaderFactory already holds
        // it when the request is built. A missing key in the returned map gives null here.
        HeaderFactory.getInstance()
                .setHash(hashMap.get("calculate_emi_hash"), merchantKey);
        config.setData(emiRequest.getData());
        new EmiCalculationTask(emiListener).execute(copyOfConfig());
    }

    private void dispatchOfferDetails(OfferRequest offerRequest,
                                      OfferDetailsListener offerDetailsListener,
                                      HashMap<String, String> hashMap) {
        HeaderFactory.getInstance()
                .setHash(hashMap.get("get_all_offer_details"), merchantKey);
        config.setData(offerRequest.getData());
        new FetchOffersTask(offerDetailsListener).execute(copyOfConfig());
    }

    private void dispatchQuickPay(QuickPayRequest quickPayRequest,
                                  OtpResponseListener otpResponseListener,
                                  HashMap<String, String> hashMap) {
        HeaderFactory.getInstance()
                .setHash(hashMap.get("quickPayEvent"), merchantKey);
        config.setData(quickPayRequest.getData());
        // The quick pay request runs through FetchRecommendationsTask, which reads its headers
        // from HeaderFactory after this setHash call.
        new FetchRecommendationsTask(otpResponseListener).execute(copyOfConfig());
    }

    /**
     * Unsigned request: there is no hash step, and the HeaderFactory state is not changed.
     */
    public void sendAdImpression(final AdImpressionRequest adImpressionRequest) {
        config.setData(adImpressionRequest.getData());
        new SendAdImpressionTask().execute(copyOfConfig());
    }

    public void updatePayuId(final UpdatePayuIdRequest updatePayuIdRequest) {
        config.setData(updatePayuIdRequest.getData());
        new UpdateAdPayuIdTask().execute(copyOfConfig());
    }

    public void fetchDeviceDetails(final DeviceDetailsRequest deviceDetailsRequest) {
        config.setData(deviceDetailsRequest.getData());
        new DeviceDetailsTask().execute(copyOfConfig());
    }

    public void validateOffer(final ValidateOfferRequest validateOfferRequest,
                              HashCallbackRunner hashCallbackRunner,
                              final PayuResponseCallback payuResponseCallback) {
        HashMap<String, String> hashMap = new HashMap<>();
        String signingString = HeaderFactory.getInstance().getSigningString(validateOfferRequest.getData());
        hashMap.put("signing_string", signingString);
        hashMap.put("hashName", "validate_offer_details");

        // Same signing flow as calculateEmi. The runner must answer under the key
        // "validate_offer_details".
        hashCallbackRunner.generateHash(hashMap,
                hashMap1 -> dispatchValidateOffer(validateOfferRequest, payuResponseCallback, hashMap1));
    }

    private void dispatchValidateOffer(ValidateOfferRequest validateOfferRequest,
                                       PayuResponseCallback listener,
                                       HashMap<String, String> hashMap) {
        HeaderFactory.getInstance()
                .setHash(hashMap.get("validate_offer_details"), merchantKey);
        config.setData(validateOfferRequest.getData());
        new ValidateOfferTask(listener).execute(copyOfConfig());
    }

    /**
     * Only the environment and the data are copied. These are the two values that the tasks in
     * this package read from their config.
     */
    private PayuConfig copyOfConfig() {
        PayuConfig requestConfig = new PayuConfig();
        requestConfig.setEnvironment(config.getEnvironment());
        requestConfig.setData(config.getData());
        return requestConfig;
    }
}
