/*
 * Shows a place's opening hours as an overlay screen. The arguments carry the schedule, a provider
 * icon resource and a flag saying whether that icon is large. onCreate reads them and adds a child
 * overlay fragment. onViewCreated then shows one of the two icon views, maps the schedule into
 * rows for OpeningHoursAdapterDelegate and animates the content in. Closing runs an exit animation
 * and only afterwards performs the base class dismissal.
 */
package com.sysator.ui.details;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;

import java.util.List;

import ndrive.ItemAdapter;
import ndrive.OverlayTransitionFragment;
import ndrive.OpeningHours;
import ndrive.OpeningHoursMapper;
import ndrive.ScreenId;
import ndrive.Transitions;

public class OpeningHoursFragment extends BaseFragment implements BaseFragment.LifecycleListener {

    /**
     * Null when the argument is missing. In that case no adapter is set and the list stays empty.
     */
    public OpeningHours schedule;

    /**
     * Drawn into whichever provider icon view isProviderIconLarge selects.
     */
    public int providerIconResId;

    public boolean isProviderIconLarge;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.open_hours_provider_icon_small)
    public ImageView openHoursProviderIconSmall;

    @BindView(R.id.open_hours_provider_icon_large)
    public ImageView openHoursProviderIconLarge;

    @BindView(R.id.open_hours_layout)
    public ViewGroup openHoursLayout;

    @BindView(R.id.content_layout)
    public ViewGroup contentLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null here. An absent int key yields 0 and an absent boolean
        // yields false.
        schedule = (OpeningHours) getArguments().getSerializable("SELECTED_PLACE_SCHEDULE");
        providerIconResId = getArguments().getInt("SELECTED_PLACE_SCHEDULE_PROVIDER");
        isProviderIconLarge = getArguments().getBoolean("SELECTED_PLACE_IS_SCHEDULE_PROVIDER_LARGE");

        // Added only on first creation. After recreation the child fragment manager restores the
        // overlay, so adding it again would stack a second one.
        if (savedInstanceState == null) {
            final Fragment fragment = new OverlayTransitionFragment();
            fragment.setArguments(OverlayTransitionFragment.newInstance());
            FragmentManager childFragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.replace(R.id.blur_place_holder, fragment, "blur");
            transaction.commit();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Exactly one icon view is visible. The other is set to GONE so it takes no space.
        if (isProviderIconLarge) {
            openHoursProviderIconSmall.setVisibility(View.GONE);
            openHoursProviderIconLarge.setVisibility(View.VISIBLE);
            openHoursProviderIconLarge.setImageResource(providerIconResId);
        } else {
            openHoursProviderIconSmall.setVisibility(View.VISIBLE);
            openHoursProviderIconLarge.setVisibility(View.GONE);
            openHoursProviderIconSmall.setImageResource(providerIconResId);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);

        if (schedule != null) {
            // Human-readable hours are mapped with mapPairs. Every other schedule is cast to
            // MachineReadableHours and mapped with mapSchedules; the cast throws
            // ClassCastException if the schedule is neither type.
            if (schedule instanceof OpeningHours.HumanReadableHours) {
                final List mapped = OpeningHoursMapper.mapPairs((OpeningHours.HumanReadableHours) schedule);
                recyclerView.setAdapter(new ItemAdapter(
                        mapped,
                        new OpeningHoursAdapterDelegate(clockFormatSettings, getContext())
                ));
            } else {
                final List mapped = OpeningHoursMapper.mapSchedules((OpeningHours.MachineReadableHours) schedule);
                recyclerView.setAdapter(new ItemAdapter(
                        mapped,
                        new OpeningHoursAdapterDelegate(clockFormatSettings, getContext())
                ));
            }
        }

        // Skipped on recreation so the entry animation does not replay after a configuration
        // change.
        if (savedInstanceState == null) {
            Transitions.showOverlay(view, contentLayout);
        }
    }

    @OnClick(R.id.close_button)
    public void onClosePressed() {
        requestDismiss();
    }

    /**
     * Overrides the base dismissal so the exit animation runs first. Whichever of the end and the
     * cancel callbacks arrives first finishes the dismissal, so an interrupted animation still
     * closes the screen.
     */
    @Override
    public final void requestDismiss() {
        Transitions.hideOverlay(openHoursLayout, contentLayout, new Animator.AnimatorListener() {
            private boolean dismissed;

            @Override
            public final void onAnimationStart(Animator animator) {
            }

            @Override
            public final void onAnimationEnd(Animator animator) {
                if (!dismissed) {
                    dismissed = true;
                    dismissFromAnimator(OpeningHoursFragment.this);
                }
            }

            @Override
            public final void onAnimationCancel(Animator animator) {
                if (!dismissed) {
                    dismissed = true;
                    dismissFromAnimator(OpeningHoursFragment.this);
                }
            }

            @Override
            public final void onAnimationRepeat(Animator animator) {
            }
        });
    }

    public static void dismissFromAnimator(OpeningHoursFragment fragment) {
        fragment.dismissWithoutAnimation();
    }

    /**
     * Calls the base requestDismiss directly. Calling this class's override instead would start
     * the exit animation again.
     */
    private void dismissWithoutAnimation() {
        super.requestDismiss();
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.opening_hours_fragment;
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.DETAILS_OPENING_HOURS;
    }
}
