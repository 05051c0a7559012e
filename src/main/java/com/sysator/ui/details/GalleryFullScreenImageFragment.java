/*
 * Shows a list of GalleryItem objects in a full-screen horizontal pager with a "position of total"
 * counter. createArguments packs the list and the item to open first, and onCreate unpacks both on
 * every creation. onCreateView binds the views, loads each page's bitmap with zoom turned off and
 * keeps the counter in step with the page shown. The close button reaches requestDismiss through
 * the binding class.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.views.NSpinner;
import com.sysator.ui.common.views.NViewPager;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.DecodeFormat;
import ndrive.DeviceUtils;
import ndrive.GalleryItem;
import ndrive.ItemViewHolder;
import ndrive.RecyclerPagerAdapter;
import ndrive.ScreenId;
import ndrive.ViewHolderFactory2;

/**
 * Show current image in full-screen mode.
 * Supports horizontal swiping of multiple gallery photos.
 */
public class GalleryFullScreenImageFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    private static final String CURRENT_ITEM = "current_item";

    public List<GalleryItem> items;
    public GalleryItem currentItem;

    @BindView(R.id.full_screen_layout)
    public ViewGroup fullScreenLayout;
    @BindView(R.id.view_pager)
    public NViewPager viewPager;
    @BindView(R.id.screen_number)
    public TextView screenNumber;

    public static Bundle createArguments(List<GalleryItem> items, GalleryItem currentItem) {
        final Bundle args = new Bundle();
        // Copied into an ArrayList so the Bundle gets a Serializable list whatever List
        // implementation the caller passes, and later changes to the caller's list do not reach
        // the fragment.
        args.putSerializable("fullscreen_data_list", new ArrayList<>(items));
        args.putSerializable(CURRENT_ITEM, currentItem);
        return args;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The unchecked cast holds because createArguments always stores an ArrayList of
        // GalleryItem under this key.
        items = (List<GalleryItem>) getArguments().getSerializable("fullscreen_data_list");
        currentItem = (GalleryItem) getArguments().getSerializable(CURRENT_ITEM);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.gallery_full_screen_image_fragment, container, false);
        ButterKnife.bind(this, view);

        // Computed once and used for both the counter and the starting page; an item equal to no
        // list element gives -1, and the counter then shows 0.
        final int currentIndex = items.indexOf(currentItem);
        final String counterFormat = getResources().getString(R.string.details_photo_counter);
        screenNumber.setText(String.format(counterFormat, currentIndex + 1, items.size()));

        viewPager.setAdapter(new RecyclerPagerAdapter<>(items, new ViewHolderFactory2(GalleryItem.class, R.layout.full_screen_image) {
            @Override
            public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object data) {
                final ItemViewHolder holder = (ItemViewHolder) viewHolder;
                final GalleryItem item = (GalleryItem) data;
                final PhotoView imageView = ((PhotoView) holder.findViewById(R.id.fullscreen_image));
                // Pinch-zoom on the PhotoView is turned off, so it acts as a plain image view
                // inside the pager.
                imageView.setZoomable(false);

                final NSpinner spinner = (NSpinner) holder.findViewById(R.id.spinner);
                // Shown again on every bind until the listener passed to the loader acts.
                spinner.setVisibility(View.VISIBLE);

                final DecodeFormat bitmapFormat = DeviceUtils.prefersRgb565(holder.getContext()) ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888;
                final SpinnerHidingBitmapListener bitmapListener = new SpinnerHidingBitmapListener(spinner);
                // Unlike in the other full-screen fragment, the model comes from
                // positionTracker.resolve on the item's path rather than from a size chosen per
                // device.
                toastPresenter.getImageLoader().asBitmap()
                        .loadModel(positionTracker.resolve(item.url))
                        .format(bitmapFormat)
                        .listener(bitmapListener)
                        .into((ImageView) holder.findViewById(R.id.fullscreen_image));
            }
        }));

        viewPager.setCurrentItem(currentIndex);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                // Page position 0 shows as 1 of items.size(), in the same format as the initial
                // text.
                screenNumber.setText(String.format(counterFormat, position + 1, items.size()));
            }
        });
        return view;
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
