/*
 * When the article style can't be loaded (HelpCenterRepository.getArticleBody), the page is built
 * with no style: the failure is answered with an empty style sheet.
 */
package ndrive;

public final class ArticleErrorFallback {
    public static final Fallback INSTANCE = new Fallback("");

    private ArticleErrorFallback() {
    }
}
