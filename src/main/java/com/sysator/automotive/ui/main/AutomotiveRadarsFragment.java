/*
 * Shows a radar alert widget whose visibility depends on a widget-enabled preference and on the
 * visibility its presenter reports. onCreateView inflates the layout and binds the views, so every
 * other method needs it to have run first. updateVisibility either sets the visibility directly or
 * slides the container sideways, then re-applies the final state without animation. Presenter
 * callbacks set the distance and velocity texts and pick which of two alert images to show.
 */
package com.sysator.automotive.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysator.oimapas.R;
import com.sysator.ui.navigation.presenters.SettingsPresenter;

import ndrive.PreferenceValue;
import ndrive.PresenterFragment;
import ndrive.SpeedCameraInfo;
import ndrive.RequiresPresenter;
import ndrive.Transitions;
import ndrive.ViewUtils;

@RequiresPresenter(SettingsPresenter.class)
public class AutomotiveRadarsFragment extends PresenterFragment<SettingsPresenter> implements SettingsPresenter.SettingsView {

    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.radars_container) public View radarsContainer;
    @BindView(R.id.radars_distance) public TextView radarsDistanceText;
    @BindView(R.id.radars_velocity) public TextView radarsVelocityText;
    @BindView(R.id.radars_image_start) public View radarsImageStart;
    @BindView(R.id.radars_image_end) public View radarsImageEnd;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.automotive_radars_widget, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    public final void updateVisibility(boolean visible, boolean animated) {
        // Calls that come before the views are bound, or after they are unbound, do nothing.
        if (radarsContainer == null) {
            return;
        }

        // When the preference is off, the widget is hidden whatever the visible and animated
        // arguments say.
        final boolean enabled = (Boolean) ((PreferenceValue) mapViewHolder.radarSettings().showRadarsWidget()).read();
        if (!enabled) {
            radarsContainer.setVisibility(View.GONE);
            return;
        }
        if (!animated) {
            radarsContainer.animate().cancel();
            radarsContainer.setTranslationX(0.0F);
            radarsContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            // Hiding a container that is already gone would only play a pointless slide, so
            // nothing happens.
            if (!visible && radarsContainer.getVisibility() == View.GONE) {
                return;
            }

            // The container has to be visible during both slide-in and slide-out; when hiding, the
            // end listener sets GONE afterwards.
            radarsContainer.setVisibility(View.VISIBLE);

            // The offset is the container's right bound passed through dpToPx, made negative on
            // tablet layouts and positive otherwise. If dpToPx gives 200, a tablet slides from
            // -200 and a phone from +200. A slide-in starts at the offset and ends at 0, and a
            // slide-out goes the other way.
            float offset = -ViewUtils.dpToPx(ViewUtils.getRelativeBounds(radarsContainer, radarsContainer.getRootView()).right, getContext()) * (isTabletLayout() ? 1.0F : -1.0F);
            radarsContainer.setTranslationX(visible ? offset : 0.0F);
            radarsContainer.animate()
                    .translationX(visible ? 0.0F : offset)
                    .setInterpolator(Transitions.defaultInterpolator())
                    .setListener(new Transitions.Listener() {
                        @Override
                        public final void onAnimationEnd(boolean finished) {
                            // Re-applies the final state without animation once the animation completes
                            if (finished) {
                                updateVisibility(visible, false);
                            }
                        }
                    });
        }
    }

    @Override
    public final void setDistanceText(String text) {
        radarsDistanceText.setText(text);
        // TextUtils.isEmpty is true for both null and "", so either value hides the distance view.
        radarsDistanceText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void setVelocityText(String text) {
        // Unlike the distance text, an empty velocity text leaves the view visible.
        radarsVelocityText.setText(text);
    }

    @Override
    public final void setImageState(SpeedCameraInfo.Kind state) {
        // The switch works on enum ordinals. Ordinals 1 and 3 show the start image, 2 shows the
        // end image, and any other ordinal leaves both images unchanged.
        switch (state.ordinal()) {
            case 1:
            case 3:
                radarsImageStart.setVisibility(View.VISIBLE);
                radarsImageEnd.setVisibility(View.GONE);
                break;
            case 2:
                radarsImageStart.setVisibility(View.GONE);
                radarsImageEnd.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public final void onDestroyView() {
        // Stops any slide still running on the container before the view is torn down.
        radarsContainer.animate().cancel();
        super.onDestroyView();
    }

    @Override
    public final void onVisibilityChanged(Boolean visible) {
        // The change animates only while the fragment is resumed and is applied directly
        // otherwise. A null visible value would throw on unboxing.
        updateVisibility(visible, isResumed());
    }
}
