/*
 * Posts a quick-pay request to the recommendation fetch endpoint on a worker thread. It sends
 * headers from the shared HeaderFactory, where ApiRequestDispatcher stores the hash before
 * starting this task. The reply's result object is parsed into one list of saved payment options,
 * tagged cc, dc, nb or upi in that order. The optional "tiles" array is parsed into recommended
 * options. A status string of "0" turns the outcome into an error, but the parsed options are
 * still kept. The PayuResponse then goes to the listener on the main thread.
 */
package com.payu.india.Tasks;

import android.os.AsyncTask;

import com.payu.india.Interfaces.OtpResponseListener;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuResponse;
import com.payu.india.Model.PostData;
import com.payu.india.Model.QuickPay.QuickPaySavedOption;
import com.payu.india.Model.QuickPay.RecommendedOptions;
import com.payu.india.Payu.HeaderFactory;
import com.payu.india.Payu.HttpRequestTypes;
import com.payu.india.Payu.NetworkUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An {@link AsyncTask} to get the user's saved payment options and recommended options
 */

public class FetchRecommendationsTask extends AsyncTask<PayuConfig, String, PayuResponse> {

    public final String logTag = getClass().getSimpleName();
    /**
     * Called once with the final PayuResponse. It must be non-null, because deliverResult calls it
     * without a check.
     */
    public final OtpResponseListener listener;

    public PayuResponse fetchRecommendations(PayuConfig... payuConfig) {
        PayuResponse payuResponse = new PayuResponse();
        PostData response = new PostData();
        URL verifyUrl;
        try {
            // Only the first config is read, so at least one must be passed.
            final PayuConfig payuConfig1 = payuConfig[0];
            // Environment 2 is the sandbox, every other value uses production
            int environment = payuConfig1.getEnvironment();
            if (environment != 0) {
                verifyUrl = environment != 2 ? new URL("https://api.payment.example/") : new URL("https://sandbox.payment.example/");
            } else {
                verifyUrl = new URL("https://api.payment.example/");
            }
            HttpRequestTypes.HttpMethod method = null;
            // The headers are read from the singleton on the worker thread when the request is
            // built, so they reflect whatever hash was last stored.
            HashMap<String, String> headers = HeaderFactory.getInstance().getHeaders();
            URLConnection urlConnection = NetworkUtils.openConnection(new HttpRequestTypes.RequestBuilder()
                    .setHttpMethod(method.POST).setUrl(verifyUrl + "recommendation/v1/fetch").setPostData(payuConfig1.getData())
                    .setHeaders(headers).setContentType("application/json").build());
            if (urlConnection != null) {
                // Create an inputstream to read from the urlconnection
                InputStream inputStream = urlConnection.getInputStream();
                // The body is read in 1024-byte chunks until read returns -1. Each chunk is turned
                // into text and appended.
                StringBuilder jsonResponse = new StringBuilder();
                byte[] buffer = new byte[1024];
                //count holds the number of bytes has been read
                int count;
                while((count = inputStream.read(buffer)) != -1) {
                    jsonResponse.append(new String(buffer, 0, count));
                }

                // Add the data and set the status based on request/response

                JSONObject jsonObject = new JSONObject(jsonResponse.toString());
                // Both "result" and its "savedPaymentOptions" object are required. If either is
                // missing, a JSONException is thrown and the response becomes ERROR 5014 with no
                // options set.
                JSONObject jsonArrayResult = jsonObject.getJSONObject("result");
                JSONObject availableSavedCards = jsonArrayResult.getJSONObject("savedPaymentOptions");
                ArrayList<QuickPaySavedOption> quickPaySavedOptions = new ArrayList<>();
                // Each group is parsed only when it holds a non-empty array. For example,
                // {"cc":[a],"upi":[b,c]} yields three entries in the order a, b, c, tagged cc,
                // upi, upi.
                if (hasNonEmptyArray(availableSavedCards, "cc")) {
                    JSONArray ccArray = availableSavedCards.getJSONArray("cc");
                    parseSavedOptions(ccArray, quickPaySavedOptions, "cc");
                }
                if (hasNonEmptyArray(availableSavedCards, "dc")) {
                    JSONArray dcArray = availableSavedCards.getJSONArray("dc");
                    parseSavedOptions(dcArray, quickPaySavedOptions, "dc");
                }
                if (hasNonEmptyArray(availableSavedCards, "nb")) {
                    JSONArray nbArray = availableSavedCards.getJSONArray("nb");
                    parseSavedOptions(nbArray, quickPaySavedOptions, "nb");
                }
                if (hasNonEmptyArray(availableSavedCards, "upi")) {
                    JSONArray nbArray = availableSavedCards.getJSONArray("upi");
                    parseSavedOptions(nbArray, quickPaySavedOptions, "upi");
                }
                payuResponse.setQuickPaySavedOptions(quickPaySavedOptions);

                // Recommendations fetching
                if (jsonArrayResult.has("tiles")) {
                    JSONArray tilesArray = jsonArrayResult.getJSONArray("tiles");
                    ArrayList<RecommendedOptions> recommendedOptionsArrayList = new ArrayList<>();
                    recommendedOptionsArrayList = parseTiles(tilesArray, recommendedOptionsArrayList);
                    payuResponse.setRecommendedOptions(recommendedOptionsArrayList);
                }

                // The error check runs after parsing. For example, {"status":"0","msg":"x"} gives
                // ERROR 5019 with result "x", but the saved options stay set. If "msg" is absent,
                // getString throws and the fresh PostData becomes ERROR 5014 instead.
                if (jsonObject.has("status") && jsonObject.getString("status").contentEquals("0")) {
                    response = new PostData();
                    response.setCode(5019);
                    response.setStatus("ERROR");
                    response.setResult(jsonObject.getString("msg"));
                }else {
                    response.setCode(0);
                    response.setResult("Data fetched successfully");
                    response.setStatus("SUCCESS");
                }

                // The stream is closed only when the whole parse and status step completes without
                // throwing.
                NetworkUtils.closeStream(inputStream);
            }
        } catch (MalformedURLException e) {
            response.setCode(5022);
            response.setStatus("ERROR");
            response.setResult(e.getMessage());
        } catch (IOException e) {
            response.setCode(5016);
            response.setStatus("ERROR");
            response.setResult(e.getMessage());
        } catch (JSONException e) {
            response.setCode(5014);
            response.setStatus("ERROR");
            response.setResult(e.getMessage());
        }
        payuResponse.setResponseStatus(response);
        return payuResponse;
    }

    /**
     * Each tile has its own try block, so a tile that is not a JSON object is skipped while the
     * rest are still added. The same list passed in is filled and returned.
     */
    public final ArrayList<RecommendedOptions> parseTiles(JSONArray tilesArray, ArrayList<RecommendedOptions> recommendedOptionsArrayList) {
        for (int i = 0; i < tilesArray.length(); i++) {
            try {
                RecommendedOptions recommendedOption = new RecommendedOptions();
                JSONObject jsonTiles = tilesArray.getJSONObject(i);
                // optString gives an empty string for a missing key. The mode is lowercased before
                // NetworkUtils maps it to a payment mode.
                String cardCode = jsonTiles.optString("paymentMode").toLowerCase();
                recommendedOption.setPaymentMode(NetworkUtils.toPaymentMode(cardCode));
                recommendedOption.setIbiboCode(jsonTiles.optString("ibiboCode"));
                recommendedOption.setAction(jsonTiles.optString("action"));
                recommendedOption.setTag(jsonTiles.optString("tag"));
                recommendedOption.setUserInfo(jsonTiles.optString("userInfo"));
                recommendedOption.setPaymentInfo(jsonTiles.optString("paymentInfo"));
                recommendedOption.setEligibilityCheck(jsonTiles.optBoolean("eligibilityCheck"));
                recommendedOption.setEligibleAmount(jsonTiles.optString("eligibleAmount"));
                recommendedOption.setTitle(jsonTiles.optString("title"));
                recommendedOption.setMsg(jsonTiles.optString("msg"));
                recommendedOptionsArrayList.add(recommendedOption);
            } catch (JSONException e) {
            }
        }
        return recommendedOptionsArrayList;
    }

    /**
     * One try block covers the whole loop, so the first entry that is not an object stops that
     * group, and the entries added before it are kept.
     */
    public final void parseSavedOptions(JSONArray savedCardsArray, ArrayList<QuickPaySavedOption> quickPaySavedOptions, String paymentName) {
        try {
            for (int i = 0; i < savedCardsArray.length(); i++) {
                QuickPaySavedOption quickPaySavedOption = new QuickPaySavedOption();
                JSONObject jsonObject = savedCardsArray.getJSONObject(i);
                // A missing or non-numeric pgId becomes 0 through optInt, so the stored id is "0".
                quickPaySavedOption.setPgId(String.valueOf(jsonObject.optInt("pgId")));
                quickPaySavedOption.setPgTitle(jsonObject.optString("pgTitle"));
                quickPaySavedOption.setPgDetails(jsonObject.optString("pgDetails"));
                quickPaySavedOption.setIbiboCode(jsonObject.optString("ibiboCode"));
                quickPaySavedOption.setUserCredentials(jsonObject.optString("userCredentials"));
                quickPaySavedOption.setPgDisplay(jsonObject.optBoolean("pgDisplay"));
                quickPaySavedOption.setPgUP(jsonObject.optBoolean("pgUP"));
                quickPaySavedOption.setTokenTxn(jsonObject.optBoolean("tokenTxn"));
                quickPaySavedOption.setPaymentType(paymentName);
                quickPaySavedOptions.add(quickPaySavedOption);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * True only for a key whose value is a JSON array with at least one element. For example,
     * "cc":[] or "cc":"none" both return false.
     */
    public final boolean hasNonEmptyArray(JSONObject json, String name) {
        return json.has(name) &&
                json.optJSONArray(name) != null && json.optJSONArray(name).length() != 0;
    }

    public FetchRecommendationsTask(OtpResponseListener listener) {
        this.listener = listener;
    }
    @Override
    public PayuResponse doInBackground(PayuConfig... payuConfig) {
        return fetchRecommendations(payuConfig);
    }

    /**
     * Deliver response to the caller
     */
    public void deliverResult(PayuResponse payuResponse) {
        super.onPostExecute(payuResponse);
        // onPostExecute runs on the main thread, so the listener is called there after the base
        // handling.
        listener.onResponse(payuResponse);
    }

    @Override
    public void onPostExecute(PayuResponse payuResponse) {
        deliverResult(payuResponse);
    }
}
