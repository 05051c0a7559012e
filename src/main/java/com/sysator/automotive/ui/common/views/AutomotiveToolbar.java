/*
 * A toolbar that shows either a clickable title or a search box, along with a main menu icon and
 * room for views supplied by callers. The constructor reads the icon, tint, title, hint, title
 * color and search mode from XML. It then always calls setSearchMode, so exactly one of the title
 * and the search box is visible. Children declared in XML go through addView, which uses
 * ToolbarLayoutParams.inTitle to place them in customTitleContainer or customButtons. Clicks on
 * the menu icon and the title are passed to the listeners that callers set.
 */
package com.sysator.automotive.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.SearchEditText;

import ndrive.StyleableAttributes;
import ndrive.BaseInflatedFrameLayout;

public class AutomotiveToolbar extends BaseInflatedFrameLayout {
    @BindView(R.id.search_box)
    public SearchEditText searchBox;
    @BindView(R.id.main_menu_image)
    public AutomotiveToolbarIcon mainMenuIcon;
    @BindView(R.id.title_container)
    public ViewGroup titleContainer;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.custom_buttons)
    public ViewGroup customButtons;
    @BindView(R.id.custom_title_container)
    public ViewGroup customTitleContainer;

    public OnClickListener titleClickListener;
    public OnClickListener mainMenuClickListener;

    public AutomotiveToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes the toolbar itself clickable, so touches on its empty areas are consumed rather
        // than passed to views behind it.
        setClickable(true);
        boolean searchMode = false;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.SEARCH_BAR_STYLEABLE, 0, 0);
            searchMode = a.getBoolean(3, false);
            setMainMenuIcon(a.getResourceId(1, 0));
            setMainMenuIconTint(a.getColor(2, 0));
            setTitle(a.getString(4));
            setSearchBoxHint(a.getString(0));
            // The title color is set only when the attribute is present; otherwise the title keeps
            // the color from its layout.
            if (a.hasValue(5)) {
                setTitleColor(a.getColor(5, 0));
            }
            a.recycle();
        }
        // This runs even with no attributes and then defaults to title mode: the title container
        // is visible and the search box is gone.
        setSearchMode(searchMode);
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        // For example, an XML child with inTitle true goes into customTitleContainer, and one with
        // default params goes into customButtons. While the chosen container is still null, the
        // child is added directly to this layout instead.
        if (params instanceof ToolbarLayoutParams && ((ToolbarLayoutParams) params).inTitle) {
            if (customTitleContainer != null) {
                customTitleContainer.addView(child, index, params);
            } else {
                super.addView(child, index, params);
            }
        } else {
            if (customButtons != null) {
                customButtons.addView(child, index, params);
            } else {
                super.addView(child, index, params);
            }
        }
    }

    @Override
    public final FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new ToolbarLayoutParams();
    }

    @Override
    public final FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ToolbarLayoutParams(getContext(), attrs);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Params from other layouts are copied without inTitle, so inTitle can become true only
        // through the XML attribute.
        return new ToolbarLayoutParams(p);
    }

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Because only ToolbarLayoutParams are accepted, ViewGroup converts any other params
        // through generateLayoutParams when this layout adds a child directly.
        return p instanceof ToolbarLayoutParams;
    }

    @OnClick(R.id.main_menu_clicker)
    public void onMainMenuClicked() {
        if (mainMenuClickListener != null) {
            // The menu icon view is passed as the clicked view; with no listener set, the click is
            // ignored.
            mainMenuClickListener.onClick(mainMenuIcon);
        }
    }

    @OnClick(R.id.title_container)
    public void onTitleClicked() {
        if (titleClickListener != null) {
            // The title container, not the inner title text, is reported as the clicked view.
            titleClickListener.onClick(titleContainer);
        }
    }

    public void setMainMenuClickListener(OnClickListener mainMenuClickListener) {
        this.mainMenuClickListener = mainMenuClickListener;
    }

    public void setSearchBoxHint(int hintResId) {
        // hintResId must be a real string resource, because there is no check for 0 here.
        setSearchBoxHint(getContext().getResources().getString(hintResId));
    }

    public void setSearchBoxHint(CharSequence hint) {
        searchBox.setHint(hint);
    }

    public void setSearchBoxText(int textRes) {
        setSearchBoxText(getContext().getResources().getString(textRes));
    }

    public void setSearchBoxText(CharSequence text) {
        searchBox.setText(text);
    }

    public void setSearchMode(boolean enableSearchMode) {
        // The title and the search box exclude each other: one is VISIBLE and the other is GONE.
        titleContainer.setVisibility(enableSearchMode ? View.GONE : View.VISIBLE);
        searchBox.setVisibility(enableSearchMode ? View.VISIBLE : View.GONE);
    }

    public void setTitle(int stringRes) {
        setTitle(getContext().getResources().getString(stringRes));
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
        // Null or empty text hides the title view with GONE.
        title.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setTitleClickListener(OnClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
    }

    public void setMainMenuIcon(int resourceId) {
        mainMenuIcon.setIcon(resourceId);
    }

    public void setMainMenuIconTint(int color) {
        mainMenuIcon.setIconTint(color);
    }

    public void setTitleColor(int color) {
        title.setTextColor(color);
    }

    public SearchEditText getSearchBox() {
        return searchBox;
    }

    @Override
    public int getLayout() {
        return R.layout.automotive_toolbar;
    }

    public static final class ToolbarLayoutParams extends FrameLayout.LayoutParams {
        /**
         * Set from index 0 of StyleableAttributes.ADD_TO_TITLE_STYLEABLE only in the XML constructor;
         * the other constructors leave it false.
         */
        public boolean inTitle = false;

        public ToolbarLayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            if (attrs != null) {
                TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.ADD_TO_TITLE_STYLEABLE);
                inTitle = a.getBoolean(0, false);
                a.recycle();
            }
        }

        public ToolbarLayoutParams() {
            super(WRAP_CONTENT, WRAP_CONTENT);
        }

        public ToolbarLayoutParams(ViewGroup.LayoutParams other) {
            super(other);
        }
    }
}
