/*
 * NavigationCardPresenter's signpost input: the loaded signpost info, handed on as it is.
 */
package ndrive;

import com.sysator.ui.navigation.presenters.NavigationCardPresenter;

public final class wx3 {
    public static final Mapper<Object, NavigationCardPresenter.SignpostInfo> m = info -> (NavigationCardPresenter.SignpostInfo) info;

    private wx3() {
    }
}
