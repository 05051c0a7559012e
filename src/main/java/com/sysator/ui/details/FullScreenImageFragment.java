/*
 * Shows the images of one GeoPoint2 in a full-screen horizontal pager, with a source icon and a
 * "position of total" counter. Callers build the arguments with createArguments, and onCreate
 * reads them back. onCreateView needs searchResult and currentImage already set: it inflates the
 * layout, binds the views, picks and tints the icon, fills the pager and keeps the counter in step
 * with the page shown. The close button reaches requestDismiss through the binding class, and the
 * selected image survives re-creation through the @State field.
 */
package com.sysator.ui.details;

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

import ndrive.DeviceUtils;
import com.bumptech.glide.load.DecodeFormat;
import ndrive.DefaultSizeProvider;
import ndrive.GeoPoint2;
import ndrive.ItemViewHolder;
import ndrive.MapHelper;
import ndrive.CommonHelpers;
import ndrive.RecyclerPagerAdapter;
import ndrive.ScreenId;
import ndrive.ViewHolderFactory2;
import ndrive.ViewUtils;

/**
 * Show current image in full-screen mode.
 * Supports horizontal swiping of multiple photos.
 */
public class FullScreenImageFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Bundle key that createArguments and onCreate share for the image to open first; the other
     * two keys are written inline in both places and must be kept identical.
     */
    private static final String CURRENT_IMAGE = "current_image";

    public GeoPoint2 searchResult;
    public boolean iconLarge;

    /**
     * Restored from saved state on re-creation, so onCreate only takes it from the arguments on a
     * first creation.
     */
    @State
    public DefaultSizeProvider currentImage;

    private Unbinder unbinder;

    @BindView(R.id.full_screen_layout)
    public ViewGroup fullScreenLayout;
    @BindView(R.id.source_icon_small)
    public ImageView smallIcon;
    @BindView(R.id.source_icon_large)
    public ImageView largeIcon;
    @BindView(R.id.view_pager)
    public NViewPager viewPager;
    @BindView(R.id.screen_number)
    public TextView screenNumber;

    /**
     * The item and the selected image both go in as Serializable values; selectedImage should be
     * one of item.getImages(), since onCreateView finds it with indexOf.
     */
    public static Bundle createArguments(GeoPoint2 item, DefaultSizeProvider selectedImage, boolean iconLarge) {
        final Bundle args = new Bundle();
        args.putSerializable("search_result", item);
        args.putSerializable(CURRENT_IMAGE, selectedImage);
        args.putBoolean("is_icon_large", iconLarge);
        return args;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        searchResult = (GeoPoint2) getArguments().getSerializable("search_result");
        iconLarge = getArguments().getBoolean("is_icon_large");

        // A non-null savedInstanceState means currentImage has already come back through the
        // @State mechanism, and reading the arguments again would replace it with the first
        // selection.
        if (savedInstanceState == null) {
            currentImage = (DefaultSizeProvider) getArguments().getSerializable(CURRENT_IMAGE);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.full_screen_image_fragment, container, false);
        // The @BindView fields stay null until this bind, so every view access below has to come
        // after it.
        unbinder = ButterKnife.bind(this, view);

        final String counterFormat = getResources().getString(R.string.details_photo_counter);
        // indexOf depends on equality with an element of the list: with five images and
        // currentImage at index 2 the format gets 3 and 5; if it is not found, indexOf gives -1
        // and the counter shows 0.
        screenNumber.setText(String.format(counterFormat, searchResult.getImages().indexOf(currentImage) + 1, searchResult.getImages().size()));


        int resId;
        // The source's own icon resource is used when it is nonzero; zero means it has none, and
        // the marker style built for the whole search result supplies the icon instead.
        if (iconLarge) {
            resId = MapHelper.largeSourceIcon(searchResult.getProvider()).iconResource != 0 ? MapHelper.largeSourceIcon(searchResult.getProvider()).iconResource : CommonHelpers.createMarkerStyle(searchResult).iconResource;
        } else {
            resId = MapHelper.smallSourceIcon(searchResult.getProvider()).iconResource != 0 ? MapHelper.smallSourceIcon(searchResult.getProvider()).iconResource : CommonHelpers.createMarkerStyle(searchResult).iconResource;
        }

        final ImageView markerView;
        final int tint;
        // Only one of the two icon views is visible at a time, and markerView remembers which one
        // so the tint step below works for either size.
        if (iconLarge) {
            smallIcon.setVisibility(View.GONE);
            largeIcon.setVisibility(View.VISIBLE);
            largeIcon.setImageResource(resId);
            markerView = largeIcon;
            tint = MapHelper.largeSourceIcon(searchResult.getProvider()).tint;
        } else {
            smallIcon.setVisibility(View.VISIBLE);
            largeIcon.setVisibility(View.GONE);
            smallIcon.setImageResource(resId);
            markerView = smallIcon;
            tint = MapHelper.smallSourceIcon(searchResult.getProvider()).tint;
        }
        // A nonzero tint only switches the filter on; the colour itself is resolved from the theme
        // attribute, not taken from the tint value.
        if (tint != 0) {
            markerView.setColorFilter(ViewUtils.resolveColor(getContext(), R.attr.detail_screen_view_photo_text_color));
        }

        // Each page is one DefaultSizeProvider from the same list the counter uses, inflated from
        // full_screen_image.
        viewPager.setAdapter(new RecyclerPagerAdapter<>(searchResult.getImages(), new ViewHolderFactory2(DefaultSizeProvider.class, R.layout.full_screen_image) {
            @Override
            public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                DefaultSizeProvider data = (DefaultSizeProvider) item;

                final NSpinner spinner = (NSpinner) holder.findViewById(R.id.spinner);
                // Made visible on each bind, so a holder bound again starts with its spinner
                // showing until the listener passed to the loader acts.
                spinner.setVisibility(View.VISIBLE);

                // Devices that prefer RGB_565 get the smaller 16-bit format; all others ask for
                // ARGB_8888.
                final DecodeFormat bitmapFormat = DeviceUtils.prefersRgb565(holder.getContext()) ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888;
                // The image size depends on the device: the secondary size when
                // useSecondaryImageSize holds, otherwise the tertiary one.
                toastPresenter.getImageLoader().asBitmap()
                        .load(DeviceUtils.useSecondaryImageSize(holder.getContext()) ? data.defaultSizeSecondary() : data.defaultSizeTertiary())
                        .format(bitmapFormat)
                        .listener(new SpinnerHidingBitmapCallback(spinner))
                        .into((ImageView) holder.findViewById(R.id.fullscreen_image));
            }
        }));

        // The adapter must be set before this call so the pager has pages to move to; it opens on
        // the same index the counter showed.
        viewPager.setCurrentItem(searchResult.getImages().indexOf(currentImage));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                currentImage = searchResult.getImages().get(position);
                // Uses the same counterFormat as the initial text, so page position 0 shows as 1
                // of the list size.
                screenNumber.setText(String.format(counterFormat, position + 1, searchResult.getImages().size()));
            }
        });

        return view;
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

    @Override
    @OnClick(R.id.fullscreen_close)
    public void requestDismiss() {
        super.requestDismiss();
    }
}
