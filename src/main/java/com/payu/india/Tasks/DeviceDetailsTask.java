/*
 * Posts the device-details JSON held in the config to the device-details endpoint on a worker
 * thread. It reduces the reply to a SUCCESS or ERROR status in a PayuResponse. Only the base
 * AsyncTask post-execute runs after that, because the task holds no listener.
 */
package com.payu.india.Tasks;

import android.os.AsyncTask;

import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuResponse;
import com.payu.india.Model.PostData;
import com.payu.india.Payu.HttpRequestTypes;
import com.payu.india.Payu.NetworkUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceDetailsTask extends AsyncTask<PayuConfig, String, PayuResponse> {

    public final String logTag = getClass().getSimpleName();

    @Override
    public PayuResponse doInBackground(PayuConfig... payuConfigs) {
        return sendDeviceDetails(payuConfigs);
    }

    public PayuResponse sendDeviceDetails(PayuConfig... payuConfigs) {
        PostData response = new PostData();
        PayuResponse payuResponse = new PayuResponse();
        URL verifyUrl;
        try {
            // Only the first config is used. The caller must pass at least one, because an empty
            // array throws outside the caught exceptions.
            final PayuConfig payuConfig = payuConfigs[0];
            // Environment 2 is the sandbox, every other value uses production
            int environment = payuConfig.getEnvironment();
            verifyUrl = environment != 0 ? environment != 2 ? new URL("https://api.payment.example/") : new URL("https://sandbox.payment.example/")
                    : new URL("https://api.payment.example/");
            // POST is a static enum constant reached through the variable's type, so the null
            // value is never dereferenced.
            HttpRequestTypes.HttpMethod method = null;
            HttpsURLConnection urlConnection = NetworkUtils.openConnection(new HttpRequestTypes.RequestBuilder()
                    .setHttpMethod(method.POST).setUrl(verifyUrl + "fems/v1/device-details")
                    .setPostData(payuConfig.getData()).setContentType("application/json")
                    .build());
            // If no connection is returned, the response stays a blank PostData with no code or
            // status.
            if (urlConnection != null) {
                StringBuffer jsonResponse = NetworkUtils.readResponse(urlConnection);
                // Add the data and set the status based on request/response

                JSONObject jsonObject = new JSONObject(jsonResponse.toString());
                // The raw JSON is stored before the status check, so the caller can see it on both
                // the success and the error path.
                payuResponse.setRawJsonResponse(jsonObject);
                // Success needs a "status" key whose int value is 1. For example, {"status":0} or
                // a reply with no status gives ERROR with a result message but no code set.
                if (jsonObject.has("status") && jsonObject.optInt("status") == 1) {
                    response.setCode(0);
                    response.setStatus("SUCCESS");
                } else {
                    response.setResult("Invalid GAID Request");
                    response.setStatus("ERROR");
                }
            }
        } catch (MalformedURLException e) {
            // ProtocolException is a subclass of IOException, so its catch must come first. Both
            // map to 5016.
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
     * Deliver response to the caller
     */
    public void deliverResult(PayuResponse payuResponse) {
        // There is no listener, so the result is not forwarded anywhere beyond AsyncTask's own
        // handling.
        super.onPostExecute(payuResponse);
    }

    @Override
    public void onPostExecute(PayuResponse payuResponse) {
        deliverResult(payuResponse);
    }

}
