/*
 * Knowledge-base button of the support screen when the in-app help center is not available: the
 * help center's web address is handed to the system as a VIEW intent. The kind is the code the
 * screen builds it with.
 */
package ndrive;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sysator.ui.support.SupportFragment;

public final class UrlClickHandler implements View.OnClickListener {
    public final SupportFragment fragment;
    public final String url;
    public final int kind;

    public UrlClickHandler(SupportFragment fragment, String url, int kind) {
        this.fragment = fragment;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
