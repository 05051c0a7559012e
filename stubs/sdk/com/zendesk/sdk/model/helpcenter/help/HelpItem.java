/*
 * Stand-in for the Zendesk support SDK: one row of the help-centre listing: a section header
 * (view type 2) or an article (view type 3), with its id and name.
 */
package com.zendesk.sdk.model.helpcenter.help;

import com.google.gson.annotations.SerializedName;

public class HelpItem {

    @SerializedName("id")
    private Long id;
    @SerializedName("name")
    private String name;
    @SerializedName("view_type")
    private int viewType;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getViewType() {
        return viewType;
    }
}
