/*
 * Stand-in for the Zendesk support SDK: the help-centre calls: the listing of sections and
 * articles, one article, and article search.
 */
package com.zendesk.sdk.network;

import com.zendesk.sdk.model.helpcenter.Article;
import com.zendesk.sdk.model.helpcenter.SearchArticle;
import com.zendesk.sdk.model.helpcenter.help.HelpItem;
import com.zendesk.service.ZendeskCallback;

import java.util.List;

public interface HelpCenterProvider {

    /** Sections and their articles in the given categories (all categories for an empty list). */
    void getHelpItems(List<Long> categoryIds, ZendeskCallback<List<HelpItem>> callback);

    void getArticle(Long articleId, ZendeskCallback<Article> callback);

    void searchArticles(String query, ZendeskCallback<List<SearchArticle>> callback);
}
