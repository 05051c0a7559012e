/*
 * The navigation info panel's presenter as SwitchFunction names it (navigationMapper, which no
 * caller uses): only its formatter of the route state is here. What text it made is not in the
 * code: formatting fails until it is known.
 */
package com.sysator.ui.navigation.presenters;

import ndrive.RouteObserverState;

public final class NavigationInfoPresenter {
    private NavigationInfoPresenter() {
    }

    public static final class Formatter {
        private Formatter() {
        }

        public static String format(RouteObserverState state) {
            throw new UnsupportedOperationException("Navigation info text is not known");
        }
    }
}
