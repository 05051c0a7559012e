/*
 * Stand-in for the Zendesk support SDK: one help-centre section (a group of articles).
 */
package com.zendesk.sdk.model.helpcenter;

import com.google.gson.annotations.SerializedName;

public class Section {

    @SerializedName("id")
    private Long id;
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
