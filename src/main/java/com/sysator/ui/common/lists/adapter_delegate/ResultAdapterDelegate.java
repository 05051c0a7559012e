/*
 * Displays search results of any GeoPoint2 subtype E in search_result_row layouts. bindViewHolder
 * passes to bindResult. bindResult loads the marker icon through the IconLoader, fills the title,
 * the optional subtitle and the optional distance, resets the background, colors the subtitle of
 * home or work favorites, and adds click and long-click listener objects that hold this delegate,
 * the holder and the result. Subclasses can override bindResult, onItemClick and onItemLongClick.
 * The base versions open the result through Navigator on top of the current screen and do not
 * consume long clicks.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.FragmentNavigator;

import ndrive.AdapterDelegate;
import ndrive.FavoritePlace;
import ndrive.GeoPoint2;
import ndrive.IconLoader;
import ndrive.CommonHelpers;
import ndrive.NumberFormatter;
import ndrive.ResultClickListener;
import ndrive.ResultLongClickListener;
import ndrive.ScheduleProvider;
import ndrive.Navigator;
import ndrive.TextHelper2;
import ndrive.ViewUtils;

public class ResultAdapterDelegate<E extends GeoPoint2> extends AdapterDelegate {
  public final NumberFormatter formatter;
  public final Navigator searchService;
  public final IconLoader imageLoader;

  public ResultAdapterDelegate(NumberFormatter formatter, Navigator searchService, IconLoader imageLoader) {
    super(GeoPoint2.class, R.layout.search_result_row);
    this.formatter = formatter;
    this.searchService = searchService;
    this.imageLoader = imageLoader;
  }


  @Override
  public final AdapterDelegate.DelegateViewHolder createViewHolder(View itemView) {
    return new VH(itemView);
  }

  @Override
  public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
    // The cast to E is unchecked, and because the base class registered GeoPoint2.class, any
    // GeoPoint2 arrives here.
    onBindViewHolder((VH) holder, (E) item);
  }

  // The name the favourites list overrides to add to a row after the base bind.
  public void onBindViewHolder(VH vh, E result) {
    bind(vh, result);
  }

  // The name the quick search results override to add to a row after the base bind.
  public void bind(VH vh, E result) {
    bindResult(vh, result);
  }

  public void bindResult(VH vh, E result) {
    imageLoader.loadIcon(vh.icon, CommonHelpers.createMarkerStyle(result), ViewUtils.resolveColor(vh.icon.getContext(), R.attr.search_result_icon_color));

    vh.title.setText(CommonHelpers.getDisplayName(result));
    // The subtitle and distance views are hidden when they have nothing to show. The subtitle text
    // is still set, so a recycled row cannot show old text.
    vh.subtitle.setVisibility(TextUtils.isEmpty(result.getSubtitle()) ? View.GONE : View.VISIBLE);
    vh.subtitle.setText(result.getSubtitle());
    vh.rightText.setVisibility(result.distance != null ? View.VISIBLE : View.GONE);
    if (result.distance != null) {
      vh.rightText.setText(formatter.formatWithUnit(result.distance, null));
    }

    // The background comes from the theme on every bind.
    vh.root.setBackground(ViewUtils.resolveDrawable(vh.getContext(), R.attr.selector_default_row));
    if (vh.defaultSubtitleColors == null) {
      vh.defaultSubtitleColors = vh.subtitle.getTextColors();
    }
    vh.subtitle.setTextColor(vh.defaultSubtitleColors);
    if (result instanceof  FavoritePlace) {
      FavoritePlace favorite = (FavoritePlace) result;
      // For home or work favorites the subtitle uses the highlight color when there is no address
      // and the secondary color otherwise.
      if (favorite.isHomeOrWork()) {
        vh.subtitle.setTextColor(ViewUtils.resolveColor(vh.getContext(),
            result.getAddress() == null ? R.attr.highlight_text_color : R.attr.secondary_line_text_color));
      }
    }

    vh.itemView.setOnClickListener(new ResultClickListener(this, vh, result));
    vh.itemView.setOnLongClickListener(new ResultLongClickListener(this, vh, result));
  }

  public void onItemClick(int pos, GeoPoint2 result) {
    onItemClicked(pos, result);
  }

  // The name the parking list overrides to report a click after the base opening.
  public void onItemClicked(int pos, GeoPoint2 result) {
    onResultClick(pos, result);
  }

  // The name the quick search results override to handle a click before the base opening.
  public void onResultClick(int pos, GeoPoint2 result) {
    searchService.showResult(result, FragmentNavigator.TransitionMode.ON_TOP);
  }

  /**
   * Returning false means the base class does not consume the long click.
   */
  public boolean onItemLongClick(GeoPoint2 result) {
    return false;
  }

  public static class VH extends AdapterDelegate.DelegateViewHolder {
    @BindView(R.id.root) public View root;
    @BindView(R.id.icon) public ImageView icon;
    @BindView(R.id.title_text) public TextView title;
    @BindView(R.id.subtitle_text) public TextView subtitle;
    @BindView(R.id.right_text) public TextView rightText;
    ColorStateList defaultSubtitleColors;

    public VH(View itemView) {
      super(itemView);
    }
  }

  public final void highlightText(TextView textView, String searchTerm, int searchHighlightColor) {
    final String text = textView.getText().toString();
    textView.setText(TextHelper2.highlightMatches(text, searchTerm, () -> new ForegroundColorSpan(searchHighlightColor)));
  }

  /**
   * Highlighting works on the text the views already hold, so it must run after bindResult. The
   * subtitle is highlighted only for CONTACTS results, and an empty or null term changes nothing.
   */
  public final void highlight(VH vh, final GeoPoint2 searchResult, final String searchTerm, int searchHighlightColor) {
    if (!TextUtils.isEmpty(searchTerm)) {
      highlightText(vh.title, searchTerm, searchHighlightColor);
      if (searchResult.getProvider() == ScheduleProvider.CONTACTS) {
        highlightText(vh.subtitle, searchTerm, searchHighlightColor);
      }
    }
  }

  /** highlight under the name the quick search results call it by. */
  public final void highlightMatch(VH vh, GeoPoint2 searchResult, String searchTerm, int searchHighlightColor) {
    highlight(vh, searchResult, searchTerm, searchHighlightColor);
  }
}
