/*
 * Shows one place as a summary card (title, summary, category icon, rating, favourite star) with
 * an expandable details list beneath it. DetailsPresenter drives it: it calls showDetails with a
 * DetailsState, which rebinds the card and rebuilds every list item for the DelegatingAdapter
 * created in onViewCreated, whose delegates draw each item type. Whether the list is expanded is
 * kept in detailsShown and detailsShownPercentage, which the generated state saver restores after
 * recreation. The tap on the minimized card, the info button, closeDrawerIfOpen and
 * notifyLowMemory all go through animateDetails, the one place here that starts PercentageAnimator.
 */
package com.sysator.automotive.ui.details;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysator.app.Application;
import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveAddressAdapterDelegate;
import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveDescriptionAdapterDelegate;
import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveReviewItemAdapterDelegate;
import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveReviewsHeaderAdapterDelegate;
import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveThumbnailsAdapterDelegate;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.automotive.ui.common.views.AutomotiveToolbarIcon;
import com.sysator.automotive.ui.details.items.AutomotiveIconAndColorStringAndColorStringAdapterDelegate;
import com.sysator.automotive.ui.details.items.AutomotiveIconAndStringAdapterDelegate;
import com.sysator.common.views.CustomYelpRatingView;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.details.DetailsPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ndrive.MapStateEvent;
import ndrive.TouchHandler;
import ndrive.NavigationException;
import ndrive.ActionButtonAdapterDelegate;
import ndrive.ActionButtonClickListener;
import ndrive.FragmentActionClickListener;
import ndrive.ObservableListAdapter;
import ndrive.ContactClickListener;
import ndrive.CrossingItem;
import ndrive.CrossingsClickListener;
import ndrive.DelegatingAdapter;
import ndrive.PlaceRating;
import ndrive.TouchListener;
import ndrive.PresenterFragment;
import ndrive.SharedHelpers;
import ndrive.AdapterItemBinder;
import ndrive.CommonHelpers;
import ndrive.ClickHandler3;
import ndrive.BitmapLoadListener;
import ndrive.DividerDecoration;
import ndrive.Observable;
import ndrive.PercentageAnimator;
import ndrive.DetailsDescriptionClickListener;
import ndrive.FavoritePlace;
import ndrive.TextHelper2;
import ndrive.MapHelper;
import ndrive.SettingsSerializer;
import ndrive.ScheduleProvider;
import ndrive.GeoPoint2;
import ndrive.ViewUtils;
import ndrive.ReviewsClickListener;
import ndrive.NoDivider;
import ndrive.Thumbnail;
import ndrive.SectionHeader;
import ndrive.EnumLabels;
import ndrive.BasePresenter;
import ndrive.DetailsState;
import ndrive.StickyHeaderDecoration;
import ndrive.DetailsAnimationCallback;
import ndrive.Contact;

public class AutomotiveDetailsFragment extends PresenterFragment<DetailsPresenter> implements DetailsPresenter.View2 {

    public static final int DEFAULT_INDEX = 0;

    @State
    public boolean detailsShown = false;

    /**
     * Taken from the "fromPick" argument on first creation only; notifyLowMemory passes it once to
     * showPlaceOnMap and then clears it, so only the first call asks for a fit.
     */
    @State
    public boolean shouldFitToBox = true;

    /**
     * Handed to PercentageAnimator as the starting point of each animation; within this class only
     * state restore assigns it.
     */
    @State
    public float detailsShownPercentage = 0f;

    @BindView(R.id.toolbar)
    public AutomotiveToolbar toolbar;
    @BindView(R.id.card_image)
    public ImageView cardImage;
    @BindView(R.id.card_title)
    public TextView cardTitle;
    @BindView(R.id.card_distance)
    public TextView cardDistance;
    @BindView(R.id.card_details)
    public TextView cardDetails;
    @BindView(R.id.card_icon)
    public ImageView cardIcon;
    @BindView(R.id.card_rating)
    public View cardRatingLayout;
    @BindView(R.id.card_rating_text)
    public TextView cardRatingText;
    @BindView(R.id.card_rating_icon)
    public ImageView cardRatingIcon;
    @BindView(R.id.card_star_rating)
    public ViewGroup starRatingContainer;
    @BindView(R.id.card_star_rating_text)
    public TextView starRatingText;
    @BindView(R.id.custom_rating_view)
    public CustomYelpRatingView customYelpRatingView;
    @BindView(R.id.minimized_details)
    public ViewGroup minimizedDetails;
    @BindView(R.id.maximized_details)
    public ViewGroup maximizedDetails;
    @BindView(R.id.fab_details_info)
    public FloatingActionButton fabDetailsInfo;
    @BindView(R.id.fab_navigate_to)
    public FloatingActionButton fabNavigateTo;
    @BindView(R.id.details_action_navigate_to_img)
    public ImageView navigateToImg;
    @BindView(R.id.details_action_navigate_to_txt)
    public TextView navigateToTxt;
    @BindView(R.id.details_list)
    public RecyclerView detailsList;
    @BindView(R.id.actionbar_fav)
    public AutomotiveToolbarIcon actionBarStar;
    /**
     * Created in onViewCreated and nulled in onDestroyView; showDetails dereferences it, so it may
     * only run while the view exists.
     */
    public StickyHeaderDecoration<Object> sectionDecoration = null;

    /**
     * Same lifetime as sectionDecoration; showDetails replaces its whole item list on every call.
     */
    public DelegatingAdapter adapter;

    /**
     * Writes into cardDistance, not cardTitle; cardTitle is set by bindCard from the presenter's
     * display name.
     */
    @Override
    public final void showTitle(String title) {
        cardDistance.setText(title);
    }

    @Override
    public final BaseFragment.NavigationResult getDefaultResult() {
        return new BaseFragment.NavigationResult(Boolean.TRUE, Boolean.FALSE);
    }

    @Override
    public final void showPlace(GeoPoint2 place) {
        // The point goes under "point"; the favourite made there returns through onRestoreState
        // under "CREATED_FAVORITE".
        Bundle args = new Bundle();
        args.putSerializable("point", place);
        navigateOnTop(AutomotiveMakeFavoriteFragment.class, args);
    }

    @Override
    public final void showTopFragment(GeoPoint2 location) {
        hideKeyboard();
        // The keyboard is hidden first, then this screen is replaced rather than stacked on.
        this.fragmentRouter.navigateTo(location, FragmentNavigator.TransitionMode.REPLACE);
    }

    @Override
    public final boolean closeDrawerIfOpen() {
        // When expanded, the call is consumed: the list collapses with animation and false is
        // returned without asking super; when collapsed, super decides.
        boolean needClose = true;
        if (detailsShown) {
            needClose = false;
            animateDetails(false, true);
        }
        return needClose ? super.closeDrawerIfOpen() : false;
    }

    @Override
    public final void onRestoreState(Bundle savedState) {
        // Only results from AutomotiveMakeFavoriteFragment are handled; a missing
        // "ResultFragmentName" yields null and equals(null) is false, so such state is ignored.
        if (AutomotiveMakeFavoriteFragment.class.getName().equals(savedState.getString("ResultFragmentName"))) {
            FavoritePlace favoritePlace = (FavoritePlace) savedState.getSerializable("CREATED_FAVORITE");
            // A result without a favourite leaves the presenter's favourite unchanged.
            if (favoritePlace != null) {
                getPresenter().setFavourite(favoritePlace);
            }
        }
    }

    @Override
    public final void showStopError() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The factory is installed before super.onCreate; it reads "searchResult" and
        // "saveRecent", so the arguments must be set and hold them when the presenter is built.
        setPresenterFactory2(new SettingsSerializer() {
            @Override
            public final BasePresenter createPrimaryTask() {
                GeoPoint2 searchResult = (GeoPoint2) AutomotiveDetailsFragment.this.getArguments().getSerializable("searchResult");
                return new DetailsPresenter(searchResult, AutomotiveDetailsFragment.this.getArguments().getBoolean("saveRecent"));
            }
        });
        super.onCreate(savedInstanceState);
        // Only on first creation; after recreation the restored value is kept, so a fit already
        // done is not repeated.
        if (savedInstanceState == null) {
            this.shouldFitToBox = getArguments().getBoolean("fromPick");
        }
    }

    @Override
    public final void onDestroyView() {
        // Released with the view; showDetails must not run again until onViewCreated builds new
        // ones.
        adapter = null;
        sectionDecoration = null;
        super.onDestroyView();
    }

    @Override
    public final void notifyLowMemory() {
        super.notifyLowMemory();
        // Reapplies the current expanded or collapsed state with zero duration.
        animateDetails(detailsShown, false);
        // The map area starts right of the minimized card and fills the rest of the view: a 400 px
        // card in a 1280x720 view gives Rect(400, 0, 1280, 720).
        Rect padding = new Rect(minimizedDetails.getWidth(), 0, getView().getWidth(), getView().getHeight());
        // 20 dp in pixels, passed along as the shrink amount.
        int shrinkAmount = ViewUtils.dpToPxInt(20f, Application.instance);
        getPresenter().showPlaceOnMap(padding, shouldFitToBox, shrinkAmount);
        shouldFitToBox = false;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_details_fragment;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setMainMenuClickListener(new ClickHandler3(this, 2));

        ((View) maximizedDetails.getParent()).setWillNotDraw(false);

        // Starts empty; showDetails supplies the real items through setItems.
        final ArrayList<Object> items = new ArrayList<>();
        // One delegate for each item type showDetails produces (address, icon and string, action
        // button, thumbnails, description, reviews header, review, and icon with two colored
        // strings).
        final ArrayList delegates = new ArrayList<>();
        delegates.add(new AutomotiveAddressAdapterDelegate(this.rootFragmentHolder));
        delegates.add(new AutomotiveIconAndStringAdapterDelegate());
        delegates.add(new ActionButtonAdapterDelegate());
        delegates.add(new AutomotiveThumbnailsAdapterDelegate(this.imageLoader));
        delegates.add(new AutomotiveDescriptionAdapterDelegate());
        delegates.add(new AutomotiveReviewsHeaderAdapterDelegate());
        delegates.add(new AutomotiveReviewItemAdapterDelegate(this.imageLoader));
        getContext();
        delegates.add(new AutomotiveIconAndColorStringAndColorStringAdapterDelegate());

        adapter = new DelegatingAdapter(items, delegates);

        // Declares that the RecyclerView's own size does not change with adapter contents.
        detailsList.setHasFixedSize(true);
        RecyclerView recyclerView = detailsList;
        getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        detailsList.setAdapter(adapter);
        detailsList.setItemAnimator(new DefaultItemAnimator());
        // Dividers are 1 dp high, colored from the theme attribute.
        int dividerColor = ViewUtils.resolveColor(getContext(), R.attr.automotive_list_cell_divider_color);
        int dividerHeight = ViewUtils.dpToPxInt(1f, getContext());
        DividerDecoration dividerDecoration = new DividerDecoration(dividerColor, dividerHeight);
        // Wraps the divider; its header map starts empty and is replaced by showDetails.
        sectionDecoration = new StickyHeaderDecoration<>(adapter, dividerDecoration, new HashMap<>(), true);
        detailsList.addItemDecoration(sectionDecoration);

        // The button icon follows the destination mode (wallpaperManager.getMode()) for both the floating button and the
        // inline button.
        fabNavigateTo.setImageResource(wallpaperManager.getMode().iconRes);
        navigateToImg.setImageResource(wallpaperManager.getMode().iconRes);
        // Matched by ordinal, so the labels depend on DestinationMode's declaration order: 3
        // shows "choose", 5 "set home", 7 "set work" and all others "navigate here".
        switch (wallpaperManager.getMode().ordinal()) {
            case 3:
                navigateToTxt.setText(R.string.choose_btn_uppercase);
                break;
            case 5:
                navigateToTxt.setText(R.string.favourites_set_home_btn);
                break;
            case 7:
                navigateToTxt.setText(R.string.favourites_set_work_btn);
                break;
            default:
                navigateToTxt.setText(R.string.details_navigate_here_btn);
                break;
        }

        // A single tap on the minimized card toggles the list, animated.
        GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                animateDetails(!detailsShown, true);
                return true;
            }
        };
        GestureDetector gestureDetector = new GestureDetector(getContext(), gestureListener);
        minimizedDetails.setOnTouchListener(new TouchListener(gestureDetector, 0));
    }

    /**
     * Rebuilds the list from scratch in a fixed order: action button, address, contacts, price,
     * categories, opening hours, photos, description, reviews. Every section after the button is
     * left out when its data is empty or null.
     */
    @Override
    public final void showDetails(final DetailsState details) {
        bindCard(details.place);
        ObservableListAdapter listAdapter = adapter;
        GeoPoint2 geoPoint = details.place;
        List<CrossingItem> crossingItems = details.crossings;
        ArrayList<Object> adapterItems = new ArrayList<>();
        HashMap<Object, SectionHeader> sectionItems = new HashMap<>();

        // The action button item is always present and always first.
        adapterItems.add(new ActionButtonAdapterDelegate.Item(new ActionButtonClickListener(this, geoPoint, 0)));

        if (!TextUtils.isEmpty(geoPoint.getAddress())) {
            // Added only for a non-empty address; crossings must be non-null, and when empty the
            // flag is false and no click listener is attached.
            adapterItems.add(new AutomotiveAddressAdapterDelegate.AddressItem(geoPoint.getAddress(), geoPoint.getSecondaryAddress(), !crossingItems.isEmpty(), crossingItems.isEmpty()
                    ? null : new CrossingsClickListener(this, geoPoint, crossingItems)));
        }

        // Each contact becomes a clickable row; a contact that is not Email, Phone or Website
        // throws NavigationException, which aborts the call before setItems, so the list keeps its
        // old items.
        for (Contact contact : geoPoint.getContacts()) {
            int iconRes;
            if (contact instanceof Contact.Email) {
                iconRes = R.drawable.ai_email;
            } else if (contact instanceof Contact.Phone) {
                iconRes = R.drawable.ai_phone;
            } else if (contact instanceof Contact.Website) {
                iconRes = R.drawable.ai_web;
            } else {
                throw new NavigationException();
            }
            CharSequence value = contact.getValue();
            ContactClickListener onClickListener = new ContactClickListener(this, geoPoint, contact);
            adapterItems.add(new AutomotiveIconAndStringAdapterDelegate.IconAndStringItem(iconRes, value, null, false, onClickListener));
        }

        if (geoPoint.getPriceLevel() != null) {
            // maxLevel symbols are appended and the span starts at level, so level must lie in
            // 0..maxLevel or setSpan throws: maxLevel 4, symbol "$", level 2 gives "$$$$" with the
            // last two in the disabled color.
            SpannableStringBuilder sb = new SpannableStringBuilder();
            for (int i = 0; i < geoPoint.getPriceLevel().maxLevel; i++) {
                sb.append(geoPoint.getPriceLevel().symbol);
            }
            // Symbols past the actual price level are shown in the disabled color
            sb.setSpan(new ForegroundColorSpan(ViewUtils.resolveColor(getContext(), R.attr.details_price_text_disabled_color)), geoPoint.getPriceLevel().level, sb.length(),
                    0);
            int iconRes = R.drawable.ai_money;
            TextView.BufferType style = TextView.BufferType.SPANNABLE;
            // Holds the provider style's iconRes; 0 means no provider icon, so the shorter
            // constructor without tint data is used.
            int colorTint = MapHelper.getPhotoIconStyle(geoPoint.getProvider()).iconRes;
            Integer attrColor = ViewUtils.resolveColor(getContext(), MapHelper.getPhotoIconStyle(geoPoint.getProvider()).colorAttr);
            if (colorTint == 0) {
                adapterItems.add(new AutomotiveIconAndStringAdapterDelegate.IconAndStringItem(iconRes, sb, style, false, null));
            } else {
                adapterItems.add(new AutomotiveIconAndStringAdapterDelegate.IconAndStringItem(iconRes, sb, style, colorTint, attrColor, false, null));
            }
        }

        if (!geoPoint.getCategories().isEmpty()) {
            // Categories are joined with ", ", so ["Cafe", "Bar"] becomes "Cafe, Bar".
            String cat = TextHelper2.join(geoPoint.getCategories(), ", ");
            int iconRes = R.drawable.ai_category;
            int colorTint = MapHelper.getPhotoIconStyle(geoPoint.getProvider()).iconRes;
            Integer attrColor = ViewUtils.resolveColor(getContext(), MapHelper.getPhotoIconStyle(geoPoint.getProvider()).colorAttr);
            if (colorTint == 0) {
                adapterItems.add(new AutomotiveIconAndStringAdapterDelegate.IconAndStringItem(iconRes, cat, null, true, null));
            } else {
                adapterItems.add(new AutomotiveIconAndStringAdapterDelegate.IconAndStringItem(iconRes, cat, null, colorTint, attrColor, true, null));
            }
        }

        if (geoPoint.getOpeningHours() != null) {
            Integer txt2Color = ViewUtils.resolveColor(getContext(), R.attr.automotive_details_list_cell_link_color);
            FragmentActionClickListener clickListener = new FragmentActionClickListener(this, geoPoint, 0);
            int txt2 = R.string.details_view_all_btn;
            int txt1;
            Integer txt1Color;
            // isOpenNow is a nullable Boolean; null falls back to a plain label in the primary
            // color, while true or false picks the open or closed text and color, unboxed only
            // after the null check.
            if (geoPoint.getOpeningHours().isOpenNow() != null) {
                txt1 = geoPoint.getOpeningHours().isOpenNow() ? R.string.details_opening_hours_open_now : R.string.details_opening_hours_closed_now;
                txt1Color = ViewUtils.resolveColor(getContext(), geoPoint.getOpeningHours().isOpenNow() ? R.attr.automotive_details_open_text_color
                        : R.attr.automotive_details_closed_text_color);
            } else {
                txt1 = R.string.details_opening_hours_lbl;
                txt1Color = ViewUtils.resolveColor(getContext(), R.attr.automotive_primary_line_text_color);
            }
            // The second string is always the "view all" link, in the link color, with the click
            // listener.
            adapterItems.add(new AutomotiveIconAndColorStringAndColorStringAdapterDelegate.IconAndColorStringItem(R.drawable.ai_clock, txt1Color, txt1, txt2Color, txt2, clickListener));
        }

        // The photo strip uses the provider style icon and a color that may be null when the
        // attribute cannot be resolved.
        if (!geoPoint.getImages().isEmpty()) {
            adapterItems.add(new AutomotiveThumbnailsAdapterDelegate.ThumbnailsItem(
                    MapHelper.getPhotoIconStyle(geoPoint.getProvider()).iconRes,
                    ViewUtils.resolveColorOrNull(getContext(), MapHelper.getPhotoIconStyle(geoPoint.getProvider()).colorAttr),
                    geoPoint.getImages(),
                    new AdapterItemBinder(this, geoPoint)));
        }

        if (!TextUtils.isEmpty(geoPoint.getDescription())) {
            adapterItems.add(new AutomotiveDescriptionAdapterDelegate.DescriptionItem(
                    MapHelper.getPhotoIconStyle(geoPoint.getProvider()).iconRes,
                    ViewUtils.resolveColorOrNull(getContext(), MapHelper.getPhotoIconStyle(geoPoint.getProvider()).colorAttr),
                    new DetailsDescriptionClickListener(this, geoPoint),
                    geoPoint.getDescription()));
        }

        // Only the first review is shown; the header carries the "view all" text only when there
        // is more than one, as exactly one review gives txt1 = 0.
        List userReviews = geoPoint.getReviews();
        if (!userReviews.isEmpty()) {
            int iconRes = MapHelper.getPhotoIconStyle(geoPoint.getProvider()).iconRes;
            Integer colorTint = ViewUtils.resolveColorOrNull(getContext(), MapHelper.getPhotoIconStyle(geoPoint.getProvider()).colorAttr);
            int txt1 = userReviews.size() == 1 ? 0 : R.string.details_view_all_btn;
            AutomotiveReviewsHeaderAdapterDelegate.HeaderItem header =
                    new AutomotiveReviewsHeaderAdapterDelegate.HeaderItem(iconRes, colorTint, txt1, new ReviewsClickListener(this, geoPoint));
            adapterItems.add(header);
            // The reviews header is the only entry in the sticky-header map.
            sectionItems.put(header, NoDivider.INSTANCE);
            adapterItems.add(userReviews.get(0));
        }
        // Headers are replaced on every call, so a place without reviews clears the header left
        // from an earlier one.
        sectionDecoration.setHeaders(sectionItems);
        listAdapter.setItems(adapterItems);

        GeoPoint2 place = details.place;
        BitmapLoadListener bitmapLoadListener = new BitmapLoadListener(this, place);
        Thumbnail image = place.getImage();
        // The card image comes from the photo URL when there is an image, otherwise from the
        // empty-state icon when it is non-zero; if neither exists cardImage is left as it was.
        if (image != null) {
            this.imageLoader.with(getContext()).j().Q(image.image.getUrl()).U()
                    .P(bitmapLoadListener)
                    .O(cardImage);
        } else if (CommonHelpers.getEmptyStateIcon(place) != 0) {
            this.imageLoader.with(getContext()).j().c0(CommonHelpers.getEmptyStateIcon(place)).U()
                    .O(cardImage);
        }
        // The card is bound again after the image request has been issued.
        bindCard(details.place);
    }

    @OnClick(R.id.fab_details_info)
    public void onFabDetailsInfoClick() {
        // Always expands with animation, whatever the current state.
        animateDetails(true, true);
    }

    @OnClick({R.id.fab_navigate_to, R.id.snack_navigate_to_btn})
    public void onNavigateToClick() {
        getPresenter().confirmSelection();
    }

    @OnClick(R.id.actionbar_fav)
    public void onActionBarFavoriteClick() {
        getPresenter().toggleFavourite();
    }

    @Override
    public final Observable<MapStateEvent> getEventsObservable() {
        // Emits one default ScreenParams value.
        MapStateEvent params = SharedHelpers.createDefaultParams();
        return Observable.just(params);
    }

    @Override
    public final List<TouchHandler> getTouchListeners() {
        return createDefaultTouchListeners();
    }

    /**
     * willShown is the target state; animated picks 300 ms, otherwise 0 ms.
     */
    public final void animateDetails(boolean willShown, boolean animated) {
        // The check runs only when collapsing; expanding leaves the list as it is.
        if (!willShown && detailsList.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) detailsList.getLayoutManager()).findFirstVisibleItemPosition() != 0) {
            detailsList.scrollToPosition(0);
        }
        // Animates from the stored detailsShownPercentage toward the target.
        PercentageAnimator.animate(willShown, detailsShownPercentage, this, animated ? 300L : 0L, new DetailsAnimationCallback(this, 1));
    }

    /**
     * Fills the card from a point: texts, category icon tinted from the theme, rating block and
     * favourite star.
     */
    @SuppressLint("SetTextI18n")
    public final void bindCard(GeoPoint2 point) {
        cardTitle.setText(getPresenter().getDisplayName(point));
        cardDetails.setText(point.getSubtitle());

        int color = ViewUtils.resolveColor(getContext(), R.attr.automotive_details_cat_icon_color);
        this.imageLoader.loadIcon(this.cardIcon, CommonHelpers.createAltMarkerStyle(point), color);

        PlaceRating rating = point.getRating();
        // Ratings show only when present with non-empty text. Yelp uses the star view with the
        // review count in parentheses (12 gives "(12)"). Other providers use the text layout with
        // the Foursquare icon or the provider style icon. Without rating text both blocks are
        // hidden.
        if (rating != null && !TextUtils.isEmpty(rating.text)) {
            if (point.getProvider() == ScheduleProvider.YELP) {
                cardRatingLayout.setVisibility(View.GONE);
                starRatingContainer.setVisibility(View.VISIBLE);
                starRatingText.setText(EnumLabels.newBuilder("(").append(rating.reviewCount).append(")").toString());
                customYelpRatingView.setRating(rating);
            } else {
                cardRatingLayout.setVisibility(View.VISIBLE);
                starRatingContainer.setVisibility(View.GONE);
                cardRatingText.setText(rating.text);
                cardRatingIcon.setImageResource(ScheduleProvider.FOURSQUARE == point.getProvider()
                        ? R.drawable.ai_foursquare_small
                        : MapHelper.getPhotoIconStyle(point.getProvider()).iconRes);
            }
        } else {
            cardRatingLayout.setVisibility(View.GONE);
            starRatingContainer.setVisibility(View.GONE);
        }

        // The filled star is used when favouriteSubject.m0() returns non-null, otherwise the
        // outline star.
        int iconId = getPresenter().favouriteSubject.getValue() != null
                ? R.drawable.ai_action_star_filled : R.drawable.ai_action_star;
        actionBarStar.setIcon(iconId);
    }
}
