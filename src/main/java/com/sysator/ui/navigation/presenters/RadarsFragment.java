/*
 * Shows the radar widget: the radar type, distance and speed text sent by SettingsPresenter. A
 * fixed radar gets a spinning icon, while zone start and zone end each get their own image.
 * Visibility goes through setContainerVisible, which obeys the radars preference and, while the
 * fragment is resumed, slides the container in or out sideways instead of switching it at once.
 */
package com.sysator.ui.navigation.presenters;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.app.Application;
import com.sysator.oimapas.R;

import java.util.Objects;

import ndrive.PresenterFragment;
import ndrive.Transitions;
import ndrive.RequiresPresenter;
import ndrive.PreferenceValue;
import ndrive.ViewUtils;
import ndrive.SpeedCameraInfo;

@RequiresPresenter(SettingsPresenter.class)
public class RadarsFragment extends PresenterFragment<SettingsPresenter> implements SettingsPresenter.SettingsView {
    @BindView(R.id.radars_container)
    public View radarsContainer;
    @BindView(R.id.radars_distance)
    public TextView radarsDistanceText;
    @BindView(R.id.radars_velocity)
    public TextView radarsVelocityText;
    @BindView(R.id.radars_image)
    public ImageView radarsImage;
    @BindView(R.id.zone_radars_image_start)
    public View zoneRadarsImageStart;
    @BindView(R.id.zone_radars_image_end)
    public View zoneRadarsImageEnd;

    /**
     * One shared animation, built in the constructor and reused each time a fixed radar is shown.
     */
    public final RotateAnimation rotationAnimation;

    public static final int NO_FLAGS = 0;

    public RadarsFragment() {
        // Turns from 360 to 0 degrees around the view's own centre (0.5, 0.5 relative to itself),
        // which is counter-clockwise.
        rotationAnimation = new RotateAnimation(360, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotationAnimation.setRepeatCount(Animation.INFINITE);
        rotationAnimation.setInterpolator(new LinearInterpolator());
        // Repeats forever at a constant rate: one full turn every 3000 ms.
        rotationAnimation.setDuration(3000L);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.radars_widget;
    }

    @Override
    public final void showRadarType(SpeedCameraInfo.Kind type) {
        // Exactly one image is visible for FIXED, ZONE_START or ZONE_END; any other type, null
        // included, hides all three.
        radarsImage.setVisibility(SpeedCameraInfo.Kind.FIXED == type ? View.VISIBLE : View.GONE);
        zoneRadarsImageStart.setVisibility(SpeedCameraInfo.Kind.ZONE_START == type ? View.VISIBLE : View.GONE);
        zoneRadarsImageEnd.setVisibility(SpeedCameraInfo.Kind.ZONE_END == type ? View.VISIBLE : View.GONE);
        Objects.requireNonNull(Application.instance);
        if (SpeedCameraInfo.Kind.FIXED == type) {
            radarsImage.startAnimation(rotationAnimation);
        } else {
            // clearAnimation stops the rotation and setAnimation(null) detaches it, so an icon
            // that is not for a fixed radar never keeps spinning.
            radarsImage.clearAnimation();
            radarsImage.setAnimation(null);
        }
    }

    @Override
    public final void setRadarsVisible(Boolean enabled) {
        // Animates only while the fragment is resumed; otherwise the container jumps straight to
        // its state. A null enabled throws when it is unboxed.
        setContainerVisible(enabled, isResumed());
    }

    public final void setContainerVisible(final boolean visible, boolean animated) {
        if (radarsContainer == null)
            return;

        // The preference overrides the request: with radars disabled the container is hidden
        // whatever visible says.
        boolean on = (Boolean) ((PreferenceValue) mapViewHolder.getPreferences().radarsEnabled()).read();
        if (!on) {
            radarsContainer.setVisibility(View.GONE);
        } else {
            if (!animated) {
                radarsContainer.animate().cancel();
                radarsContainer.setTranslationX(0f);
                radarsContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
            } else {
                // Hiding a container that is already GONE does nothing, while showing always
                // animates.
                if (visible || radarsContainer.getVisibility() != View.GONE) {
                    radarsContainer.setVisibility(View.VISIBLE);
                    // The slide distance comes from the container's right edge within the root
                    // view, passed through dpToPx. The sign sends it out to the left on tablets
                    // and to the right otherwise, e.g. a right edge of 100 gives -dpToPx(100) on a
                    // tablet and +dpToPx(100) on other layouts.
                    float disappearX = -ViewUtils.dpToPx(ViewUtils.getRelativeBounds(radarsContainer, radarsContainer.getRootView()).right, getContext())
                        * (isTabletLayout() ? 1.0f : -1.0f);
                    // Showing starts off-screen and slides to 0, and hiding starts at 0 and slides
                    // out. A finished hide sets the view GONE.
                    radarsContainer.setTranslationX(visible ? disappearX : 0f);
                    radarsContainer.animate()
                        .translationX(visible ? 0f : disappearX)
                        .setInterpolator(Transitions.defaultInterpolator())
                        .setListener(new Transitions.Listener() {
                            @Override
                            public final void onAnimationEnd(boolean cancelled) {
                                if (cancelled) {
                                    // A cancelled slide is finished at once by calling again
                                    // without animation.
                                    setContainerVisible(visible, false);
                                } else if (!visible) {
                                    radarsContainer.setVisibility(View.GONE);
                                }
                            }
                        });
                }
            }
        }
    }

    @Override
    public final void showDistance(String distanceText) {
        radarsDistanceText.setText(distanceText);
        // A null or empty distance hides the text instead of showing a blank.
        radarsDistanceText.setVisibility(TextUtils.isEmpty(distanceText) ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void showVelocity(final String velocityText) {
        radarsVelocityText.setText(velocityText);
    }
}
