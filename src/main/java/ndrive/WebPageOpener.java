/*
 * Consumer that, when it receives a URL string, opens an AutomotiveWebViewFragment above the owner
 * fragment. It passes the owner's localized title, the URL and the screen name as arguments.
 */
package ndrive;

import android.os.Bundle;

import com.sysator.automotive.ui.settings.AutomotiveWebViewFragment;

import java.util.Objects;

public final class WebPageOpener implements Consumer {
    public final WebLinksFragment owner;
    public final int titleResId;
    public final ScreenId screen;

    public WebPageOpener(WebLinksFragment owner, int titleResId, ScreenId screen) {
        this.owner = owner;
        this.titleResId = titleResId;
        this.screen = screen;
    }

    @Override
    public final void accept(Object object) {
        WebLinksFragment owner = this.owner;
        int titleResId = this.titleResId;
        ScreenId screen = this.screen;
        String url = (String) object;
        int initToken = WebLinksFragment.INIT_TOKEN;
        Objects.requireNonNull(owner);
        // The title resource is resolved when accept runs, not at construction, so it follows the
        // owner's current locale.
        String title = owner.getString(titleResId);
        Bundle arguments = new Bundle();
        arguments.putString("ARG_TITLE", title);
        arguments.putString("ARG_URL", url);
        // ARG_CONTENT is put as null so the key is present without a value alongside the URL.
        arguments.putString("ARG_CONTENT", null);
        arguments.putSerializable("SCREEN", screen);
        owner.navigateOnTop(AutomotiveWebViewFragment.class, arguments);
    }
}
