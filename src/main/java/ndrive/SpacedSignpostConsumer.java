/*
 * Shows the automotive maneuver card's signpost text beside the exit-number box. It receives the
 * card paired with the box's current width (Combiners.CARD_AND_BOUNDS), updates the exit number,
 * and once the box's width matches whether an exit is shown (non-zero with an exit, zero without),
 * sets the text; with a box on screen a leading space is widened by the box's width plus 12dp so
 * the text starts clear of it. Only kind 0 (AutomotiveManeuverFragment) exists.
 */
package ndrive;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.sysator.automotive.ui.navigation.AutomotiveManeuverFragment;
import com.sysator.ui.navigation.presenters.NavigationCardPresenter;

public final class SpacedSignpostConsumer implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public SpacedSignpostConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        AutomotiveManeuverFragment fragment = (AutomotiveManeuverFragment) target;
        Pair pair = (Pair) value;
        NavigationCardPresenter.CardData card = (NavigationCardPresenter.CardData) pair.first;
        int boxWidth = (Integer) pair.second;
        String exitName = card.exitNumberName;
        fragment.setExitNumber(exitName, card.exitNumberDirection);
        // The box's width lags its visibility by a layout pass; wait until they agree.
        if ((exitName != null && boxWidth == 0) || (exitName == null && boxWidth > 0)) {
            return;
        }
        if (TextUtils.isEmpty(card.text)) {
            fragment.signpostTextWithSpaces.setText("");
        } else if (boxWidth > 0) {
            SpannableString text = new SpannableString(" " + card.text);
            text.setSpan(new AutomotiveManeuverFragment.FixedWidthSpan(ViewUtils.dpToPxInt(12.0f, fragment.requireContext()) + boxWidth),
                    0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            fragment.signpostTextWithSpaces.setText(text);
        } else {
            fragment.signpostTextWithSpaces.setText(card.text);
        }
    }
}
