/*
 * Polls the secure-transaction status endpoint on each timer tick, reading and updating counters,
 * the hash and request data held as static fields on CheckSecureTxnApi. Each run may first
 * schedule a hash reset on the main looper. It then enforces a poll limit, waits for a hash, and
 * pulls key and txnid from the configured post data. Finally it posts the signed request, whose
 * result goes to a StatusCallback wrapping CheckSecureTxnApi.instance. Errors are reported through
 * that instance's onError with codes 1001, 1002, 1003 or 1005.
 */
package com.payu.otpassist.apis;

import android.os.Handler;
import android.os.Looper;

import com.payu.otpassist.OtpAssistHolder;
import com.payu.otpassist.PayUOtpAssistConfig;
import com.payu.otpassist.models.ApiEndpoint;
import com.payu.otpassist.models.ErrorResponse2;
import com.payu.otpassist.models.UrlType;
import com.payu.otpassist.network.PayUNetworkData;
import com.payu.otpassist.network.PayUNetworkHandler;
import com.payu.otpassist.utils.OtpUtils;

import java.util.HashMap;
import java.util.TimerTask;

public final class OtpStatusPollTask extends TimerTask {

    @Override
    public void run() {

        // Every 23rd poll, reset the watcher if a hash is present.
        if (CheckSecureTxnApi.pollCount != 0 && CheckSecureTxnApi.pollCount % 23 == 0) {
            if (CheckSecureTxnApi.hash != null && CheckSecureTxnApi.hash.length() != 0)
                new Handler(Looper.getMainLooper()).postDelayed(OtpStatusPollTask::reset, 500);
        }

        // If Api is timed-out
        if (++CheckSecureTxnApi.pollCount > 90) {
            CheckSecureTxnApi.instance.onError(1005, "Api is timed-out");
            return;
        }

        // Checking if hash is null or empty
        if (CheckSecureTxnApi.hash == null || CheckSecureTxnApi.hash.length() == 0) {

            // Up to five runs without a hash only raise hashRetryCount. Once it reaches 5, each
            // such run reports 1001. reset sets the count back to 0.
            if (CheckSecureTxnApi.hashRetryCount < 5) {
                CheckSecureTxnApi.hashRetryCount++;
            } else {
                CheckSecureTxnApi.instance.onError(1001, "Hash is null or empty, please verify.");
            }
            return;
        }


        //extract key and txnId from postData
        String key = "";
        String txnId = "";
        PayUOtpAssistConfig config = OtpAssistHolder.otpAssistConfig;
        String postData = config != null && config.getPostData() != null ? config.getPostData() : "";
        HashMap<String, String> map = OtpUtils.INSTANCE.parsePostData(postData);
        key = map.get("key") != null ? map.get("key") : "";
        txnId = map.get("txnid") != null ? map.get("txnid") : "";

        // The key is checked before txnId, so when both are missing only 1002 is reported.
        if (key.length() == 0) {
            ErrorResponse2 tmp = new ErrorResponse2();
            tmp.code = 1002;
            tmp.message = "Merchant key is null or empty, please verify.";
            CheckSecureTxnApi.instance.onError(tmp.code, tmp.message);
            return;
        }
        if (txnId.length() == 0) {
            ErrorResponse2 tmp = new ErrorResponse2();
            tmp.code = 1003;
            tmp.message = "TxnId is null or empty, please verify.";
            CheckSecureTxnApi.instance.onError(tmp.code, tmp.message);
            return;
        }
        HashMap<String, String> headers = new HashMap<>();
        if (OtpAssistHolder.otpAssistConfig != null) {
            PayUNetworkData payUNetworkData = new PayUNetworkData();
            String baseUrl = OtpUtils.INSTANCE.getUrl(OtpAssistHolder.otpAssistConfig != null && OtpAssistHolder.otpAssistConfig.isProduction(), UrlType.INFO, ApiEndpoint.CHECK_SECURE_TXN);
            payUNetworkData.setUrl(baseUrl);
            payUNetworkData.setRequest(CheckSecureTxnApi.requestBody != null ? CheckSecureTxnApi.requestBody : "");
            payUNetworkData.setTimeOut(5L);
            payUNetworkData.setContentType("application/json");
            payUNetworkData.setRequestType("POST");
            headers.put("date", CheckSecureTxnApi.date != null ? CheckSecureTxnApi.date : "");
            // The header names date as the signed header and carries the shared hash as the
            // signature, so the date sent comes from the same shared state as the hash.
            String authorization = "hmac username=\"" + CheckSecureTxnApi.username + "\", algorithm=\"sha512\", headers=\"date\", signature=\"" + CheckSecureTxnApi.hash + "\"";
            headers.put("authorization", authorization);
            payUNetworkData.setHeaders(headers);
            PayUNetworkHandler payUNetworkHandler = new PayUNetworkHandler();
            // The view model is told about the call before the request is sent.
            if (CheckSecureTxnApi.viewModel != null) {
                CheckSecureTxnApi.viewModel.onApiCall(payUNetworkData.getUrl(), payUNetworkData.getRequest(), payUNetworkData.getRequestType());
            }
            payUNetworkHandler.executeApi(payUNetworkData, new StatusCallback(CheckSecureTxnApi.instance));
        }
    }

    /**
     * Runs on the main thread through the Handler. Zeroing hashRetryCount gives the refreshed hash
     * a new five-run allowance before 1001. Clearing the hash makes later runs wait instead of
     * signing with the old one.
     */
    public static final void reset() {
        CheckSecureTxnApi.hashRetryCount = 0;
        // Clear the hash and request it again
        CheckSecureTxnApi.hash = null;
        CheckSecureTxnApi.instance.refreshHash(CheckSecureTxnApi.requestBody);
    }
}
