// Stand-in for the WebEngage Android SDK (com.webengage:android-sdk, not served by Maven Central): the
// user the engagement data belongs to. It keeps the logged-in user's id and attributes in memory; no
// WebEngage server is reached from this project.
package com.webengage.sdk.android;

import java.util.HashMap;
import java.util.Map;

public final class User {
    private String userId;
    private final Map<String, String> attributes = new HashMap<>();

    User() {
    }

    public void login(String userId) {
        this.userId = userId;
    }

    /** Forgets the user and the attributes set for them. */
    public void logout() {
        userId = null;
        attributes.clear();
    }

    public void setPhoneNumber(String phoneNumber) {
        attributes.put("we_phone", phoneNumber);
    }

    public void setEmail(String email) {
        attributes.put("we_email", email);
    }

    public void setFirstName(String firstName) {
        attributes.put("we_first_name", firstName);
    }

    public void setLastName(String lastName) {
        attributes.put("we_last_name", lastName);
    }
}
