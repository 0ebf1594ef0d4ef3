/*
 * Posts an offer-validation request to the PayU offers API on an AsyncTask worker thread and turns
 * the JSON reply into a PayuResponse for the callback. doInBackground passes the first PayuConfig
 * to fetchOffers. fetchOffers picks the sandbox or production host and sends the config's data as
 * a JSON POST with HeaderFactory headers. It then maps the result object into
 * ValidateOfferDetails, using parseOffers and parseOffer for the offers arrays at both cart and
 * SKU level. onPostExecute then runs deliverResult on the main thread, which hands the response to
 * the listener, so network and JSON failures still reach the listener as a response without offer
 * details.
 */
package com.payu.india.Tasks;

import android.os.AsyncTask;

import com.payu.india.Interfaces.PayuResponseCallback;
import com.payu.india.Model.DiscountDetailsofOffers;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuResponse;
import com.payu.india.Model.PostData;
import com.payu.india.Model.ValidateOfferInfo;
import com.payu.india.Model.validateOffer.SKUOfferDetails;
import com.payu.india.Model.validateOffer.ValidateOfferDetails;
import com.payu.india.Payu.HeaderFactory;
import com.payu.india.Payu.NetworkUtils;
import com.payu.india.Payu.http.HttpMethod;
import com.payu.india.Payu.http.HttpRequestBuilder;
import com.payu.paymentparamhelper.Sku;
import com.payu.paymentparamhelper.SkuDiscountDetails;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ValidateOfferTask extends AsyncTask<PayuConfig, Void, PayuResponse> {

    /**
     * Read in deliverResult without a null check, so it has to be set before the task finishes.
     */
    public PayuResponseCallback listener;

    public ValidateOfferTask(PayuResponseCallback listener) {
        this.listener = listener;
    }

    /**
     * Does the blocking request and the parsing. Each parsed piece is stored on response as soon
     * as it is reached, so an IO or JSON failure partway through returns only the fields set
     * before it.
     */
    public PayuResponse fetchOffers(PayuConfig... payuConfigs) {

        InputStream inputStream = null;
        PayuResponse response = new PayuResponse();
        PostData postData = new PostData();
        try {
            // Only the first config is read, so the call needs at least one argument.
            PayuConfig payuConfig = payuConfigs[0];
            // determine to hit test environment or production environment.
            URL baseUrl = null;
            // Environment 2 selects the sandbox host; every other value falls through to the
            // production host.
            switch (payuConfig.getEnvironment()) {
                case 2:
                    baseUrl = new URL("https://sandbox.payu.in/");
                    break;
                default:
                    baseUrl = new URL("https://api.payu.in/");
            }

            String apiCall = "offers/transactions/validate";
            String url = baseUrl + apiCall;

            HeaderFactory headerFactory = HeaderFactory.getInstance();
            Map<String,String> headers = headerFactory.getHeaders();

            URLConnection connection = null;

            connection = NetworkUtils.getConnection(new HttpRequestBuilder()
                    .setMethod(HttpMethod.POST)
                    .setUrl(url)
                    .setPostData(payuConfig.getData())
                    .setHeaders(headers)
                    .setContentType("application/json")
                    .build());

            // A null connection skips all parsing and returns a response with no raw response and
            // no offer details.
            if (connection != null){
                inputStream = connection.getInputStream();

                //Create StringBuffer and add all information to that.
                StringBuffer responseBuffer = new StringBuffer();
                int count = 0;
                byte[] buffer = new byte[1024];
                // Reads the body in chunks of up to 1024 bytes until read signals end of stream
                // with -1.
                while ((count = inputStream.read(buffer)) != -1) {

                    responseBuffer.append(new String(buffer, 0, count));
                }

                JSONObject jsonObject = new JSONObject(responseBuffer.toString());

                //Store raw response
                response.setRawResponse(jsonObject);
                // The raw JSON is stored before this check, so it is kept even when result is
                // absent.
                JSONObject resultObject = jsonObject.optJSONObject("result");
                if (resultObject!=null){
                    ValidateOfferDetails offerDetails = new ValidateOfferDetails();
                    offerDetails.setAmount(NetworkUtils.getDoubleValue(resultObject, "amount"));
                    offerDetails.setValid(resultObject.optBoolean("isValid"));
                    // isNull is true for both a missing key and a JSON null. A present value that
                    // is not an object makes getJSONObject throw, which ends parsing in the
                    // JSONException catch.
                    if (!resultObject.isNull("totalDiscountDetail")) {
                        JSONObject discountDetailObject = resultObject.getJSONObject("totalDiscountDetail");
                        offerDetails.setTotalCashbackDiscount(NetworkUtils.getDoubleValue(discountDetailObject, "totalCashbackDiscount"));
                        offerDetails.setTotalInstantDiscount(NetworkUtils.getDoubleValue(discountDetailObject, "totalInstantDiscount"));
                        offerDetails.setTotalDiscountedAmount(NetworkUtils.getDoubleValue(discountDetailObject, "totalDiscountedAmount"));
                    }
                    if (resultObject.optJSONArray("offers")!=null){
                        JSONArray offersArray = resultObject.optJSONArray("offers");
                        if(offersArray!=null)
                            offerDetails.setOffers(parseOffers(offersArray));
                    }
                    offerDetails.setFailureReason(NetworkUtils.getStringValue(resultObject,"failureReason"));
                    // When skusDetail is present, its skusDiscountDetail totals replace the three
                    // totals already set from totalDiscountDetail.
                    if (resultObject.optJSONObject("skusDetail")!=null){
                        JSONObject skuDetailObject = resultObject.optJSONObject("skusDetail");
                        JSONObject skuTotalDiscountDetail = skuDetailObject.optJSONObject("skusDiscountDetail");
                        offerDetails.setTotalCashbackDiscount(NetworkUtils.getDoubleValue(skuTotalDiscountDetail, "totalCashbackDiscount"));
                        offerDetails.setTotalInstantDiscount(NetworkUtils.getDoubleValue(skuTotalDiscountDetail, "totalInstantDiscount"));
                        offerDetails.setTotalDiscountedAmount(NetworkUtils.getDoubleValue(skuTotalDiscountDetail, "totalDiscountedAmount"));
                        if (skuDetailObject.optJSONArray("skus")!=null){
                            List<SKUOfferDetails> skuOfferDetailsList = new ArrayList<>();
                            JSONArray skusArray = skuDetailObject.optJSONArray("skus");
                            for (int i = 0; skusArray!=null && i < skusArray.length(); i++) {
                                SKUOfferDetails skuOfferDetails = new SKUOfferDetails();
                                JSONObject skuObject = skusArray.optJSONObject(i);
                                Sku sku = new Sku();
                                sku.setSkuId(skuObject.optString("skuId"));
                                sku.setQuantity(skuObject.optInt("quantity"));
                                sku.setSkuAmount(skuObject.optString("skuAmount"));
                                sku.setName(skuObject.optString("name"));
                                sku.setAutoApply(skuObject.optBoolean("autoApply"));
                                // A SKU without skuTotalDiscountDetail still gets an empty
                                // SkuDiscountDetails rather than null.
                                JSONObject skuDiscountDetail = skuObject.optJSONObject("skuTotalDiscountDetail");
                                SkuDiscountDetails skuDiscountDetails = new SkuDiscountDetails();
                                if (skuDiscountDetail!=null) {
                                    skuDiscountDetails.setTotalInstantDiscount(NetworkUtils.getDoubleValue(skuDiscountDetail, "totalInstantDiscount"));
                                    skuDiscountDetails.setTotalCashbackDiscount(NetworkUtils.getDoubleValue(skuDiscountDetail, "totalCashbackDiscount"));
                                    skuDiscountDetails.setTotalDiscountedAmount(NetworkUtils.getDoubleValue(skuDiscountDetail, "totalDiscountedAmount"));
                                }
                                skuOfferDetails.setSkuDiscountDetails(skuDiscountDetails);
                                skuOfferDetails.setSku(sku);
                                skuOfferDetails.setValid(skuObject.optBoolean("isValid"));
                                // A SKU is added to the list only inside this branch, so a SKU
                                // whose offers array is missing is left out of
                                // skuOfferDetailsList.
                                if (skuObject.optJSONArray("offers")!=null){
                                    JSONArray offersArray = skuObject.optJSONArray("offers");
                                    if(offersArray!=null)
                                        skuOfferDetails.setOffers(parseOffers(offersArray));
                                    skuOfferDetailsList.add(skuOfferDetails);
                                }
                            }
                            // An empty skus array still sets an empty list here.
                            offerDetails.setSkuOfferDetails(skuOfferDetailsList);
                        }
                    }
                    offerDetails.setAutoApply(resultObject.optBoolean("autoApply"));
                    response.setValidateOfferDetails(offerDetails);
                }
                NetworkUtils.closeStream(inputStream);
            }
        } catch (ProtocolException e) {

        } catch (IOException e) {

        } catch (JSONException e) {
            //Exception while converting server response to json.
        }
        // A newly built, empty PostData is attached in every outcome, including after a caught
        // exception.
        response.setPostData(postData);
        return response;
    }


    /**
     * Called from onPostExecute, so it runs on the main thread. The base onPostExecute runs before
     * the listener is notified.
     */
    public void deliverResult(PayuResponse response) {
        super.onPostExecute(response);
        this.listener.onValidateOfferResponse(response);
    }


    /**
     * An entry that is not a JSON object makes getJSONObject throw and is skipped, so the list can
     * be shorter than the array. An empty array gives an empty list.
     */
    public final List<ValidateOfferInfo> parseOffers(JSONArray offersArray){
        List<ValidateOfferInfo> offers = new ArrayList<>();
        for (int i = 0; i < offersArray.length(); i++) {
            JSONObject offerObject = null;
            try {
                offerObject = offersArray.getJSONObject(i);
                offers.add(parseOffer(offerObject));
            } catch (JSONException e) {
            }
        }
        return offers;
    }
    /**
     * Copies each field with opt getters, so a missing key gives an empty string, false or NaN
     * instead of throwing.
     */
    public final ValidateOfferInfo parseOffer(JSONObject offerObj){
        ValidateOfferInfo offerInfo = new ValidateOfferInfo();

        offerInfo.setOfferKey(offerObj.optString("offerKey"));
        String offerType = offerObj.optString("offerType");
        offerInfo.setOfferType(offerType);
        offerInfo.setTitle(offerObj.optString("title"));
        offerInfo.setDescription(offerObj.optString("description"));
        offerInfo.setValidFrom(offerObj.optString("validFrom"));
        offerInfo.setValidTo(offerObj.optString("validTo"));
        offerInfo.setTnc(offerObj.optString("tnc"));
        offerInfo.setTncLink(offerObj.optString("tncLink"));
        offerInfo.setDiscountType(offerObj.optString("discountType"));
        offerInfo.setOfferPercentage(offerObj.optString("offerPercentage"));
        offerInfo.setMaxDiscountPerTxn(offerObj.optDouble("maxDiscountPerTxn"));
        // A missing or non-numeric maxTxnAmount is read as NaN.
        double maxTxnAmount = offerObj.optDouble("maxTxnAmount");
        offerInfo.setMaxTxnAmount(maxTxnAmount);
        // Read the same way as maxTxnAmount, so a missing value is also NaN.
        double minTxnAmount = offerObj.optDouble("minTxnAmount");
        offerInfo.setMinTxnAmount(minTxnAmount);
        offerInfo.setStatus(offerObj.optString("status"));
        offerInfo.setNce(offerObj.optBoolean("isNce"));
        offerInfo.setValid(offerObj.optBoolean("isValid"));
        offerInfo.setOfferCategory(offerObj.optString("offerCategory"));
        offerInfo.setSkuOffer(offerObj.optBoolean("isSkuOffer"));
        offerInfo.setDisallowTransactionInvalidOffer(offerObj.optBoolean("disallowTransactionInvalidOffer"));
        // These three amounts go through NetworkUtils.getDoubleValue rather than optDouble, unlike
        // the limits above.
        offerInfo.setAmount(NetworkUtils.getDoubleValue(offerObj, "amount"));
        offerInfo.setDiscount(NetworkUtils.getDoubleValue(offerObj, "discount"));
        offerInfo.setDiscountedAmount(NetworkUtils.getDoubleValue(offerObj, "discountedAmount"));

        // discount and discountedAmount are read a second time and stored with offerType in a
        // nested DiscountDetailsofOffers, so the same values are reachable both from offerInfo and
        // from its discount details.
        DiscountDetailsofOffers discountDetailsofOffers = new DiscountDetailsofOffers();
        discountDetailsofOffers.setDiscount(NetworkUtils.getDoubleValue(offerObj, "discount"));
        discountDetailsofOffers.setOfferType(offerType);
        discountDetailsofOffers.setDiscountedAmount(NetworkUtils.getDoubleValue(offerObj, "discountedAmount"));
        offerInfo.setDiscountDetails(discountDetailsofOffers);

        return offerInfo;
    }

    @Override
    public PayuResponse doInBackground(PayuConfig... payuConfigs) {
        return fetchOffers(payuConfigs);
    }

    @Override
    public void onPostExecute(PayuResponse payuResponse) {
        deliverResult(payuResponse);
    }
}
