// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): hears the
// merchant post-service reply.
package com.payu.india.Interfaces;

import com.payu.india.Model.PayuResponse;

public interface PostServiceListener {
    void onPostServiceResponse(PayuResponse payuResponse);
}
