/*
 * A loaded help-centre article paired with the page ArticleFragment shows for it: its title and
 * body as HTML, coloured with the five theme colours the caller resolved (body text, title text,
 * background, link, link highlight).
 */
package ndrive;

import com.sysator.ui.support.HelpCenterPresenter;
import com.zendesk.sdk.model.helpcenter.Article;

import java.util.Locale;

public final class ArticleBodyMapper implements Mapper<Article, ItemPair<Article, String>> {
    public final HelpCenterPresenter presenter;
    public final int bodyColor;
    public final int titleColor;
    public final int backgroundColor;
    public final int linkColor;
    public final int linkHighlightColor;

    public ArticleBodyMapper(HelpCenterPresenter presenter, int bodyColor, int titleColor, int backgroundColor, int linkColor, int linkHighlightColor) {
        this.presenter = presenter;
        this.bodyColor = bodyColor;
        this.titleColor = titleColor;
        this.backgroundColor = backgroundColor;
        this.linkColor = linkColor;
        this.linkHighlightColor = linkHighlightColor;
    }

    @Override
    public ItemPair<Article, String> apply(Article article) {
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width\"><style>"
                + "body{color:" + css(bodyColor) + ";background-color:" + css(backgroundColor) + "}"
                + "h1{color:" + css(titleColor) + "}"
                + "a{color:" + css(linkColor) + "}"
                + "a:active{color:" + css(linkHighlightColor) + "}"
                + "</style></head><body><h1>" + article.getTitle() + "</h1>" + article.getBody() + "</body></html>";
        return new ItemPair<>(article, page);
    }

    private static String css(int color) {
        return String.format(Locale.US, "#%06X", color & 0xFFFFFF);
    }
}
