/*
 * Binds the favourites list and its empty-state view from the layout into a
 * QuickFavoritesFragment, and clears them on unbind; a second unbind throws IllegalStateException.
 */
package com.sysator.ui.quick_search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.EmptyStateView;

import butterknife.internal.Utils;

public class QuickFavoritesFragment_ViewBinding implements Unbinder {
  public QuickFavoritesFragment target;

  public QuickFavoritesFragment_ViewBinding(QuickFavoritesFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.quick_search_fav_recycler_view, "field 'recyclerView'"), R.id.quick_search_fav_recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The emptyListImageView field is bound from the empty_favorites_image id and must be an
    // EmptyStateView there, whatever the field name suggests.
    target.emptyListImageView = Utils.castView(Utils.findRequiredView(source, R.id.empty_favorites_image, "field 'emptyListImageView'"), R.id.empty_favorites_image, "field 'emptyListImageView'", EmptyStateView.class);
  }

  @Override
  public void unbind() {
    QuickFavoritesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyListImageView = null;
  }
}
