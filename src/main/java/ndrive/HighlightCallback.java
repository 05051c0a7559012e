/*
 * Makes the span that marks a search match in a support article's title: each call gives a new
 * foreground-colour span in the article's highlight colour. SupportArticleAdapterDelegate builds
 * one with kind 1 for TextHelper2.highlightMatches, which asks for one span per match.
 */
package ndrive;

import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import com.sysator.ui.common.lists.adapter_delegate.SupportArticleAdapterDelegate;

public final class HighlightCallback implements Callable2<CharacterStyle> {
    public final SupportArticleAdapterDelegate.ArticleItem article;
    public final int kind;

    public HighlightCallback(SupportArticleAdapterDelegate.ArticleItem article, int kind) {
        this.article = article;
        this.kind = kind;
    }

    @Override
    public CharacterStyle call() {
        return new ForegroundColorSpan(article.highlightColor);
    }
}
