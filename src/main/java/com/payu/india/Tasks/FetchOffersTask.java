/*
 * Requests the offers available for a transaction on a background thread and turns the JSON reply
 * into offer model objects for a listener. doInBackground posts the config data to the offers path
 * of a base URL chosen by environment, then parses result.offers into a flat list and
 * result.skusDetail.skus into per-SKU lists. Every single offer goes through parseOfferInfo, which
 * sets scalar fields and hands card arrays to parseCardOffers, other payment-option arrays to
 * parsePaymentOptions and the emi object to parseEmiOffers. onPostExecute passes the PayuResponse
 * to the listener through deliverResult on the main thread, including when the request or parsing
 * threw.
 */
package com.payu.india.Tasks;

import android.os.AsyncTask;

import com.payu.india.Interfaces.OfferDetailsListener;
import com.payu.india.Model.BankOfferInfoCards;
import com.payu.india.Model.CardsOfferInfo;
import com.payu.india.Model.DiscountDetailsofOffers;
import com.payu.india.Model.EMIOptionInOffers;
import com.payu.india.Model.EmiOfferInfo;
import com.payu.india.Model.FetchOfferInfo;
import com.payu.india.Model.FetchofferDetails;
import com.payu.india.Model.NetworkOfferInfoCards;
import com.payu.india.Model.PaymentOptionOfferinfo;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuResponse;
import com.payu.india.Model.PostData;
import com.payu.india.Model.SkuOfferInfo;
import com.payu.india.Payu.HeaderFactory;
import com.payu.india.Payu.HttpRequestTypes;
import com.payu.india.Payu.NetworkUtils;
import com.payu.paymentparamhelper.Sku;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FetchOffersTask extends AsyncTask<PayuConfig, Void, PayuResponse> {
    /**
     * Called from deliverResult without a null check, so it must be set before the task finishes.
     */
    public OfferDetailsListener listener;

    public FetchOffersTask(OfferDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    public PayuResponse doInBackground(PayuConfig... values) {
        // Built before the try so a response object is returned on every path, even when the
        // request or parsing throws.
        PayuResponse payuResponse = new PayuResponse();
        PostData postData = new PostData();
        URLConnection urlConnection = null;

        try {
            // Only values[0] is read; further configs passed to execute are ignored.
            PayuConfig configValues = values[0];
            URL url = null;
            // Environment 2 selects the sandbox base; 0 and every other value use the production
            // API base. Both bases end with a slash, which the path concatenation below relies on.
            switch (configValues.getEnvironment()) {
                case 2:
                    url = new URL("https://sandbox.payu.in/");
                    break;
                case 0:
                    url = new URL("https://api.payu.in/");
                    break;
                default:
                    url = new URL("https://api.payu.in/");
            }

            HttpRequestTypes.RequestBuilder builder =
                    new HttpRequestTypes.RequestBuilder();
            // The endpoint is the base URL's string plus offers/transactions; the config data is
            // sent unchanged as a JSON body with the headers from the shared HeaderFactory
            // instance.
            urlConnection = NetworkUtils.getConnection(
                    builder.setMethod(HttpRequestTypes.HttpMethod.POST)
                            .setUrl(url + "offers/transactions")
                            .setPostData(configValues.getData())
                            .setHeaders(HeaderFactory.getInstance().getHeaders())
                            .setContentType("application/json")
                            .build());
            // When no connection is returned, nothing is parsed and the response carries neither
            // raw data nor offer details.
            if (urlConnection != null) {
                InputStream in = urlConnection.getInputStream();
                StringBuilder responseStringBuilder = new StringBuilder();
                byte[] buff = new byte[1024];
                int read;
                // Loops until read returns -1 at end of stream and appends only the bytes read
                // into each 1024-byte chunk, so leftover bytes from an earlier, longer chunk are
                // not repeated.
                while ((read = in.read(buff)) != -1) {
                    responseStringBuilder.append(new String(buff, 0, read));
                }

                // The body must be a JSON object, or JSONException ends the work here. The raw
                // object is stored before field parsing, so it stays available when a later step
                // throws.
                JSONObject response = new JSONObject(responseStringBuilder.toString());
                payuResponse.setRawResponse(response);
                JSONObject jsonObjectResult = response.optJSONObject("result");
                FetchofferDetails fetchofferDetails = new FetchofferDetails();
                // Offer details are attached only when the reply has a result object; otherwise
                // the response has raw data but no details.
                if (jsonObjectResult != null) {
                    JSONArray jsonArrayOffers = jsonObjectResult.optJSONArray("offers");
                    //Amount Offers
                    if (jsonArrayOffers != null && jsonArrayOffers.length() > 0) {
                        // The flat list is set only for a non-empty offers array, so a missing or
                        // empty array leaves it unset rather than empty.
                        ArrayList<FetchOfferInfo> fetchOfferInfoList = new ArrayList<>();
                        for (int i = 0; i < jsonArrayOffers.length(); i++) {
                            // getJSONObject throws on an element that is not an object, which
                            // stops parsing of the whole reply through the outer catch.
                            JSONObject offerObject = jsonArrayOffers.getJSONObject(i);
                            FetchOfferInfo fetchOfferInfo = new FetchOfferInfo();
                            parseOfferInfo(fetchOfferInfo, offerObject);
                            fetchOfferInfoList.add(fetchOfferInfo);
                        }
                        fetchofferDetails.setOfferInfoList(fetchOfferInfoList);
                    }
                    //sku offers
                    JSONObject jsonObjectSkuDetails = jsonObjectResult.optJSONObject("skusDetail");
                    // Unlike the flat list, the SKU list is set whenever skusDetail exists, even
                    // if no SKU qualifies and the list stays empty.
                    if (jsonObjectSkuDetails != null) {
                        JSONArray jsonArraySkuOffers = jsonObjectSkuDetails.optJSONArray("skus");
                        ArrayList<SkuOfferInfo> skuOfferInfoList = new ArrayList<>();
                        if (jsonArraySkuOffers != null && jsonArraySkuOffers.length() > 0) {
                            for (int i = 0; i < jsonArraySkuOffers.length(); i++) {
                                SkuOfferInfo skuOffers = new SkuOfferInfo();
                                JSONObject dataObject = jsonArraySkuOffers.optJSONObject(i);
                                JSONArray jsonArrayAllSkuOffers = dataObject.optJSONArray("offers");
                                // SKUs without a non-empty offers array are left out. Example:
                                // three SKUs where the middle one has offers: [] give a list of
                                // two SkuOfferInfo entries.
                                if (jsonArrayAllSkuOffers != null && jsonArrayAllSkuOffers.length() > 0) {
                                    String skuId = dataObject.optString("skuId");
                                    String skuAmount = dataObject.optString("skuAmount");
                                    // A missing skuId or skuAmount becomes an empty string and a
                                    // missing or non-numeric quantity becomes 0, following
                                    // org.json's opt defaults.
                                    int skuQuantity = dataObject.optInt("quantity");
                                    ArrayList<FetchOfferInfo> fetchOfferInfoListperSku = new ArrayList<>();
                                    for (int j = 0; j < jsonArrayAllSkuOffers.length(); j++) {
                                        FetchOfferInfo fetchOfferInfo = new FetchOfferInfo();
                                        JSONObject offerObject = jsonArrayAllSkuOffers.getJSONObject(j);
                                        parseOfferInfo(fetchOfferInfo, offerObject);
                                        fetchOfferInfoListperSku.add(fetchOfferInfo);
                                    }
                                    // The Sku copies the entry's own id, amount and quantity and
                                    // is paired with the offers parsed for that SKU alone.
                                    Sku sku = new Sku();
                                    sku.setSkuId(skuId);
                                    sku.setSkuAmount(skuAmount);
                                    sku.setQuantity(skuQuantity);
                                    skuOffers.setOfferInfoList(fetchOfferInfoListperSku);
                                    skuOffers.setSku(sku);
                                    skuOfferInfoList.add(skuOffers);
                                }
                            }
                        }
                        fetchofferDetails.setSkuOfferInfoList(skuOfferInfoList);

                    }
                    // Set after both offer kinds are parsed, so a throw in either loop leaves the
                    // response without details.
                    payuResponse.setFetchofferDetails(fetchofferDetails);
                }
                NetworkUtils.closeStream(in);

            }


        } catch (IOException | JSONException e) {
        }


        // The status is attached on every path, including after a caught exception.
        payuResponse.setResponseStatus(postData);

        return payuResponse;
    }


    @Override
    public void onPostExecute(PayuResponse payuResponse) {
        deliverResult(payuResponse);
    }

    /**
     * Runs the base onPostExecute hook, then passes the response, which may lack offer details or
     * raw data, to the listener.
     */
    public void deliverResult(PayuResponse result) {
        super.onPostExecute(result);
        listener.onOfferDetailsResponse(result);
    }

    /**
     * Fills offerInfo in place from one offer object: strings read with optString become empty
     * when missing and booleans read with optBoolean become false, followed by the amount fields,
     * discountDetail and the card, payment-option and emi sections. A JSONException in any step is
     * caught here, so filling stops at that step, the fields after it keep their defaults and the
     * caller continues with the next offer.
     */
    public final void parseOfferInfo(FetchOfferInfo offerInfo, JSONObject objectOffer) {
        try {
            offerInfo.setType(objectOffer.optString("type"));
            offerInfo.setOfferKey(objectOffer.optString("offerKey"));
            offerInfo.setTitle(objectOffer.optString("title"));
            offerInfo.setDescription(objectOffer.optString("description"));
            offerInfo.setTnc(objectOffer.optString("tnc"));
            offerInfo.setTncLink(objectOffer.optString("tncLink"));
            // minTxnAmount and maxTxnAmount are read as a number or numeric string. A missing
            // key, a JSON null or non-numeric text yields NaN.
            offerInfo.setMinTxnAmount(objectOffer.optDouble("minTxnAmount"));
            offerInfo.setMaxTxnAmount(objectOffer.optDouble("maxTxnAmount"));
            offerInfo.setOfferType(objectOffer.optString("offerType"));
            offerInfo.setValidFrom(objectOffer.optString("validFrom"));
            offerInfo.setValidTo(objectOffer.optString("validTo"));
            offerInfo.setSkuOffer(objectOffer.optBoolean("isSkuOffer"));
            offerInfo.setAllPaymentMethodsAvailable(objectOffer.optBoolean("isAllPaymentMethodsAvailable"));
            offerInfo.setOfferCategory(com.payu.india.Payu.NetworkUtils.getStringList(objectOffer, "offerCategory"));
            offerInfo.setAmount(com.payu.india.Payu.NetworkUtils.parseAmount(objectOffer, "amount"));
            offerInfo.setDiscount(com.payu.india.Payu.NetworkUtils.parseAmount(objectOffer, "discount"));
            offerInfo.setDiscountedAmount(com.payu.india.Payu.NetworkUtils.parseAmount(objectOffer, "discountedAmount"));
            // A details object is built for every offer but attached only when discountDetail is a
            // JSON object.
            DiscountDetailsofOffers discountDetailsofOffer = new DiscountDetailsofOffers();
            if (objectOffer.optJSONObject("discountDetail") != null) {
                JSONObject discountObject = objectOffer.getJSONObject("discountDetail");
                // For maxDiscount, discount and discountedAmount, a JSON null matches equals(null)
                // through org.json's NULL sentinel and becomes 0, while a number or numeric string
                // is parsed, e.g. "150" gives 150.0. A missing key makes get throw JSONException,
                // which ends parseOfferInfo before setDiscountDetails runs.
                discountDetailsofOffer.setMaxDiscount(Double.parseDouble(!discountObject.get("maxDiscount").equals(null) ? discountObject.get("maxDiscount").toString() : "0"));
                discountDetailsofOffer.setDiscountPercentage(discountObject.optString("discountPercentage"));
                discountDetailsofOffer.setDiscount(Double.parseDouble(!discountObject.get("discount").equals(null) ? discountObject.get("discount").toString() : "0"));
                discountDetailsofOffer.setDiscountType(discountObject.optString("discountType"));
                discountDetailsofOffer.setDiscountedAmount(Double.parseDouble(!discountObject.get("discountedAmount").equals(null) ? discountObject.get("discountedAmount").toString() : "0"));
                offerInfo.setDiscountDetails(discountDetailsofOffer);
            }

            offerInfo.setNoCostEmi(objectOffer.optBoolean("isNoCostEmi"));
            // One pair of bank and network holders is shared by the credit and debit calls, so
            // after both run the holders carry credit and debit lists side by side.
            BankOfferInfoCards bankOfferInfoCards = new BankOfferInfoCards();
            NetworkOfferInfoCards networkOfferInfoCards = new NetworkOfferInfoCards();
            if (objectOffer.optJSONArray("creditCard") != null) {
                parseCardOffers("creditCard", objectOffer, networkOfferInfoCards, bankOfferInfoCards, offerInfo);
            }
            if (objectOffer.optJSONArray("debitCard") != null) {
                parseCardOffers("debitCard", objectOffer, networkOfferInfoCards, bankOfferInfoCards, offerInfo);
            }
            if (objectOffer.optJSONArray("netBanking") != null) {
                offerInfo.setNetBanking(parsePaymentOptions("netBanking", objectOffer));
            }
            if (objectOffer.optJSONArray("wallet") != null) {
                offerInfo.setWallet(parsePaymentOptions("wallet", objectOffer));
            }
            if (objectOffer.optJSONArray("upi") != null) {
                offerInfo.setUpi(parsePaymentOptions("upi", objectOffer));
            }
            // The lowercased constants give the keys bnpl, clw and emi; each section is parsed
            // only when it has the expected array or object type.
            if (objectOffer.optJSONArray("BNPL".toLowerCase()) != null) {
                offerInfo.setBnpl(parsePaymentOptions("BNPL".toLowerCase(), objectOffer));
            }
            if (objectOffer.optJSONArray("clw".toLowerCase()) != null) {
                offerInfo.setClw(parsePaymentOptions("clw".toLowerCase(), objectOffer));
            }
            // emi holds optional creditCard and debitCard objects; parseEmiOffers returns an empty
            // list for a missing one, so both EMI setters receive a list.
            if (objectOffer.optJSONObject("EMI".toLowerCase()) != null) {
                JSONObject emiObject = objectOffer.optJSONObject("EMI".toLowerCase());
                EmiOfferInfo emiofferInfo = new EmiOfferInfo();
                emiofferInfo.setDebitCardEmi(parseEmiOffers("debitCard", emiObject));
                emiofferInfo.setCreditCardEmi(parseEmiOffers("creditCard", emiObject));
                offerInfo.setEmiOfferInfo(emiofferInfo);
            }
        } catch (JSONException ex) {
            Objects.requireNonNull(ex.getMessage());
        }
    }

    /**
     * Flattens the networks and banks arrays of every element under cardtype into two lists, each
     * entry tagged with cardtype, stores them on the shared holders under credit or debit, and
     * wraps the holders in a new CardsOfferInfo on the offer. Any cardtype other than creditCard
     * is filed as debit. Example: two creditCard elements whose networks arrays hold 1 and 2
     * entries give a network list of 3.
     */
    public final void
    parseCardOffers(String cardtype, JSONObject object, NetworkOfferInfoCards networkOfferInfoCards, BankOfferInfoCards bankOfferInfoCards, FetchOfferInfo fetchOfferInfo) {
        ArrayList<PaymentOptionOfferinfo> networkOfferInfo = new ArrayList<>();
        ArrayList<PaymentOptionOfferinfo> bankOfferInfo = new ArrayList<>();
        JSONArray cardOfferArray = object.optJSONArray(cardtype);
        for (int i = 0; cardOfferArray != null && i < cardOfferArray.length(); i++) {
            try {
                JSONObject cardOffer = cardOfferArray.getJSONObject(i);
                JSONArray networksArr = cardOffer.optJSONArray("networks");
                JSONArray banksArr = cardOffer.optJSONArray("banks");

                if (networksArr != null) {
                    for (int j = 0; j < networksArr.length(); j++) {
                        // Entries added from an element before a JSONException in that element
                        // stay in the lists; only the rest of that element is skipped.
                        JSONObject networkObject = networksArr.getJSONObject(j);
                        PaymentOptionOfferinfo networkOffer = parsePaymentOption(networkObject, cardtype);
                        networkOfferInfo.add(networkOffer);
                    }
                }

                if (banksArr != null) {
                    for (int j = 0; j < banksArr.length(); j++) {
                        JSONObject networkObject = banksArr.getJSONObject(j);
                        PaymentOptionOfferinfo bankOffer = parsePaymentOption(networkObject, cardtype);
                        bankOfferInfo.add(bankOffer);
                    }
                }
            } catch (JSONException e) {
                // a malformed entry is skipped
            }
        }
        if (Objects.equals(cardtype, "creditCard")) {
            networkOfferInfoCards.setCreditCard(networkOfferInfo);
            bankOfferInfoCards.setCreditCard(bankOfferInfo);
        } else {
            networkOfferInfoCards.setDebitCard(networkOfferInfo);
            bankOfferInfoCards.setDebitCard(bankOfferInfo);
        }

        // Each call installs a new CardsOfferInfo, but since it wraps the same holders, the one
        // left after the debit call still reaches the credit lists.
        CardsOfferInfo cardsOfferInfo = new CardsOfferInfo();
        cardsOfferInfo.setBankOfferInfoCards(bankOfferInfoCards);
        cardsOfferInfo.setNetworkOfferInfoCards(networkOfferInfoCards);
        fetchOfferInfo.setCardsOfferInfo(cardsOfferInfo);
    }

    /**
     * Maps each element of the array under offertype to a PaymentOptionOfferinfo with offertype as
     * payment type and the element's title and paymentCode; a missing array gives an empty list.
     */
    public final ArrayList<PaymentOptionOfferinfo> parsePaymentOptions(String offertype, JSONObject offerObject) {
        ArrayList<PaymentOptionOfferinfo> paymentOptionOfferInfos = new ArrayList<>();
        JSONObject paymentOptionObject = null;
        JSONArray paymentOptionArray = offerObject.optJSONArray(offertype);
        for (int i = 0; paymentOptionArray != null && i < paymentOptionArray.length(); i++) {
            try {
                paymentOptionObject = paymentOptionArray.getJSONObject(i);
            } catch (JSONException e) {
                paymentOptionObject = null;
            }
            PaymentOptionOfferinfo paymentOptionOfferinfo = new PaymentOptionOfferinfo();
            paymentOptionOfferinfo.setPaymentType(offertype);
            paymentOptionOfferinfo.setTitle(paymentOptionObject.optString("title"));
            paymentOptionOfferinfo.setPaymentCode(paymentOptionObject.optString("paymentCode"));
            paymentOptionOfferInfos.add(paymentOptionOfferinfo);
        }
        return paymentOptionOfferInfos;
    }

    /**
     * Used for card networks and banks, whose identifier is read from code, whereas
     * parsePaymentOptions reads paymentCode.
     */
    public final PaymentOptionOfferinfo parsePaymentOption(JSONObject paymentOptionObject, String key) {
        PaymentOptionOfferinfo offerinfo = new PaymentOptionOfferinfo();
        offerinfo.setPaymentType(key);
        offerinfo.setTitle(paymentOptionObject.optString("title"));
        offerinfo.setPaymentCode(paymentOptionObject.optString("code"));
        return offerinfo;
    }

    /**
     * Reads emiobject[offerType].banks and turns each bank into one EMIOptionInOffers with its
     * bankCode and a tenure list of paymentCode and title pairs. Tenure entries get no payment
     * type, unlike the other option parsers. A missing child object or banks array gives an empty
     * list.
     */
    public final ArrayList<EMIOptionInOffers> parseEmiOffers(String offerType, JSONObject emiobject) {
        JSONObject debitobject = emiobject.optJSONObject(offerType);
        JSONArray jsonArray = null;
        ArrayList<EMIOptionInOffers> debitoffers = new ArrayList<>();
        if (debitobject != null) {
            jsonArray = debitobject.optJSONArray("banks");
            for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                JSONObject bankObject = jsonArray.optJSONObject(i);
                EMIOptionInOffers emioffer = new EMIOptionInOffers();
                emioffer.setEmiType(offerType);
                emioffer.setBankCode(bankObject.optString("bankCode"));
                JSONArray tenureoptionsarray = bankObject.optJSONArray("tenureOption");
                ArrayList<PaymentOptionOfferinfo> offertenuerlist = new ArrayList<>();
                // A missing tenureOption array leaves the bank with an empty, non-null tenure
                // list.
                for (int j = 0; tenureoptionsarray != null && j < tenureoptionsarray.length(); j++) {
                    PaymentOptionOfferinfo tenureoptions = new PaymentOptionOfferinfo();
                    JSONObject tenureObject = tenureoptionsarray.optJSONObject(j);
                    tenureoptions.setPaymentCode(tenureObject.optString("paymentCode"));
                    tenureoptions.setTitle(tenureObject.optString("title"));
                    offertenuerlist.add(tenureoptions);
                }
                emioffer.setTenureOptions(offertenuerlist);
                debitoffers.add(emioffer);
            }
        }
        return debitoffers;
    }
}
