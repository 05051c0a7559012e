/*
 * Takes the values a fragment's streams emit, chosen by kind. Kind 5: ManeuverFragment's maneuver
 * cards, whose text goes to the signpost line (relaid out, as the line sizes itself to the text).
 */
package ndrive;

import com.sysator.ui.navigation.presenters.ManeuverFragment;
import com.sysator.ui.navigation.presenters.NavigationCardPresenter;

public final class FragmentCallback implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public FragmentCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 5: {
                ManeuverFragment fragment = (ManeuverFragment) target;
                NavigationCardPresenter.CardData card = (NavigationCardPresenter.CardData) value;
                fragment.signpostText.setText(card.text);
                fragment.signpostText.requestLayout();
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
