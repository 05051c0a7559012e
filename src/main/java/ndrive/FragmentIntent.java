/*
 * How the automotive settings rows open a screen: X.newIntent() names the screen, and
 * navigate().to(from) shows it on top of the fragment from through that fragment's navigator
 * (BaseFragment.navigateOnTop), with no arguments. An intent set not immediate goes through
 * navigateIfTopOnTop instead: it is shown only once the navigator is ready and while from's screen
 * is the top one, so a tap on a covered screen opens nothing.
 */
package ndrive;

import com.sysator.ui.common.fragments.BaseFragment;

public final class FragmentIntent {
    public final Class<? extends BaseFragment> fragment;
    public boolean immediate = true;

    public FragmentIntent(Class<? extends BaseFragment> fragment) {
        this.fragment = fragment;
    }

    public static FragmentIntent of(Class<? extends BaseFragment> fragment) {
        return new FragmentIntent(fragment);
    }

    public FragmentIntent setImmediate(boolean immediate) {
        this.immediate = immediate;
        return this;
    }

    public FragmentIntent navigate() {
        return this;
    }

    public void to(BaseFragment from) {
        if (immediate) {
            from.navigateOnTop(fragment, null);
        } else {
            from.navigateIfTopOnTop(fragment, null);
        }
    }
}
