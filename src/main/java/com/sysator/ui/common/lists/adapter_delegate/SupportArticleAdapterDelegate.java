/*
 * Renders an ArticleItem as a support_article_row with a title, an optional subtitle and the
 * item's click listener on the root. When the item has both a non-empty highlight string and a
 * highlight color, bindViewHolder rebuilds the title through TextHelper2.highlightMatches, passing
 * the highlight string and a HighlightCallback built from the item.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;
import ndrive.HighlightCallback;
import ndrive.TextHelper2;

public final class SupportArticleAdapterDelegate extends AdapterDelegate {

    public static final class ArticleItem {
        public final boolean enabled;
        public final String highlight;
        public final Integer highlightColor;
        public final View.OnClickListener onClick;
        public final String subtitle;
        public final String title;

        public ArticleItem(String title, String subtitle, Integer highlightColor, String highlight, View.OnClickListener onClick) {
            this.title = title;
            this.subtitle = subtitle;
            this.highlightColor = highlightColor;
            this.highlight = highlight;
            this.enabled = true;
            this.onClick = onClick;
        }
    }

    public static class VH extends DelegateViewHolder {
        @BindView(R.id.root)
        public View root;
        @BindView(R.id.subtitle_text)
        public TextView subtitle;
        @BindView(R.id.title_text)
        public TextView title;

        public VH(View v) {
            super(v);
        }
    }

    public SupportArticleAdapterDelegate() {
        super(ArticleItem.class, R.layout.support_article_row);
    }

    @Override
    public final DelegateViewHolder createViewHolder(View headerView) {
        return new VH(headerView);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        VH holder = (VH) viewHolder;
        ArticleItem article = (ArticleItem) item;
        holder.root.setAlpha(article.enabled ? 1.0f : 0.3f);
        holder.title.setText(article.title);
        // With a subtitle, the title is forced to one line and the subtitle is shown. With a null
        // or empty subtitle, the title may wrap and the subtitle view is GONE.
        holder.title.setSingleLine(!TextUtils.isEmpty(article.subtitle));
        holder.subtitle.setText(article.subtitle);
        holder.subtitle.setVisibility(TextUtils.isEmpty(article.subtitle) ? View.GONE : View.VISIBLE);
        holder.root.setOnClickListener(article.onClick);
        if (!TextUtils.isEmpty(article.highlight) && article.highlightColor != null) {
            // Reads the title back from the view, so this step must run after the title's setText.
            // A missing color or an empty highlight leaves the plain title in place.
            holder.title.setText(TextHelper2.highlightMatches(holder.title.getText().toString(), article.highlight, new HighlightCallback(article, 1)));
        }
    }
}
