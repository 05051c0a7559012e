/*
 * Controller of the automotive main screen as CallableDispatch kind 0 reads it (no caller builds
 * that kind): its provider hands out the holder of the current session's stream.
 */
package com.sysator.automotive.ui.main;

import ndrive.Observable;

public final class AutomotiveMainController {
    public final SessionProvider stringProvider;

    public AutomotiveMainController(SessionProvider stringProvider) {
        this.stringProvider = stringProvider;
    }

    public interface SessionProvider {
        SessionStreamHolder getSessionHolder();
    }

    public interface SessionStreamHolder {
        Observable<?> getSession();
    }
}
