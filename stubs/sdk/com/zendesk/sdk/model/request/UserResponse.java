/*
 * Stand-in for the Zendesk support SDK: the JSON envelope around a User.
 */
package com.zendesk.sdk.model.request;

import com.google.gson.annotations.SerializedName;

public class UserResponse {

    @SerializedName("user")
    private User user;

    public User getUser() {
        return user;
    }
}
