/*
 * "Allow" button of the quick search's missing-location-permission warning (kind 5): asks for
 * location through the screen's location requester, as the map screens do (request(null)).
 */
package ndrive;

import android.view.View;

import com.sysator.ui.common.fragments.BaseFragment;

public final class RequestPermissionListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final int kind;

    public RequestPermissionListener(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.locationRequester.request(null);
    }
}
