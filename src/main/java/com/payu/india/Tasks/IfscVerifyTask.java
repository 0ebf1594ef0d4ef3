/*
 * Looks up branch details for an IFSC code on a background thread and reports them to a listener.
 * doInBackground appends the code to the verify endpoint as a query parameter, opens an HTTPS
 * connection through NetworkUtils, reads the success or error body and maps the HTTP status and
 * JSON into IFSCCodeDetails plus a PostData status. deliverResult then hands the response to the
 * listener on the main thread.
 */
package com.payu.india.Tasks;

import android.os.AsyncTask;

import com.payu.india.Interfaces.IfscResponseListener;
import com.payu.india.Model.IFSCCodeDetails;
import com.payu.india.Model.PayuResponse;
import com.payu.india.Model.PostData;
import com.payu.india.Payu.NetworkUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class IfscVerifyTask extends AsyncTask<String, Void, PayuResponse> {
    public IfscResponseListener listener;

    public IfscVerifyTask(IfscResponseListener listener) {
        this.listener = listener;
    }


    @Override
    public PayuResponse doInBackground(String... values) {
        PayuResponse payuResponse = new PayuResponse();

        PostData postData = new PostData();
        HttpsURLConnection connection = null;
        try {
            String urlString = new URL("https://api.payu.in/checkoutx/verifyIFSC").toString();
            // Only values[0] is used, and it is concatenated into the query as given.
            String ifscValue = values[0];
            String parameterString = "?ifscCode=" + ifscValue;
            connection = NetworkUtils.getHttpsConnection(urlString + parameterString);
            if (connection != null) {
                int responseCode = connection.getResponseCode();
                // Statuses 200 to 399 read the normal stream and 400 or above the error stream, so
                // error bodies are still parsed; the loop's null check covers a missing error
                // stream.
                InputStream inputStream = (responseCode >= HttpsURLConnection.HTTP_OK && responseCode < HttpsURLConnection.HTTP_BAD_REQUEST) ?
                        connection.getInputStream() :
                        connection.getErrorStream();
                StringBuilder responseStringBuilder = new StringBuilder();
                byte[] buff = new byte[1024];
                int read;
                while (inputStream != null && (read = inputStream.read(buff)) != -1) {
                    responseStringBuilder.append(new String(buff, 0, read));
                }
                // An empty body, such as from a null error stream, is not a JSON object and ends
                // in the catch with code 5014.
                JSONObject response = new JSONObject(responseStringBuilder.toString());
                payuResponse.setRawResponse(response);
                // Details are filled only for status 200 with a response object; a 200 without
                // that object falls through to the last branch and reports its description.
                if (connection.getResponseCode() == HttpsURLConnection.HTTP_OK
                        && response.optJSONObject("response") != null) {
                    JSONObject resultObject = response.getJSONObject("response")
                            .optJSONObject("result");
                    if (resultObject != null) {
                        IFSCCodeDetails ifscCodeDetails = new IFSCCodeDetails();
                        ifscCodeDetails.setBank(resultObject.optString("bank"));
                        ifscCodeDetails.setCity(resultObject.optString("city"));
                        ifscCodeDetails.setIfsc(resultObject.optString("ifsc"));
                        ifscCodeDetails.setMicr(resultObject.optString("micr"));
                        ifscCodeDetails.setState(resultObject.optString("state"));
                        ifscCodeDetails.setBranch(resultObject.optString("branch"));
                        ifscCodeDetails.setOffice(resultObject.optString("office"));
                        ifscCodeDetails.setAddress(resultObject.optString("address"));
                        ifscCodeDetails.setContact(resultObject.optString("contact"));
                        ifscCodeDetails.setDistrict(resultObject.optString("district"));
                        payuResponse.setIfscCodeDetails(ifscCodeDetails);
                        postData.setCode(0);
                        postData.setStatus("SUCCESS");
                    } else {
                        // A 200 reply whose response object lacks result is reported as invalid
                        // with code 5051.
                        postData.setCode(5051);
                        postData.setResult("Invalid IFSC Details");
                        postData.setStatus("ERROR");
                    }
                } else if (connection.getResponseCode() == 429) {
                    postData.setCode(connection.getResponseCode());
                    postData.setResult("Oops! Too many requests. Please try after sometime");
                    postData.setStatus("ERROR");
                } else if (connection.getResponseCode() == HttpsURLConnection.HTTP_BAD_REQUEST) {
                    postData.setCode(connection.getResponseCode());
                    postData.setResult("IFSC not found");
                    postData.setStatus("ERROR");
                } else {
                    // Any other status, e.g. 500, becomes the code, with the reply's description
                    // as result.
                    postData.setCode(connection.getResponseCode());
                    postData.setResult(response.optString("description"));
                    postData.setStatus("ERROR");
                }
                // Set only inside the connection branch; with no connection, the response goes
                // back without a status.
                payuResponse.setResponseStatus(postData);
            }
        } catch (IOException | JSONException e) {
            // the failure is reported to the listener as an error status
            postData.setCode(e instanceof JSONException ? 5014 : 5016);
            postData.setResult(e.getMessage());
            postData.setStatus("ERROR");
            payuResponse.setResponseStatus(postData);
        }
        return payuResponse;
    }

    @Override
    public void onPostExecute(PayuResponse payuResponse) {

        deliverResult(payuResponse);
    }

    public void deliverResult(PayuResponse result) {
        super.onPostExecute(result);
        // Called without a null check, so listener must be set; it receives error responses as
        // well as successes.
        listener.onIfscResponse(result);
    }
}
