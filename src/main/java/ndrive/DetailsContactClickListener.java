/*
 * Click listener of one contact row (phone, email or website) on the details screen: the
 * presenter dials, writes or opens the contact for the shown place (DetailsPresenter.handleResult).
 */
package ndrive;

import android.view.View;

import com.sysator.ui.details.DetailsFragment;

public final class DetailsContactClickListener implements View.OnClickListener {
    public final DetailsFragment fragment;
    public final GeoPoint2 place;
    public final Contact contact;

    public DetailsContactClickListener(DetailsFragment fragment, GeoPoint2 place, Contact contact) {
        this.fragment = fragment;
        this.place = place;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        fragment.getPresenter().handleResult(place, contact);
    }
}
