/*
 * Shows the images of a search result full screen in a swipeable pager, with a 1-based counter, a
 * source icon and previous and next buttons. onCreate reads the result from the arguments, and on
 * first creation also the image to start on. onCreateView binds the views and fills the pager
 * through a recycler adapter that loads each image at a device-dependent size and bitmap format.
 * It then jumps to the starting image and registers a pager callback that rewrites the counter.
 * updateNavButtons alone enables or disables the arrows; that callback and the end of onCreateView
 * both call it.
 */
package com.sysator.automotive.ui.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evernote.android.state.State;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.views.NSpinner;
import com.sysator.ui.common.views.NViewPager;

import ndrive.DefaultSizeProvider;
import ndrive.DeviceUtils;
import com.bumptech.glide.load.DecodeFormat;
import ndrive.MapHelper;
import ndrive.GeoPoint2;
import ndrive.CommonHelpers;
import ndrive.ScreenId;
import ndrive.ViewUtils;
import ndrive.ViewHolderFactory2;
import ndrive.RecyclerPagerAdapter;
import ndrive.ItemViewHolder;

public class AutomotiveFullScreenImageFragment extends BaseFragment {

    public static final int DEFAULT_POSITION = 0;

    public GeoPoint2 searchResult;
    @BindView(R.id.screen_number)
    public TextView screenNumber;
    @BindView(R.id.previous)
    public View previous;
    @BindView(R.id.next)
    public View next;
    @BindView(R.id.source_icon)
    public ImageView icon;
    @BindView(R.id.view_pager)
    public NViewPager viewPager;
    @BindView(R.id.full_screen_layout)
    public ViewGroup fullScreenLayout;

    private Unbinder unbinder;

    /**
     * Kept across recreation by the state saver below; the argument is read only when there is no
     * saved state, so a restored image takes precedence.
     */
    @State
    public DefaultSizeProvider currentImage;

    /**
     * Enables previous only past the first page and next only before the last; with 3 images at
     * position 2, next is disabled, and with an empty list both are.
     */
    public final void updateNavButtons() {
        int currentPos = viewPager.getCurrentItem();
        previous.setEnabled(currentPos > 0);
        next.setEnabled(currentPos < searchResult.getImages().size() - 1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchResult = (GeoPoint2) getArguments().getSerializable("search_result");
        if (savedInstanceState == null) {
            currentImage = (DefaultSizeProvider) getArguments().getSerializable("current_image");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.automotive_full_screen_image_fragment, container, false);
        unbinder = ButterKnife.bind(this, root);
        final String counterFormat = getResources().getString(R.string.details_photo_counter);
        // indexOf matches by equals, so an image at index 1 of 4 gives the counter format the
        // arguments 2 and 4.
        screenNumber.setText(String.format(counterFormat, searchResult.getImages().indexOf(currentImage) + 1, searchResult.getImages().size()));

        // A photo style icon of 0 means there is none, so the result's alternate marker style
        // supplies the icon instead.
        int iconResId = MapHelper.getPhotoIconStyle(searchResult.getProvider()).iconResId != 0 ? MapHelper.getPhotoIconStyle(searchResult.getProvider()).iconResId : CommonHelpers.createAltMarkerStyle(searchResult).iconResId;
        icon.setImageResource(iconResId);
        if (MapHelper.getPhotoIconStyle(searchResult.getProvider()).tint != 0) {
            icon.setColorFilter(ViewUtils.resolveColor(getContext(), R.attr.detail_screen_view_photo_text_color));
        }
        viewPager.setAdapter(new RecyclerPagerAdapter<>(searchResult.getImages(), new ViewHolderFactory2<DefaultSizeProvider, RecyclerView.ViewHolder>(DefaultSizeProvider.class, R.layout.full_screen_image) {
            @Override
            public final void bindViewHolder(final RecyclerView.ViewHolder holder, DefaultSizeProvider image) {
                final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                final NSpinner spinner = (NSpinner) itemViewHolder.findViewById(R.id.spinner);
                // The spinner is made visible again on every bind because a holder can be bound to
                // a different image.
                spinner.setVisibility(View.VISIBLE);
                // Devices flagged by DeviceUtils get the reduced image, or the 16-bit RGB_565
                // format in place of ARGB_8888.
                toastPresenter.getImageLoader().newRequest()
                        .load(DeviceUtils.useReducedImages(itemViewHolder.getContext()) ? image.getReducedImage() : image.getFullImage())
                        .format(DeviceUtils.useLowColorBitmaps(itemViewHolder.getContext()) ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888)
                        .listener(new SpinnerHidingCallback(spinner))
                        .into((ImageView) itemViewHolder.findViewById(R.id.fullscreen_image));
            }
        }));
        viewPager.setCurrentItem(searchResult.getImages().indexOf(currentImage));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public final void onPageSelected(int position) {
                currentImage = searchResult.getImages().get(position);
                screenNumber.setText(String.format(counterFormat, position + 1, searchResult.getImages().size()));
                updateNavButtons();
            }

        });
        // The arrows get their initial state here explicitly instead of waiting for the pager
        // callback.
        updateNavButtons();
        return root;
    }

    @OnClick(R.id.next)
    public void onNextClick() {
        int currentPos = viewPager.getCurrentItem();
        // This bound check matches updateNavButtons, so a click at the last page does nothing.
        if (currentPos < searchResult.getImages().size() - 1) {
            viewPager.setCurrentItem(currentPos + 1, true);
        }
    }

    @OnClick(R.id.previous)
    public void onPreviousClick() {
        int currentPos = viewPager.getCurrentItem();
        if (currentPos > 0) {
            viewPager.setCurrentItem(currentPos - 1, true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.DETAILS_GALLERY;
    }

    @OnClick(R.id.fullscreen_close)
    @Override
    public void requestDismiss() {
        super.requestDismiss();
    }
}
