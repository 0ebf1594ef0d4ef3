/*
 * Posts an ad impression taken from the config to the ads impression endpoint on a worker thread.
 * It records the raw JSON reply and a SUCCESS or ERROR status in a PayuResponse. No listener is
 * held, so the result goes no further than AsyncTask's own post-execute.
 */
package com.payu.india.Tasks;

import android.os.AsyncTask;

import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuResponse;
import com.payu.india.Model.PostData;
import com.payu.india.Payu.HttpRequestTypes;
import com.payu.india.Payu.NetworkUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An {@link AsyncTask} to update the AD impression
 */
public class SendAdImpressionTask extends AsyncTask<PayuConfig, String, PayuResponse> {

    @Override
    public PayuResponse doInBackground(PayuConfig... payuConfigs) {
        return sendImpression(payuConfigs);
    }

    public PayuResponse sendImpression(PayuConfig... payuConfigs) {
        PayuResponse payuResponse = new PayuResponse();
        PostData response = new PostData();
        URL verifyUrl;

        try {
            // Only the first config is read, so at least one must be passed.
            final PayuConfig payuConfig = payuConfigs[0];
            // Environment 2 is the sandbox, every other value uses production
            int environment = payuConfig.getEnvironment();
            verifyUrl = environment != 0 ? environment != 2 ? new URL("https://api.payment.example/") : new URL("https://sandbox.payment.example/")
                    : new URL("https://api.payment.example/");
            HttpRequestTypes.HttpMethod method = null;
            // The request declares a JSON body with a charset parameter and sends no extra
            // headers.
            URLConnection urlConnection = NetworkUtils.openConnection(new HttpRequestTypes.RequestBuilder()
                    .setHttpMethod(method.POST).setUrl(verifyUrl + "sdk/ads/impression")
                    .setPostData(payuConfig.getData()).setContentType("application/json; charset=utf8")
                    .build());
            if (urlConnection != null) {
                // Create an inputstream to read from the urlconnection
                InputStream inputStream = urlConnection.getInputStream();
                StringBuffer jsonResponse = new StringBuffer();
                byte[] buffer = new byte[1024];
                //count holds the number of bytes has been read
                int count;
                // Reads 1024-byte chunks until read returns -1, then parses the joined text as a
                // single JSON object.
                while ((count = inputStream.read(buffer)) != -1) {
                    jsonResponse.append(new String(buffer, 0, count));
                }
                // Add the data and set the status based on request/response
                JSONObject jsonObject = new JSONObject(jsonResponse.toString());
                payuResponse.setRawJsonResponse(jsonObject);
                // Success needs a boolean-true "status". A reply without the key gives ERROR
                // "Invalid Request" with no code set.
                if (jsonObject.has("status") && jsonObject.getBoolean("status")) {
                    response.setCode(0);
                    response.setStatus("SUCCESS");
                } else {
                    response.setResult("Invalid Request");
                    response.setStatus("ERROR");
                }
            }
        } catch (IOException | JSONException e) {
        }
        // On IOException or JSONException nothing is recorded, so the status stays a blank
        // PostData. If "status" is present but not a boolean, the raw JSON set earlier is still
        // kept.
        payuResponse.setResponseStatus(response);
        return payuResponse;
    }

    /**
     * Deliver response to the caller
     */
    public void deliverResult(PayuResponse payuResponse) {
        // Only the base AsyncTask handler runs, because this task holds no listener.
        super.onPostExecute(payuResponse);
    }

    @Override
    public void onPostExecute(PayuResponse payuResponse) {
        deliverResult(payuResponse);
    }

}
