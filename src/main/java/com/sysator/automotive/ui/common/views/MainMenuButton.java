/*
 * Menu tile view that inflates its own layout and tints its icon and selector icon with colors
 * resolved from the current theme, after which callers set its icon, label resource and caption
 * color.
 */
package com.sysator.automotive.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.BaseInflatedFrameLayout;
import ndrive.ViewUtils;

public class MainMenuButton extends BaseInflatedFrameLayout
{
    @BindView(R.id.btn_container)
    public View btnContainer;
    @BindView(R.id.btn_icon)
    public ImageView btnIcon;
    @BindView(R.id.btn_icon_selector)
    public ImageView btnIconSelector;
    
    @BindView(R.id.btn_text)
    public TextView btnText;
    
    @Override
    public int getLayout()
    {
        return R.layout.automotive_main_menu_btn;
    }
    
    @Override
    public final void init(final AttributeSet set, final int i, final int j)
    {
        // The bound views are used right after this call, so they must already be set when
        // super.init returns.
        super.init(set, i, j);
        final int color = ViewUtils.resolveColor(getContext(), R.attr.automotive_menu_tile_icon_color);
        final int color2 = ViewUtils.resolveColor(getContext(), R.attr.automotive_menu_tile_icon_color_selected);
        this.btnContainer.setVisibility(View.VISIBLE);
        this.btnIcon.setColorFilter(color);
        this.btnIconSelector.setColorFilter(color2);
        // In the layout editor a fixed favourites icon is shown so the preview is not empty.
        if (this.isInEditMode()) {
            this.setIconResource(R.drawable.ai_menu_favourites);
        }
    }
    
    public void setCaptionColor(final int textColor) {
        this.btnText.setTextColor(textColor);
    }
    
    public void setIconResource(final int imageResource) {
        this.btnIcon.setImageResource(imageResource);
    }
    
    /**
     * text is a string resource id, not literal text.
     */
    public void setLabel(final int text) {
        this.btnText.setText(text);
    }

    protected MainMenuButton() {
        super(null);
    }

    public MainMenuButton(final Context context) {
        super(context);
    }

    public MainMenuButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
