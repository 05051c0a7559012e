/*
 * Renders the next navigation maneuver in one of three layouts, picked by a ManeuverMode read from
 * the fragment arguments: icon and distance, a single signpost line, or both.
 * NavigationCardPresenter is built in onCreate with a mode number and calls back through
 * showTitle, showManeuver, showCard and showExitNumber. showCard passes every card on to
 * maneuverSubject, which the label chains set up in onViewCreated start from. Every view method
 * checks its fields for null first, since the fields may not be bound. Arguments must come from
 * createArguments, because onCreate reads the mode back from them.
 */
package com.sysator.ui.navigation.presenters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import java.util.List;

import ndrive.Combiners;
import ndrive.FragmentCallback;
import ndrive.ObservableComposer;
import ndrive.PresenterFragment;
import ndrive.SchedulerHolder;
import ndrive.UiCallback;
import ndrive.Observable;
import ndrive.MiscUtils;
import ndrive.Maneuver;
import ndrive.SettingsSerializer;
import ndrive.ViewUtils;
import ndrive.BehaviorRelay;
import ndrive.BasePresenter;
import ndrive.DispatchFunction;

public class ManeuverFragment extends PresenterFragment<NavigationCardPresenter> implements NavigationCardPresenter.CardView {
    /**
     * Bundle key shared by createArguments and onCreate, so the mode written by one is the mode
     * read by the other.
     */
    private static final String ARG_MODE = "argMode";

    /**
     * Assigned in onCreate before super.onCreate, so anything super.onCreate triggers, including
     * the presenter factory, already sees a non-null mode.
     */
    public ManeuverMode mode;

    /**
     * Source of both label chains built in onViewCreated; showCard ends by passing each card to
     * it.
     */
    public final BehaviorRelay<NavigationCardPresenter.CardData> maneuverSubject = BehaviorRelay.create();

    @BindView(R.id.maneuver_distance)
    public TextView maneuverDistance;
    @BindView(R.id.maneuver_icon)
    public ImageView maneuverIcon;
    @BindView(R.id.maneuver_turn_number)
    public TextView maneuverTurnNumber;

    @BindView(R.id.signpost_text)
    public TextView signpostText;
    @BindView(R.id.signpost_text_with_spaces)
    public TextView signpostTextWithSpaces;
    @BindView(R.id.signpost_shield_container)
    public ViewGroup signpostShieldContainer;

    @BindView(R.id.maneuver_exit_number_container)
    public ViewGroup exitNumberContainer;
    @BindView(R.id.maneuver_exit_left_icon)
    public ImageView exitLeftIcon;
    @BindView(R.id.maneuver_exit_right_icon)
    public ImageView exitRightIcon;
    @BindView(R.id.maneuver_exit_number_text)
    public TextView exitNumberText;

    @Override
    public final int getLayoutResId() {
        // BOTH, and also a null mode, fall through to the portrait layout.
        if (mode == ManeuverMode.SIGNPOST) {
            return R.layout.navigation_maneuvers_single_text_line;
        }
        if (mode == ManeuverMode.MANEUVER) {
            return R.layout.navigation_maneuvers_icon_distance;
        }
        return R.layout.navigation_maneuvers_portrait;
    }

    @Override
    public final void showTitle(final String distance) {
        // Returns quietly when the field is null, for example after unbind has cleared it.
        if (maneuverDistance == null) return;
        maneuverDistance.setText(distance);
    }

    @Override
    public final void showManeuver(Maneuver maneuver) {
        if (maneuverIcon == null || maneuverTurnNumber == null) return;
        // A null maneuver sets resource id ZERO, so no icon is shown, and hides the turn number.
        if (maneuver == null) {
            maneuverIcon.setImageResource(ZERO);
            maneuverTurnNumber.setVisibility(View.GONE);
        } else {
            maneuverIcon.setImageResource(MiscUtils.getManeuverIcon(maneuver.instruction));

            // The turn number appears only when the maneuver reports one, e.g. a turnNumber of 3
            // is shown as the text "3".
            if (maneuver.hasTurnNumber()) {
                maneuverTurnNumber.setText(String.valueOf(maneuver.turnNumber));
                maneuverTurnNumber.setVisibility(View.VISIBLE);
            } else {
                maneuverTurnNumber.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void showCard(final NavigationCardPresenter.CardData card) {
        List<Bitmap> shields = card.shields;

        if (signpostShieldContainer != null) {
            // Shields from the previous card are removed first so they don't pile up across
            // updates.
            signpostShieldContainer.removeAllViews();

            // at most two shields are shown
            int maxCount = 2;
            int count = 0;
            boolean hasShields = false;
            // A 6 dp gap, put on the left of each shield in tablet layout and on the right
            // otherwise.
            int paddingPx = ViewUtils.dpToPxInt(6f, requireContext());
            for (Bitmap bm : shields) {
                ImageView iv = new ImageView(requireContext());
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setAdjustViewBounds(true);
                iv.setImageBitmap(bm);
                if (isTabletLayout()) {
                    iv.setPadding(paddingPx, 0, 0, 0);
                } else {
                    iv.setPadding(0, 0, paddingPx, 0);
                }
                signpostShieldContainer.addView(iv);
                hasShields = true;
                // Pre-increment stops the loop right after the second view is added, so with five
                // bitmaps only the first two appear.
                if (++count == maxCount)
                    break;
            }

            // An empty list leaves hasShields false and hides the container.
            signpostShieldContainer.setVisibility(hasShields ? View.VISIBLE : View.GONE);
        }

        // Runs even when the layout has no shield container, so the text labels still get the
        // card.
        maneuverSubject.onNext(card);
    }

    /**
     * Builds the arguments onCreate expects; a fragment created without them fails in onCreate, as
     * getArguments() then returns null.
     */
    public static Bundle createArguments(ManeuverMode mode) {
        Bundle b = new Bundle();
        b.putSerializable(ARG_MODE, mode);
        return b;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        mode = (ManeuverMode) getArguments().getSerializable(ARG_MODE);

        // 26 dp converted to pixels once here and captured by the factory below.
        final int verticalPaddingPx = ViewUtils.dpToPxInt(26f, requireContext());
        setPresenterFactory2(new SettingsSerializer() {
            @Override
            public final BasePresenter createPrimaryTask() {
                // The presenter's mode is the enum ordinal plus one: MANEUVER gives 1, SIGNPOST 2,
                // BOTH 3, so reordering the enum changes what the presenter receives.
                return new NavigationCardPresenter(mode.ordinal() + 1, verticalPaddingPx);
            }
        });

        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built only when the layout has signpostText; the chain reads cards from maneuverSubject,
        // is composed with bindAllWithLifecycle() and its results go to a FragmentCallback.
        if (signpostText != null) {
            Observable<NavigationCardPresenter.CardData> label = maneuverSubject
                .observeOn(SchedulerHolder.io())
                .distinctUntilChanged()
                .onBackpressureLatest();

            ((Observable) ((ObservableComposer) bindAllWithLifecycle())
                .compose(label))
                .subscribe(new FragmentCallback(this, 5));
        }

        // Needs both views: k03.f takes the card chain, a chain derived from exitNumberContainer's
        // attached state and Combiners.CARD_AND_BOUNDS, and the result is composed with
        // bindAllWithLifecycle() and handed to a UiCallback.
        if (signpostTextWithSpaces != null && exitNumberContainer != null) {
            Observable<NavigationCardPresenter.CardData> labelData = maneuverSubject
                .observeOn(SchedulerHolder.io())
                .distinctUntilChanged()
                .onBackpressureLatest();
            Observable labelMaxWidth = ViewUtils.observeAttachedState(exitNumberContainer)
                .startWith(new Rect())
                .distinctUntilChanged()
                .map(DispatchFunction.RECT_MAPPER)
                .distinctUntilChanged()
                .observeOn(SchedulerHolder.io());

            final Observable combined = Observable.combineLatest(labelData, labelMaxWidth, Combiners.CARD_AND_BOUNDS);
            ((Observable) ((ObservableComposer) bindAllWithLifecycle())
                .compose(combined))
                .subscribe(new UiCallback(this, 1));
        }
    }

    /**
     * Ordinal order is part of the contract, because onCreate derives the presenter mode from it
     * and getLayoutResId maps each constant to a layout.
     */
    public enum ManeuverMode {
        MANEUVER, SIGNPOST, BOTH, //must match with presenter mode values
    }

    /**
     * Resource id given to setImageResource when there is no maneuver.
     */
    public static final int ZERO = 0;

    /**
     * exitSide 2 shows only the right icon, 1 only the left, any other value neither; a null
     * exitNumber hides the container and the text, empties the text and hides both icons.
     */
    public final void showExitNumber(String exitNumber, final int exitSide) {
        if (exitNumberContainer == null || exitNumberText == null || exitRightIcon == null
            || exitLeftIcon == null) return;
        exitNumberContainer.setVisibility(exitNumber != null ? View.VISIBLE : View.GONE);
        exitNumberText.setVisibility(exitNumber != null ? View.VISIBLE : View.GONE);

        if (exitNumber != null) {
            exitNumberText.setText(exitNumber);

            if (exitSide == 2) {
                exitRightIcon.setVisibility(View.VISIBLE);
                exitLeftIcon.setVisibility(View.GONE);
            } else if (exitSide == 1) {
                exitLeftIcon.setVisibility(View.VISIBLE);
                exitRightIcon.setVisibility(View.GONE);
            } else {
                exitLeftIcon.setVisibility(View.GONE);
                exitRightIcon.setVisibility(View.GONE);
            }
        } else {
            exitNumberText.setText("");
            exitLeftIcon.setVisibility(View.GONE);
            exitRightIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Span that takes up exactly width pixels and draws nothing, leaving a blank gap of fixed size
     * inside the text.
     */
    public static final class FixedWidthSpan extends ReplacementSpan {
        public final int width;

        public FixedWidthSpan(int width) {
            this.width = width;
        }

        /**
         * The empty draw leaves the replaced characters invisible; only the space reserved by
         * getSize remains.
         */
        @Override
        public final void draw(Canvas canvas, CharSequence text, int start, int end, float xx, int top,
                         int y, int bottom, Paint paint) {
        }

        @Override
        public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return width;
        }
    }
}
