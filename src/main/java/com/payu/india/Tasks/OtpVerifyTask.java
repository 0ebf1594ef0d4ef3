/*
 * Posts OTP data from the config to the otp/verify endpoint on a worker thread, with a fixed pair
 * of headers. It turns the JSON reply into a PayuResponse: a success carries the returned token as
 * its result, and a failure carries the server's own code and message. The PayuResponse is then
 * handed to the listener on the main thread.
 */
package com.payu.india.Tasks;

import android.os.AsyncTask;

import com.payu.india.Interfaces.OtpResponseListener;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuResponse;
import com.payu.india.Model.PostData;
import com.payu.india.Payu.HttpRequestTypes;
import com.payu.india.Payu.NetworkUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An {@link AsyncTask} to verify an OTP with the server
 */

public class OtpVerifyTask extends AsyncTask<PayuConfig, String, PayuResponse> {

    public final String logTag = getClass().getSimpleName();
    public final OtpResponseListener listener;

    public OtpVerifyTask(OtpResponseListener listener) {
        this.listener = listener;
    }

    /**
     * Reads only the first config, so at least one must be passed. Exceptions are mapped to codes:
     * a bad URL gives 5022, network errors give 5016, and bad or incomplete JSON gives 5014.
     */
    public PayuResponse verifyOtp(PayuConfig... payuConfig) {
        PayuResponse payuResponse = new PayuResponse();
        PostData response = new PostData();
        URL verifyUrl;
        StringBuffer stringBuilder;
        try {
            final PayuConfig payuConfig1 = payuConfig[0];
            // Environment 2 is the sandbox, every other value uses production
            int environment = payuConfig1.getEnvironment();
            verifyUrl = environment != 0 ? environment != 2 ? new URL("https://api.payment.example/") : new URL("https://sandbox.payment.example/")
                    : new URL("https://api.payment.example/");
            HttpRequestTypes.HttpMethod method = null;
            // These headers are built locally, and HeaderFactory is not used for this request.
            HashMap<String, String> headers = buildHeaders();
            // No separate content type is set. JSON is declared only through the Content-Type
            // entry in the headers map.
            HttpsURLConnection verifyUrlConnection = NetworkUtils.openConnection(new HttpRequestTypes.RequestBuilder()
                    .setHttpMethod(method.POST).setUrl(verifyUrl + "otp/verify").setPostData(payuConfig1.getData()).setHeaders(headers).build());
            if (verifyUrlConnection != null) {
                stringBuilder = NetworkUtils.readResponse(verifyUrlConnection);
                // Add the data and set the status based on request/response

                JSONObject jsonObject = new JSONObject(stringBuilder.toString());

                // Success is decided by the "httpStatusCode" field in the body, not by the
                // connection's status. A 200 with no "token" key throws and becomes ERROR 5014.
                if (jsonObject.getInt("httpStatusCode")==  200) {
                    response.setCode(0);
                    response.setStatus("SUCCESS");
                    response.setResult(jsonObject.getString("token"));
                } else {
                    // The error code comes from the body's "responseCode". For example,
                    // {"httpStatusCode":401,"responseCode":7,"responseMessage":"m"} gives code 7,
                    // ERROR and result "m".
                    response.setCode(jsonObject.getInt("responseCode"));
                    response.setStatus("ERROR");
                    response.setResult(jsonObject.getString("responseMessage"));
                }
            }

        } catch (MalformedURLException e) {
            response.setCode(5022);
            response.setStatus("ERROR");
            response.setResult(e.getMessage());
        } catch (ProtocolException e) {
            response.setCode(5016);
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
     * A new map is built on each call, so callers can change it without affecting later requests.
     */
    public final HashMap<String, String> buildHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("clientType", "simpl");
        headers.put("Content-Type", "application/json");
        return  headers;
    }

    /**
     * Deliver response to the caller
     */
    public void deliverResult(PayuResponse payuResponse) {
        super.onPostExecute(payuResponse);
        // The listener must be non-null. It runs on the main thread after the base handling.
        listener.onResponse(payuResponse);
    }

    @Override
    public PayuResponse doInBackground(PayuConfig... payuConfig) {
        return verifyOtp(payuConfig);
    }

    @Override
    public void onPostExecute(PayuResponse payuResponse) {
        deliverResult(payuResponse);
    }
}
