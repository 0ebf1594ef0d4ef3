// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): the merchant's
// hash signer. It gets the map with "hashName" and "signing_string" and answers through the listener
// with the signed hash under the same hashName.
package com.payu.india.Interfaces;

import com.payu.ui.model.listeners.PayUHashGenerationListener;

import java.util.HashMap;

public interface HashCallbackRunner {
    void generateHash(HashMap<String, String> map, PayUHashGenerationListener listener);
}
