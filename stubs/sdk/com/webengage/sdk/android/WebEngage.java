// Stand-in for the WebEngage Android SDK (com.webengage:android-sdk, not served by Maven Central): the
// SDK's entry point: the current user, the push registration id, and the push messages WebEngage
// sent, which it keeps (it shows no notification of its own).
package com.webengage.sdk.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WebEngage {
    private static final WebEngage INSTANCE = new WebEngage();

    private final User user = new User();
    private final List<Map<String, String>> received = new ArrayList<>();
    private String registrationId;

    private WebEngage() {
    }

    public static WebEngage get() {
        return INSTANCE;
    }

    public User user() {
        return user;
    }

    public void setRegistrationID(String registrationId) {
        this.registrationId = registrationId;
    }

    public void receive(Map<String, String> data) {
        received.add(new HashMap<>(data));
    }
}
