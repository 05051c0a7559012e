/*
 * Stand-in for the Zendesk support SDK: the body that sets the user's custom field values.
 */
package com.zendesk.sdk.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class UserFieldRequest {

    @SerializedName("user_fields")
    private final Map<String, String> userFields;

    public UserFieldRequest(Map<String, String> userFields) {
        this.userFields = userFields == null ? new HashMap<String, String>() : userFields;
    }
}
