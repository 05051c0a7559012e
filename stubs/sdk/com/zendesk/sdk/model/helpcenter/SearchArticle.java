/*
 * Stand-in for the Zendesk support SDK: one help-centre search hit: the article and the section
 * it is in.
 */
package com.zendesk.sdk.model.helpcenter;

import com.google.gson.annotations.SerializedName;

public class SearchArticle {

    @SerializedName("article")
    private Article article;
    @SerializedName("section")
    private Section section;

    public Article getArticle() {
        return article;
    }

    public Section getSection() {
        return section;
    }
}
