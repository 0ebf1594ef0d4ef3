/*
 * Requests an OTP on a background thread and reports the outcome to a listener. doInBackground
 * posts the config data as JSON to the otp/send path of a base URL chosen by environment, with the
 * fixed headers from buildHeaders. The JSON reply's httpStatusCode decides between success, whose
 * result is the returned uuid, and an error carrying the server's responseCode and
 * responseMessage; deliverResult then passes the response to the listener on the main thread.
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

public class OtpSendTask extends AsyncTask<PayuConfig, Void, PayuResponse> {
    public final OtpResponseListener listener;
    public final String tag = this.getClass().getSimpleName();

    public OtpSendTask(OtpResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public PayuResponse doInBackground(PayuConfig... values) {
        PayuResponse payuResponse = new PayuResponse();
        PostData postData = new PostData();
        HttpsURLConnection urlConnection = null;

        try {
            // Only values[0] is read; further configs are ignored.
            PayuConfig configValues = values[0];
            URL url = null;
            // Environment 2 selects the sandbox base; 0 and every other value use the production
            // API base.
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

            HashMap headers = buildHeaders();

            HttpRequestTypes.RequestBuilder builder =
                    new HttpRequestTypes.RequestBuilder();
            // The builder's content type adds a charset, while the header map also holds a plain
            // application/json Content-Type entry.
            urlConnection = NetworkUtils.getConnection(
                    builder.setMethod(HttpRequestTypes.HttpMethod.POST)
                            .setUrl(url + "otp/send")
                            .setPostData(configValues.getData())
                            .setContentType("application/json; charset=utf8")
                            .setHeaders(headers)
                            .build());
            if (urlConnection != null) {
                StringBuffer response = NetworkUtils.readResponse(urlConnection);
                JSONObject responseObject = new JSONObject(response.toString());
                // Success comes from httpStatusCode in the body, not the connection's HTTP status;
                // e.g. a body with httpStatusCode 400 becomes an error whose code is the body's
                // responseCode. A missing field makes the get call throw into the 5014 branch.
                if (responseObject.getInt("httpStatusCode") == 200) {
                    postData.setCode(0);
                    postData.setStatus("SUCCESS");
                    postData.setResult(responseObject.getString("uuid"));
                } else {
                    postData.setCode(responseObject.getInt("responseCode"));
                    postData.setStatus("ERROR");
                    postData.setResult(responseObject.getString("responseMessage"));
                }
            }
        } catch (MalformedURLException e) {
            postData.setCode(5022);
            postData.setStatus("ERROR");
            postData.setResult(e.getMessage());
        } catch (ProtocolException e) {
            postData.setCode(5016);
            postData.setStatus("ERROR");
            postData.setResult(e.getMessage());
        } catch (IOException e) {
            // ProtocolException is caught first as an IOException subclass; both carry code 5016.
            postData.setCode(5016);
            postData.setStatus("ERROR");
            postData.setResult(e.getMessage());
        } catch (JSONException e) {
            postData.setCode(5014);
            postData.setStatus("ERROR");
            postData.setResult(e.getMessage());
        }

        // Attached on every path; with no connection, postData has no code or status.
        payuResponse.setResponseStatus(postData);
        return payuResponse;
    }

    /**
     * Returns the same two fixed entries on every call, with no uuid entry.
     */
    public final HashMap buildHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("clientType", "simpl");
        headers.put("Content-Type", "application/json");
        return headers;
    }


    @Override
    public void onPostExecute(PayuResponse payuResponse) {
        deliverResult(payuResponse);
    }

    /**
     * delivers result at onPostExecute()
     */
    public void deliverResult(PayuResponse result) {
        super.onPostExecute(result);
        listener.onOtpResponse(result);
    }
}
