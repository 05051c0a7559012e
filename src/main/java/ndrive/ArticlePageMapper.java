/*
 * The HTML page of a help-centre article (HelpCenterRepository.getArticleBody): the style sheet it
 * is given, then the article's title and body.
 */
package ndrive;

import com.zendesk.sdk.model.helpcenter.Article;

public final class ArticlePageMapper implements Mapper<String, String> {
    public final HelpCenterService service;
    public final Article article;

    public ArticlePageMapper(HelpCenterService service, Article article) {
        this.service = service;
        this.article = article;
    }

    @Override
    public String apply(String style) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\"><style>" + style + "</style></head><body><h1>"
                + article.getTitle() + "</h1>" + article.getBody() + "</body></html>";
    }
}
