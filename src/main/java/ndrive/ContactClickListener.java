/*
 * Click listener of one contact row (phone, email or website) on the automotive details screen:
 * the presenter dials, writes or opens the contact for the shown place
 * (DetailsPresenter.handleResult), as on the phone details screen.
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.details.AutomotiveDetailsFragment;

public final class ContactClickListener implements View.OnClickListener {
    public final AutomotiveDetailsFragment fragment;
    public final GeoPoint2 place;
    public final Contact contact;

    public ContactClickListener(AutomotiveDetailsFragment fragment, GeoPoint2 place, Contact contact) {
        this.fragment = fragment;
        this.place = place;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        fragment.getPresenter().handleResult(place, contact);
    }
}
