/*
 * Stand-in for the Zendesk support SDK: one help-centre article: id, title, HTML body and its
 * section.
 */
package com.zendesk.sdk.model.helpcenter;

import com.google.gson.annotations.SerializedName;

public class Article {

    @SerializedName("id")
    private Long id;
    @SerializedName("title")
    private String title;
    @SerializedName("body")
    private String body;
    @SerializedName("section_id")
    private Long sectionId;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public Long getSectionId() {
        return sectionId;
    }
}
