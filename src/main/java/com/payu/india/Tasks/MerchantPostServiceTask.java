/*
 * Posts merchant form data to a post-service endpoint chosen by environment and turns the JSON
 * reply into a status for a listener. doInBackground opens a POST connection through NetworkUtils,
 * reads the body, copies result into PostData and judges success from status, mapping each
 * exception type to its own error code. onPostExecute passes the response to the listener through
 * deliverResult on the main thread.
 */
package com.payu.india.Tasks;

import android.os.AsyncTask;

import com.payu.india.Interfaces.PostServiceListener;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuResponse;
import com.payu.india.Model.PostData;
import com.payu.india.Payu.NetworkUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class MerchantPostServiceTask extends AsyncTask<PayuConfig, Void, PayuResponse> {

    public PostServiceListener listener;

    public MerchantPostServiceTask(PostServiceListener listener) {
        this.listener = listener;
    }

    @Override
    public PayuResponse doInBackground(PayuConfig... values) {
        PayuResponse payuResponse = new PayuResponse();
        PostData postData = new PostData();
        URLConnection urlConnection = null;
        try {
            PayuConfig configValues = values[0];
            // Environments 1 and 2 share the test host, 3 uses a third host, and 0 or any other
            // value the production host; every variant posts the same config data with form=2 in
            // the query.
            switch (configValues.getEnvironment()) {
                case 1:
                case 2:
                    urlConnection = NetworkUtils.getPostConnection(new URL("https://test.payu.in/merchant/postservice?form=2").toString(), configValues.getData());
                    break;
                case 3:
                    urlConnection = NetworkUtils.getPostConnection(new URL("https://mobiledev.payu.in/merchant/postservice?form=2").toString(), configValues.getData());
                    break;
                case 0:
                    urlConnection = NetworkUtils.getPostConnection(new URL("https://info.payu.in/merchant/postservice.php?form=2").toString(), configValues.getData());
                    break;
                default:
                    urlConnection = NetworkUtils.getPostConnection(new URL("https://info.payu.in/merchant/postservice.php?form=2").toString(), configValues.getData());
            }

            // With no connection, postData gets no code or status before it is attached.
            if (null != urlConnection) {
                InputStream inputStream = urlConnection.getInputStream();
                StringBuffer buffer = new StringBuffer();
                byte[] buff = new byte[1024];
                int read;
                while ((read = inputStream.read(buff)) != -1) {
                    buffer.append(new String(buff, 0, read));
                }

                JSONObject responseObject = new JSONObject(buffer.toString());
                payuResponse.setRawResponse(responseObject);
                // result is copied only when present, so a missing key leaves the result unset.
                if (responseObject.has("result")) {
                    postData.setResult(responseObject.getString("result"));
                }

                // Only an explicit status of 0 is an error, code 5019; a missing status or any
                // other number, e.g. 1, counts as success. A status that is not numeric makes
                // getInt throw and ends in the 5014 branch.
                if (responseObject.has("status") && responseObject.getInt("status") == 0) {
                    postData.setCode(5019);
                    postData.setStatus("ERROR");
                } else {
                    postData.setCode(0);
                    postData.setStatus("SUCCESS");
                }
            }
        } catch (MalformedURLException e) {
            // The first three catches handle subclasses of IOException and must precede the
            // IOException catch, which the compiler would otherwise reject as making them
            // unreachable.
            postData.setCode(5022);
            postData.setStatus("ERROR");
            postData.setResult(e.getMessage());
        } catch (ProtocolException e) {
            postData.setCode(5016);
            postData.setStatus("ERROR");
            postData.setResult(e.getMessage());
        } catch (UnsupportedEncodingException e) {
            postData.setCode(5004);
            postData.setStatus("ERROR");
            postData.setResult(e.getMessage());
        } catch (JSONException e) {
            postData.setCode(5014);
            postData.setStatus("ERROR");
            postData.setResult(e.getMessage());
        } catch (IOException e) {
            postData.setCode(5016);
            postData.setStatus("ERROR");
            postData.setResult(e.getMessage());
        }
        // The status is attached on every path, whether set from the reply or by a catch.
        payuResponse.setResponseStatus(postData);
        return payuResponse;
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
        listener.onPostServiceResponse(result);
    }
}
