/*
 * The standard page indicator (animationType 0): the selected icon follows the finger, moving to
 * the next page's icon once the pager is scrolled more than half way to it.
 */
package ndrive;

public final class StandardPagerIndicator extends PagerIndicator {

    @Override
    public final void setScrollPosition(float position) {
        showSelected(Math.round(position));
    }
}
