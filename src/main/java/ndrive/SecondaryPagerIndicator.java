/*
 * The secondary page indicator (animationType 1): scrolling does not move the selected icon; it
 * changes only when the pager settles on a page (setSelectedPage).
 */
package ndrive;

public final class SecondaryPagerIndicator extends PagerIndicator {

    @Override
    public final void setScrollPosition(float position) {
        showSelected(selectedPage);
    }
}
