// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): fetches the
// ads information for ApiRequestDispatcher.
// No PayU host is reached from this project (see NetworkUtils), so the listener gets a reply that
// carries only an empty request status.
package com.payu.india.Tasks;

import android.os.AsyncTask;

import com.payu.india.Interfaces.AdsInformationListener;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuResponse;
import com.payu.india.Model.PostData;

public class AdsInformationTask extends AsyncTask<PayuConfig, Void, PayuResponse> {
    private final AdsInformationListener listener;

    public AdsInformationTask(AdsInformationListener listener) {
        this.listener = listener;
    }

    @Override
    protected PayuResponse doInBackground(PayuConfig... payuConfigs) {
        PayuResponse payuResponse = new PayuResponse();
        payuResponse.setResponseStatus(new PostData());
        return payuResponse;
    }

    @Override
    protected void onPostExecute(PayuResponse payuResponse) {
        listener.onAdsInformationResponse(payuResponse);
    }
}
