/*
 * Stand-in for the Zendesk support SDK: the help-centre calls as plain HTTP against the support
 * URL: GET help_items?category_ids=1,2 answers {"help_items":[HelpItem...]}, GET articles/<id>
 * answers {"article":Article}, GET articles/search?query=... answers
 * {"results":[SearchArticle...]}.
 */
package com.zendesk.sdk.network.impl;

import com.google.gson.reflect.TypeToken;
import com.zendesk.sdk.model.helpcenter.Article;
import com.zendesk.sdk.model.helpcenter.SearchArticle;
import com.zendesk.sdk.model.helpcenter.help.HelpItem;
import com.zendesk.sdk.network.HelpCenterProvider;
import com.zendesk.service.ZendeskCallback;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class ZendeskHelpCenterProvider implements HelpCenterProvider {

    private final ZendeskConfig config;

    public ZendeskHelpCenterProvider(ZendeskConfig config) {
        this.config = config;
    }

    @Override
    public void getHelpItems(List<Long> categoryIds, ZendeskCallback<List<HelpItem>> callback) {
        HttpUrl.Builder url = config.url("help_items");
        if (url != null && categoryIds != null && !categoryIds.isEmpty()) {
            StringBuilder ids = new StringBuilder();
            for (Long id : categoryIds) {
                if (id != null) {
                    ids.append(ids.length() == 0 ? "" : ",").append(id);
                }
            }
            url.addQueryParameter("category_ids", ids.toString());
        }
        config.http.enqueue(url, new Request.Builder().get(), "help_items", new TypeToken<List<HelpItem>>() { }.getType(), callback);
    }

    @Override
    public void getArticle(Long articleId, ZendeskCallback<Article> callback) {
        HttpUrl.Builder url = config.url("articles/");
        if (url != null) {
            url.addPathSegment(String.valueOf(articleId));
        }
        config.http.enqueue(url, new Request.Builder().get(), "article", Article.class, callback);
    }

    @Override
    public void searchArticles(String query, ZendeskCallback<List<SearchArticle>> callback) {
        HttpUrl.Builder url = config.url("articles/search");
        if (url != null) {
            url.addQueryParameter("query", query == null ? "" : query);
        }
        config.http.enqueue(url, new Request.Builder().get(), "results", new TypeToken<List<SearchArticle>>() { }.getType(), callback);
    }
}
