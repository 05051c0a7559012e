/*
 * Stand-in for the Zendesk support SDK: one custom field the support service keeps for users.
 */
package com.zendesk.sdk.model.request;

import com.google.gson.annotations.SerializedName;

public class UserField {

    @SerializedName("key")
    private String key;
    @SerializedName("title")
    private String title;
}
