/*
 * Renders option rows into more_options_row layouts. Each OptionRow holds a string resource, a
 * text color and an optional click listener. bindViewHolder sets the label and its color and
 * attaches the listener to the whole row layout.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;

public final class NavigationOptionsAdapterDelegate extends AdapterDelegate {
  public static final class OptionRow {
    public final int textRes;
    /**
     * A color value passed straight to setTextColor, not a resource id.
     */
    public final int textColor;
    public final View.OnClickListener listener;

    public OptionRow(int textRes, int textColor, View.OnClickListener listener) {
      this.textRes = textRes;
      this.textColor = textColor;
      this.listener = listener;
    }
  }

  public NavigationOptionsAdapterDelegate() {
    super(OptionRow.class, R.layout.more_options_row);
  }

  @Override
  public final AdapterDelegate.DelegateViewHolder createViewHolder(View itemView) {
    return new VH(itemView);
  }

  @Override
  public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
    VH vh = (VH) holder;
    OptionRow row = (OptionRow) item;
    // A null listener clears the one a recycled row had.
    vh.layout.setOnClickListener(row.listener);
    // textRes is a string resource id, so setText looks the text up in the view's resources.
    vh.optionText.setText(row.textRes);
    vh.optionText.setTextColor(row.textColor);
  }

  public static class VH extends AdapterDelegate.DelegateViewHolder {
    @BindView(R.id.option_layout) public ViewGroup layout;
    @BindView(R.id.option_text) public TextView optionText;

    public VH(View itemView) {
      super(itemView);
    }
  }
}
