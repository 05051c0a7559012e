/*
 * Page indicator drawn by NViewPagerIndicator: one icon per page in the container it is given,
 * the selected page with the selectedIcon attribute and the others with unselectedIcon, spaced by
 * spaceBetweenIcons and tinted by tint (attributes of SharedHelpers.TAB_STYLEABLE, index 0 being
 * the animationType that picks the subclass). Subclasses decide how a scroll moves the selection.
 */
package ndrive;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class PagerIndicator {
    public ViewGroup container;
    public Drawable selectedIcon;
    public Drawable unselectedIcon;
    public ColorStateList tint;
    public int spaceBetweenIcons;
    public int pageCount;
    public int selectedPage;

    public void setup(ViewGroup container, AttributeSet attrs, int defStyleAttr, int defStyleRes, boolean editMode) {
        this.container = container;
        TypedArray typedArray = container.getContext().obtainStyledAttributes(attrs, SharedHelpers.TAB_STYLEABLE, defStyleAttr, defStyleRes);
        selectedIcon = typedArray.getDrawable(1);
        spaceBetweenIcons = typedArray.getDimensionPixelSize(2, 0);
        tint = typedArray.getColorStateList(3);
        unselectedIcon = typedArray.getDrawable(4);
        typedArray.recycle();
    }

    /** Rebuilds one icon per page; the selection is kept when that page still exists. */
    public void setPageCount(int count) {
        pageCount = count;
        container.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView icon = new ImageView(container.getContext());
            if (tint != null) icon.setImageTintList(tint);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i > 0) params.setMarginStart(spaceBetweenIcons);
            container.addView(icon, params);
        }
        if (selectedPage >= count) selectedPage = Math.max(0, count - 1);
        showSelected(selectedPage);
    }

    public void setSelectedPage(int page) {
        selectedPage = page;
        showSelected(page);
    }

    /** The pager's position while it scrolls: page index plus the offset towards the next page. */
    public abstract void setScrollPosition(float position);

    public final void showSelected(int page) {
        for (int i = 0; i < container.getChildCount(); i++) {
            ((ImageView) container.getChildAt(i)).setImageDrawable(i == page ? selectedIcon : unselectedIcon);
        }
    }
}
