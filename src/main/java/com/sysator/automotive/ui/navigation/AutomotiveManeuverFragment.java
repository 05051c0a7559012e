/*
 * Shows one navigation card in MANEUVER or SIGNPOST mode. The mode is read from the "argMode"
 * argument and picks both the presenter (code 2 or 1, with a 28dp size) and the layout. The
 * presenter drives the view through showTitle, showManeuver and showCard. showCard fills up to two
 * shield images and pushes the card data into dataSubject. onViewCreated subscribes text consumers
 * to that subject, tied to the lifecycle, only for the signpost views the chosen layout contains.
 * Because either layout can lack any bound view, each method checks its views for null before
 * using them.
 */
package com.sysator.automotive.ui.navigation;

import android.annotation.SuppressLint;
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
import com.sysator.ui.navigation.presenters.NavigationCardPresenter;

import java.util.List;

import ndrive.Maneuver;
import ndrive.MiscUtils;
import ndrive.PresenterFragment;
import ndrive.RectMapper;
import ndrive.SpacedSignpostConsumer;
import ndrive.TaggedOperations;
import ndrive.ViewUpdateConsumer;
import ndrive.ViewUtils;
import ndrive.SchedulerHolder;
import ndrive.Observable;
import ndrive.SettingsSerializer;
import ndrive.BehaviorRelay;
import ndrive.BasePresenter;

public class AutomotiveManeuverFragment extends PresenterFragment<NavigationCardPresenter> implements NavigationCardPresenter.CardView {
    public static final int NO_VALUE = 0;
    @BindView(R.id.maneuver_exit_left_icon)
    public ImageView exitLeftIcon;
    @BindView(R.id.maneuver_exit_number_container)
    public ViewGroup exitNumberContainer;
    @BindView(R.id.maneuver_exit_number_text)
    public TextView exitNumberText;
    @BindView(R.id.maneuver_exit_right_icon)
    public ImageView exitRightIcon;
    @BindView(R.id.maneuver_distance)
    public TextView maneuverDistance;
    @BindView(R.id.maneuver_icon)
    public ImageView maneuverIcon;
    @BindView(R.id.maneuver_turn_number)
    public TextView maneuverTurnNumber;
    /**
     * Set in onCreate before super.onCreate, because both the presenter factory and getLayoutResId
     * read it.
     */
    public ManeuverMode mode;
    /**
     * Carries card data from showCard to the subscriptions made in onViewCreated; as a field, it
     * exists before any view does.
     */
    public final BehaviorRelay<NavigationCardPresenter.CardData> dataSubject = BehaviorRelay.create();
    @BindView(R.id.signpost_shield_container)
    public ViewGroup signpostShieldContainer;
    @BindView(R.id.signpost_text)
    public TextView signpostText;
    @BindView(R.id.signpost_text_with_spaces)
    public TextView signpostTextWithSpaces;

    public enum ManeuverMode {
        MANEUVER,
        SIGNPOST
    }

    @Override // com.sysator.ui.navigation.presenters.NavigationCardPresenter.CardView
    public final void showTitle(String text) {
        // The chosen layout may not contain this view, in which case the title is dropped.
        if (this.maneuverDistance == null) {
            return;
        }
        this.maneuverDistance.setText(text);
    }

    @Override // com.sysator.ui.navigation.presenters.NavigationCardPresenter.CardView
    public final void showManeuver(Maneuver maneuver) {
        if (this.maneuverIcon != null && this.maneuverTurnNumber != null) {
            if (maneuver == null) {
                // Resource 0 clears the icon.
                this.maneuverIcon.setImageResource(0);
                this.maneuverTurnNumber.setVisibility(View.GONE);
            } else {
                this.maneuverIcon.setImageResource(MiscUtils.getManeuverIcon(maneuver.instruction));
                if (maneuver.hasTurnNumber()) {
                    this.maneuverTurnNumber.setText(String.valueOf(maneuver.turnNumber));
                    this.maneuverTurnNumber.setVisibility(View.VISIBLE);
                } else {
                    this.maneuverTurnNumber.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override // com.sysator.ui.navigation.presenters.NavigationCardPresenter.CardView
    public final void showCard(NavigationCardPresenter.CardData cardData) {
        List<Bitmap> shields = cardData.shields;
        if (this.signpostShieldContainer != null) {
            this.signpostShieldContainer.removeAllViews();
            // 12dp of spacing is placed on the left of each shield in the tablet layout and on the
            // right otherwise.
            int dpToPxInt = ViewUtils.dpToPxInt(12.0f, getContext());
            boolean hasShields = false;
            int shieldCount = 0;
            // At most two shields are shown.
            for (Bitmap bitmap : shields) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setAdjustViewBounds(true);
                imageView.setImageBitmap(bitmap);
                if (isTabletLayout()) {
                    imageView.setPadding(dpToPxInt, 0, 0, 0);
                } else {
                    imageView.setPadding(0, 0, dpToPxInt, 0);
                }
                this.signpostShieldContainer.addView(imageView);
                shieldCount++;
                // Caps the row at two shields; for example, three bitmaps produce two views and
                // the third is ignored.
                if (shieldCount >= 2) {
                    break;
                }
            }
            hasShields = shieldCount > 0;
            ViewGroup viewGroup = this.signpostShieldContainer;
            int visibility = View.VISIBLE;
            if (!hasShields) {
                // With no shields the container collapses (GONE), so it takes no space.
                visibility = View.GONE;
            }
            viewGroup.setVisibility(visibility);
        }
        // Emitted even when the shield container is absent, so the text subscriptions still
        // update.
        this.dataSubject.onNext(cardData);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The arguments must hold a ManeuverMode under "argMode"; this runs before super.onCreate
        // because the factory set next is used there.
        this.mode = (ManeuverMode) getArguments().getSerializable("argMode");
        // Computed once and captured by the factory, so both presenter types receive the same
        // pixel size.
        final int dpToPxInt = ViewUtils.dpToPxInt(28.0f, getContext());
        setPresenterFactory2(new SettingsSerializer() {
            @Override
            public final BasePresenter createPrimaryTask() {
                switch (AutomotiveManeuverFragment.this.mode) {
                    case SIGNPOST:
                        return new NavigationCardPresenter(2, dpToPxInt);
                    case MANEUVER:
                        return new NavigationCardPresenter(1, dpToPxInt);
                    default:
                        throw new IllegalArgumentException("bad mode");
                }
            }
        });
        super.onCreate(bundle);
    }

    @Override
    public final int getLayoutResId() {
        // Any mode other than SIGNPOST, including MANEUVER, gets the icon-and-distance layout.
        return this.mode == ManeuverMode.SIGNPOST ? R.layout.automotive_navigation_maneuvers_single_text_line : R.layout.automotive_navigation_maneuvers_icon_distance;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (this.signpostText != null) {
            // Subscribed only when the layout has signpostText. bindAllWithLifecycle ends the
            // subscription with the fragment lifecycle, so updates stop once the views are gone.
            Observable<NavigationCardPresenter.CardData> cardUpdates = this.dataSubject.observeOn(SchedulerHolder.io()).distinctUntilChanged().onBackpressureLatest();
            Observable.Transformer lifecycleTransformer = (Observable.Transformer) bindAllWithLifecycle();
            ((Observable) lifecycleTransformer.call(cardUpdates)).subscribe(new ViewUpdateConsumer(this, 0));
        }
        if (this.signpostTextWithSpaces != null && this.exitNumberContainer != null) {
            // Combines the card stream with a Rect stream from the exit container's attached
            // state, starting from an empty Rect and mapped by RectMapper, through
            // TaggedOperations.COMBINER. The spaced signpost text is therefore rebuilt when either
            // the card or the container's Rect changes.
            Observable combinedUpdates = Observable.combineLatest(this.dataSubject.observeOn(SchedulerHolder.io()).distinctUntilChanged().onBackpressureLatest(), ViewUtils.observeAttachedState(this.exitNumberContainer).startWith(new Rect()).distinctUntilChanged().map(new RectMapper()).distinctUntilChanged().observeOn(SchedulerHolder.io()), TaggedOperations.COMBINER);
            Observable.Transformer lifecycleTransformer = (Observable.Transformer) bindAllWithLifecycle();
            ((Observable) lifecycleTransformer.call(combinedUpdates)).subscribe(new SpacedSignpostConsumer(this, 0));
        }
    }

    /**
     * side 2 shows the right exit icon and side 1 the left; any other value shows neither. A null
     * text hides the container and clears the label. Nothing happens unless all four views are
     * bound.
     */
    public final void setExitNumber(String text, int side) {
        if (this.exitNumberContainer != null && this.exitNumberText != null && this.exitRightIcon != null && this.exitLeftIcon != null) {
            this.exitNumberContainer.setVisibility(text != null ? View.VISIBLE : View.GONE);
            this.exitNumberText.setVisibility(text != null ? View.VISIBLE : View.GONE);
            if (text != null) {
                this.exitNumberText.setText(text);
                if (side == 2) {
                    this.exitRightIcon.setVisibility(View.VISIBLE);
                    this.exitLeftIcon.setVisibility(View.GONE);
                } else if (side == 1) {
                    this.exitLeftIcon.setVisibility(View.VISIBLE);
                    this.exitRightIcon.setVisibility(View.GONE);
                } else {
                    this.exitLeftIcon.setVisibility(View.GONE);
                    this.exitRightIcon.setVisibility(View.GONE);
                }
            } else {
                this.exitNumberText.setText("");
                this.exitLeftIcon.setVisibility(View.GONE);
                this.exitRightIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reserves a blank gap of exactly width pixels inside text: getSize reports the fixed width
     * whatever the characters are, and draw paints nothing.
     */
    public static final class FixedWidthSpan extends ReplacementSpan {
        public final int width;

        public FixedWidthSpan(int width) {
            this.width = width;
        }

        @Override // android.text.style.ReplacementSpan
        public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        }

        @Override // android.text.style.ReplacementSpan
        public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
            return this.width;
        }
    }
}
