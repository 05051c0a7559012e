/*
 * A screen with a link to the store, as ActionClickListener's kind 7 opens the store from it (on
 * top, when it is the top screen). No caller builds that kind; DEFAULT_INT is the constant that
 * branch reads.
 */
package ndrive;

import com.sysator.ui.common.fragments.BaseFragment;

public abstract class StoreLinkFragment extends BaseFragment {
    public static final int DEFAULT_INT = 0;
}
