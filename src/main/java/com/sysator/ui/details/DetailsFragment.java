/*
 * Shows a place's details as a panel over a map that the user drags between a minimized strip and
 * a maximized sheet. The presenter pushes a DetailsState into showDetails, which fills the header
 * views and rebuilds the RecyclerView items through a DelegatingAdapter; row taps call back into
 * the presenter or open other screens. Drags go through two DragDetectorFrame listeners into
 * applyMaximizedPercentage, which moves four views along their Transitions.Range values and flips
 * maximized at 0 and 1, while releases and taps go through setMaximized. The app bar offset
 * listener keeps appBarExpanded current, and together with maximized it decides which drag
 * detector is active. Views must be laid out before the ranges give useful values, since each
 * range reads current view heights.
 */
package com.sysator.ui.details;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysator.app.Application;
import com.sysator.common.services.advertisement.NBanner;
import com.sysator.common.views.DragDetectorFrame;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.common.fragments.NDialogMessage;
import com.sysator.ui.common.lists.adapter_delegate.AddressAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.DescriptionAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.RatingAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.ReviewItemAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.ReviewsHeaderAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.gallery.DetailsThumbnailsAdapterDelegate;
import com.sysator.ui.common.views.InlineNBannerContainer;
import com.sysator.ui.details.items.IconAndColorStringAndColorStringAdapterDelegate;
import com.sysator.ui.details.items.IconAndStringAdapterDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import ndrive.ActionDialogClickListener;
import ndrive.ActionsAdapterDelegate;
import ndrive.AdBannerManager;
import ndrive.Thumbnail;
import kotlin.Pair;
import ndrive.CallbackRouter;
import ndrive.ClickActionListener;
import ndrive.CompositeFunction;
import ndrive.Contact;
import ndrive.CrossingItem;
import ndrive.DelegatingAdapter;
import ndrive.DetailsState;
import ndrive.DispatchFunction;
import ndrive.DividerDecoration;
import ndrive.FavoritePlace;
import ndrive.GeoPoint2;
import ndrive.InsetDivider;
import ndrive.SectionHeader;
import ndrive.LifecycleTransformer;
import ndrive.LoadAction;
import ndrive.MapHelper;
import ndrive.IconSpec;
import ndrive.PercentageAnimator;
import ndrive.MultiTaskHandler;
import ndrive.NavigationException;
import ndrive.CommonHelpers;
import ndrive.NoDivider;
import ndrive.PlaceLookup;
import ndrive.PresenterFragment;
import ndrive.PlaceRating;
import ndrive.RecyclerViewUtils;
import ndrive.RelayBundler;
import ndrive.Review;
import ndrive.ScheduleProvider;
import ndrive.ScreenId;
import ndrive.MapStateEvent;
import ndrive.ShareAction;
import ndrive.SharedHelpers;
import ndrive.StickyHeaderDecoration;
import ndrive.TextHelper2;
import ndrive.ThumbnailsRow;
import ndrive.DrawableTint;
import ndrive.TouchHandler;
import ndrive.Transitions;
import ndrive.ViewUtils;
import ndrive.StateChangeConsumer;
import ndrive.FlatMapCompletable;
import ndrive.ReviewsHeaderClickListener;
import ndrive.PhotosViewAllClickListener;
import ndrive.Flowable;
import ndrive.DetailsUpClickListener;
import ndrive.Observables;
import androidx.core.content.ContextCompat;
import ndrive.ShareErrorConsumer;
import ndrive.Observable;
import ndrive.ThumbnailSelection;
import ndrive.RunningStateCombiner;
import ndrive.DetailsCrossingsClickListener;
import ndrive.ActionCompletableObserver;
import ndrive.DetailsContactClickListener;
import ndrive.DetailsRatingClickListener;
import ndrive.SourceCompletable;
import ndrive.DetailsReviewClickListener;
import ndrive.DetailsPresenterProvider;
import ndrive.BehaviorRelay;
import androidx.appcompat.app.ActionBar;
import ndrive.LastInstructionIdMapper;
import ndrive.BackdropLoadListener;
import ndrive.ViewBoundsOnSubscribe;
import ndrive.MainThreadScheduler;
import ndrive.ShareTextLauncher;
import ndrive.OpeningHoursClickListener;
import ndrive.BlurTransformation;

public class DetailsFragment extends PresenterFragment<DetailsPresenter> implements DetailsPresenter.View2 {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.toolbar_title) public TextView toolbarTitle;

    @BindView(R.id.appbar) public AppBarLayout appBarLayout;
    @BindView(R.id.scroll_view) public NestedScrollView scrollView;
    @BindView(R.id.scroll_view_padding) public View scrollViewPadding;

    @BindView(R.id.fab) public FloatingActionButton fab;

    @BindView(R.id.drag_detector) public DragDetectorFrame dragDetector;
    @BindView(R.id.maximized_details_drag_detector) public DragDetectorFrame maximizedDetailsDragDetector;

    @BindView(R.id.minimized_toolbar) public Toolbar minimizedToolbar;
    @BindView(R.id.maximized_details) public ViewGroup maximizedDetails;

    @BindView(R.id.minimized_toolbar_container) public ViewGroup minimizedToolbarContainer;

    @BindView(R.id.map_gestures_view) public View mapGesturesView;

    @BindView(R.id.collapsing_toolbar) public CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.backdrop) public ImageView backdropImage;
    @BindView(R.id.backdrop_blur) public ImageView backdropImageBlur;

    @BindView(R.id.header_title) public TextView headerTitle;
    @BindView(R.id.header_subtitle) public TextView headerSubtitle;
    @BindView(R.id.header_icon) public ImageView headerIcon;
    @BindView(R.id.header_fixed_components) public View headerComponents;
    @BindView(R.id.collapsed_overlay) public View collapsedOverlay;
    @BindView(R.id.rating_icon_without_text) public ImageView ratingIconWithoutText;
    @BindView(R.id.rating_icon_with_text) public ImageView ratingIconWithText;
    @BindView(R.id.rating_text) public TextView ratingText;
    @BindView(R.id.contact_initials_text) public TextView contactInitialsText;
    @BindView(R.id.rating_without_text) public View ratingLayoutWithoutText;
    @BindView(R.id.rating_with_text) public View ratingLayoutWithText;

    @BindView(R.id.mini_header_icon) public ImageView miniHeaderIcon;
    @BindView(R.id.mini_header_title_text) public TextView miniHeaderTitle;
    @BindView(R.id.mini_header_subtitle_text) public TextView miniHeaderSubtitle;
    @BindView(R.id.mini_header_distance) public TextView miniHeaderDistance;
    @BindView(R.id.mini_header_action_with_distance_container) public View miniHeaderActionWithDistanceContainer;
    @BindView(R.id.mini_header_action_icon_small) public ImageView miniHeaderActionIconSmall;
    @BindView(R.id.mini_header_action_icon_big) public ImageView miniHeaderActionIconBig;
    @BindView(R.id.mini_header_card) public View miniHeaderCard;
    @BindView(R.id.mini_header) public View miniHeader;
    @BindView(R.id.mini_banner_padding) public View miniBannerPadding;

    @BindView(R.id.banner_separator) public View bannerSeparator;
    @BindView(R.id.inline_banner) public InlineNBannerContainer bannerInlineBanner;

    @BindView(R.id.nbanner_container) public View bannerContainer;
    @BindView(R.id.nbanner) public NBanner nBanner;

    @State public boolean maximized = false;
    /**
     * Stored through RelayBundler rather than as a plain value; applyMaximizedPercentage passes
     * Boolean.TRUE or Boolean.FALSE to it each time maximized flips.
     */
    @State(RelayBundler.class) public BehaviorRelay<Boolean> maximizedSubject = BehaviorRelay.create(Boolean.FALSE, true);
    /**
     * Last applied progress, 0 for minimized and 1 for maximized; setMaximized hands it to the
     * animator as the starting point.
     */
    @State public float maximizedPercentage = 0f;
    /**
     * True only when the app bar's vertical offset is exactly zero, as computed in
     * offsetChangedListener.
     */
    @State public boolean appBarExpanded = true;
    /**
     * Seeded from the "fromPick" argument on first creation only; after recreation the saved value
     * is used.
     */
    @State public boolean shouldFitToBox = true;
    @State public boolean isDescriptionCollapsed = true;

    /**
     * Read by maximizedDetailsRange and miniHeaderCardRange to reserve room for the inline banner;
     * it is not part of the saved state.
     */
    public boolean hasInlineBanner = false;

    @BindView(R.id.details_list) public RecyclerView detailsList;
    /**
     * Created in onCreateView and nulled in onDestroyView, so showDetails must only run while the
     * view exists.
     */
    public DelegatingAdapter adapter;
    /**
     * Holds the per-item divider map; showDetails replaces the map through setDividers before each
     * setItems call.
     */
    public StickyHeaderDecoration<Object> stickyHeaderDecoration = null;

    /**
     * Runs on every app bar offset change; the null-view check skips callbacks that arrive after
     * the view is gone.
     */
    public final AppBarLayout.OnOffsetChangedListener offsetChangedListener = (appBarLayout, verticalOffset) -> {
        if (getView() == null) {
            return;
        }
        // appBarFactor is 1 when fully expanded and 0 when fully collapsed: with a scroll range of
        // 200 and an offset of -50 it is 1 - 50/200 = 0.75.
        float appBarFactor = 1f - (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();

        // appBarExpanded flips only when the fully-expanded point is crossed, and the drag
        // detectors are re-evaluated because the maximized one depends on it.
        boolean currentAppBarExpanded = appBarFactor >= 1f;
        if (currentAppBarExpanded != appBarExpanded) {
            appBarExpanded = !appBarExpanded;
            updateDragDetectors();
        }

        headerComponents.setAlpha(Transitions.fraction(0.4f, 1.0f, appBarFactor));
        contactInitialsText.setAlpha(Transitions.fraction(0.4f, 1.0f, appBarFactor));
        // The blur and the overlay fade in as the bar collapses; at a factor of 0.75 both sit at
        // alpha 0.25.
        backdropImageBlur.setAlpha(1f - appBarFactor);
        collapsedOverlay.setAlpha(1f - appBarFactor);
        float textFactor = 1f - Transitions.fraction(0f, 0.6f, appBarFactor);
        toolbarTitle.setAlpha(textFactor);
        // With a 60px title, textY is -19.8; a textFactor of 0 gives a translation of -19.8 and a
        // textFactor of 1 gives 0.
        float textY = toolbarTitle.getHeight() * -0.33f;
        // Slides the title from a third of its height above into place as it fades in.
        toolbarTitle.setTranslationY((0f - textY) * textFactor + textY);
    };

    /**
     * Each range reads view heights when it is called, not once, so it follows size changes such
     * as the banner appearing. This one moves the minimized toolbar container from 0 up by its own
     * height.
     */
    public Transitions.Range minimizedToolbarRange = new Transitions.Range() {
        @Override public int end() {
            return -minimizedToolbarContainer.getHeight();
        }

        @Override public int start() {
            return 0;
        }
    };

    public Transitions.Range maximizedDetailsRange = new Transitions.Range() {
        @Override public int end() {
            return 0;
        }

        @Override public int start() {
            // At the minimized end the details panel is pushed down so only the app bar, plus the
            // inline banner when present, stays in view: a 1000px panel, a 300px app bar and a
            // 100px banner give a start offset of 600.
            return (maximizedDetails.getHeight()
                    - appBarLayout.getHeight()
                    - (hasInlineBanner ? bannerInlineBanner.getHeightWithBanner() : 0));
        }
    };

    public Transitions.Range appBarRange = new Transitions.Range() {
        @Override public int end() {
            return 0;
        }

        @Override public int start() {
            // The app bar starts a full panel height above its resting place and ends at 0.
            return -maximizedDetails.getHeight();
        }
    };

    public Transitions.Range miniHeaderCardRange = new Transitions.Range() {
        @Override public int start() {
            return 0;
        }

        @Override public int end() {
            // Mirrors maximizedDetailsRange for the mini header card, which also moves by the
            // banner separator; with the numbers above and a 2px separator it ends at -1000 + 300
            // + 102 = -598.
            return (-maximizedDetails.getHeight()
                    + appBarLayout.getHeight()
                    + (hasInlineBanner ? bannerInlineBanner.getHeightWithBanner() + bannerSeparator.getHeight() : 0));
        }
    };

    /**
     * Reviews with an empty URL get no click action; otherwise a DetailsReviewClickListener holding
     * the review and the place is attached.
     */
    public final ReviewItemAdapterDelegate.ReviewItem createReviewItem(GeoPoint2 place, Review review) {
        return new ReviewItemAdapterDelegate.ReviewItem(review,
                TextUtils.isEmpty(review.url) ? null : new DetailsReviewClickListener(this, review, place));
    }

    /**
     * Decides, when a drag is released, whether the panel settles maximized or minimized, using
     * the release velocity and how far the panel has travelled.
     */
    public static void updateMaximizedFromDrag(DetailsFragment fragment, float velocity) {
        Context context = fragment.requireContext();
        Transitions.Range range = fragment.maximizedDetailsRange;
        int currentOffset = (int) fragment.maximizedDetails.getTranslationY();
        int start = range.start();

        // The third argument is 1 at the minimized offset and 0 when the panel is fully raised:
        // with a start of 600 and a current translation of 150, (150 - 600) / (0 - 600) = 0.75, so
        // 0.25 is passed.
        Pair transitionRequest = Transitions.resolveDragEnd(
                context,
                velocity,
                1.0f - Transitions.clamp(0f, (float) (currentOffset - start) / (0 - start)));
        // The request's first element is negated to get the target state, and its second element
        // is used as the animation duration.
        fragment.setMaximized(!(Boolean) transitionRequest.getFirst(), (Long) transitionRequest.getSecond());
    }

    /**
     * These keys must match the reads: "fromPick" is read in onCreate, and the other two keys are
     * not read in this class.
     */
    public static Bundle newArguments(GeoPoint2 searchResult, boolean saveToRecentsOnMutationSuccess, boolean fromPick) {

        Bundle args = new Bundle();
        args.putSerializable("searchResult", searchResult);
        args.putBoolean("saveRecent", saveToRecentsOnMutationSuccess);
        args.putBoolean("fromPick", fromPick);
        return args;
    }

    /**
     * Opens CreateFavouriteFragment on top with the place; its outcome comes back through
     * onRestoreState under "CREATED_WITH_SUCCESS".
     */
    @Override public final void showPlace(GeoPoint2 place) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("SELECTED_PLACE", place);
        navigateOnTop(CreateFavouriteFragment.class, bundle);
    }

    @Override public final boolean closeDrawerIfOpen() {
        // While maximized, the back action only minimizes the panel and returns false instead of
        // asking the base class.
        if (maximized) {
            setMaximized(false, 300L);
            // A synthetic ACTION_CANCEL is sent to the root view so that any gesture still being
            // tracked below it is ended before the animation takes over.
            MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
            View rootView = getView();
            if (rootView != null) {
                rootView.dispatchTouchEvent(event);
            }
            return false;
        } else {
            return super.closeDrawerIfOpen();
        }
    }

    @Override
    public final Observable<MapStateEvent> getEventsObservable() {
        // A new observable seeded with default parameters is built on every call.
        MapStateEvent defaultParams = SharedHelpers.createDefaultParams();
        return Observable.just(defaultParams);
    }

    @Override public final void notifyLowMemory() {
        super.notifyLowMemory();
        // Re-applies the current state through setMaximized with a duration of 0.
        setMaximized(maximized, 0L);
    }

    @Override public final void showTopFragment(GeoPoint2 place) {
        // The keyboard is hidden before the result screen replaces this one.
        hideKeyboard();
        fragmentRouter.showResult(place, FragmentNavigator.TransitionMode.REPLACE);
    }

    @Override public final void onRestoreState(Bundle resultData) {
        // Results are told apart by "ResultFragmentName": a favourite created successfully is
        // handed to the presenter, and the dialog from showNewRouteDialog, marked by its
        // "new_route" key, confirms the selection.
        if (CreateFavouriteFragment.class.getName().equals(resultData.getString("ResultFragmentName"))) {
            boolean createdWithSuccess = resultData.getBoolean("CREATED_WITH_SUCCESS");
            if (createdWithSuccess) {
                FavoritePlace fav = (FavoritePlace) resultData.getSerializable("CREATED_FAVORITE");
                getPresenter().setFavourite(fav);
            }
        } else if (NDialogMessage.class.getName().equals(resultData.getString("ResultFragmentName")) &&
                resultData.containsKey("new_route")) {
            getPresenter().confirmSelection();
        }
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        // The presenter provider is set before super.onCreate so that it is already in place while
        // the base class runs its creation.
        setPresenterProvider(new DetailsPresenterProvider(this, 0));

        super.onCreate(savedInstanceState);

        // This runs only on first creation; afterwards shouldFitToBox comes from saved state.
        // getArguments() must be non-null here, so the fragment needs arguments such as those
        // built by newArguments.
        if (savedInstanceState == null) {
            shouldFitToBox = getArguments().getBoolean("fromPick");
        }
    }

    @Override public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_details, menu);
        // Menu icons are tinted after inflation; the favourite icon is tinted again on each
        // onPrepareOptionsMenu.
        ViewUtils.tintMenuIcons(menu, requireContext(), R.attr.app_bar_icon_secondary_color);
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.details_fragment, container, false);
        ButterKnife.bind(this, v);

        minimizedToolbar.setNavigationOnClickListener(new DetailsUpClickListener(this, 3));
        ViewUtils.tintToolbar(minimizedToolbar, R.attr.app_bar_icon_color);

        // The host activity is cast to the appcompat activity type, so this fragment must be
        // hosted by one.
        androidx.appcompat.app.AppCompatActivity compatActivity = (androidx.appcompat.app.AppCompatActivity) this.getActivity();
        compatActivity.setSupportActionBar(toolbar);
        ActionBar supportActionBar = compatActivity.getSupportActionBar();
        // The options menu is enabled only when the support action bar exists.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
            setHasOptionsMenu(true);
        }

        toolbar.setNavigationOnClickListener(new ActionDialogClickListener(this, 4));
        ViewUtils.tintToolbar(toolbar, R.attr.app_bar_icon_secondary_color);

        // Both detectors track only vertical drags, and the maximized one is told not to accept
        // disallow-intercept events from its children.
        dragDetector.setDetectHorizontalDrag(false);
        maximizedDetailsDragDetector.setDetectHorizontalDrag(false);
        maximizedDetailsDragDetector.setAcceptDisallowInterceptEvents(false);
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener);

        // Icons follow the current transport mode; they are set once here and are not refreshed
        // later in this class.
        miniHeaderActionIconSmall.setImageResource(transportModeProvider.getTransportMode().iconRes);
        miniHeaderActionIconBig.setImageResource(transportModeProvider.getTransportMode().bigIconRes);

        // The saved appBarExpanded value is passed back to the app bar here.
        appBarLayout.setExpanded(appBarExpanded, false);

        // The delegates must cover every item type that showDetails adds: rating, address,
        // icon-and-string rows, actions, thumbnails, description, review header, review items and
        // colour-string rows.
        ArrayList adapterDelegates = new ArrayList<>();
        adapterDelegates.add(new RatingAdapterDelegate());
        adapterDelegates.add(new AddressAdapterDelegate());
        adapterDelegates.add(new IconAndStringAdapterDelegate());
        adapterDelegates.add(new ActionsAdapterDelegate());
        adapterDelegates.add(new DetailsThumbnailsAdapterDelegate(imageLoader));
        adapterDelegates.add(new DescriptionAdapterDelegate());
        adapterDelegates.add(new ReviewsHeaderAdapterDelegate());
        adapterDelegates.add(new ReviewItemAdapterDelegate(imageLoader));
        requireContext();
        adapterDelegates.add(new IconAndColorStringAndColorStringAdapterDelegate());
        adapter = new DelegatingAdapter(new ArrayList<>(), adapterDelegates);
        detailsList.setHasFixedSize(true);
        requireContext();
        detailsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        detailsList.setAdapter(adapter);
        RecyclerViewUtils.configure(detailsList);
        // The list has nested scrolling off and blocks focus for its children, which leaves
        // scrolling to the surrounding NestedScrollView.
        detailsList.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        detailsList.setNestedScrollingEnabled(false);
        int dividerColor = ViewUtils.resolveColor(requireContext(), R.attr.detail_list_cells_divider_color);
        int dividerWidth = ViewUtils.dpToPxInt(1.0f, requireContext());
        DividerDecoration dividerDecoration = new DividerDecoration(dividerColor, dividerWidth);
        // The decoration starts with an empty divider map, and showDetails later supplies the real
        // per-item dividers; the base divider is a 1dp line in the theme's list divider colour.
        stickyHeaderDecoration = new StickyHeaderDecoration<Object>(adapter, dividerDecoration, new HashMap<>(), true);
        detailsList.addItemDecoration(stickyHeaderDecoration);

        maximizedDetailsDragDetector.setListener(new DragDetectorFrame.DragListener() {
            @Override
            public boolean onDrag(float deltaY) {
                // Downward drags on the maximized panel lower the progress: with a 1000px panel, a
                // deltaY of 250 gives 1 - 0.25 = 0.75. Returning deltaY >= 0 reports only downward
                // drags as handled.
                float appBarPercentage = Transitions.clamp(0f, deltaY / maximizedDetails.getHeight());
                applyMaximizedPercentage(1f - appBarPercentage);
                return deltaY >= 0;
            }
            @Override
            public void onRelease(float deltaY) {
                updateMaximizedFromDrag(DetailsFragment.this, deltaY);
            }
        });

        dragDetector.setListener(new DragDetectorFrame.DragListener() {
            @Override
            public boolean onDrag(float deltaY) {
                // Upward drags, with a negative deltaY, raise the progress: -400 on a 1000px panel
                // gives 0.4. Every drag is reported as handled.
                float percentage = Transitions.clamp(0f, -deltaY / maximizedDetails.getHeight());
                applyMaximizedPercentage(percentage);
                return true;
            }
            @Override
            public void onRelease(float deltaY) {
                updateMaximizedFromDrag(DetailsFragment.this, deltaY);
            }
        });

        // Measuring and laying out the root now, bounded by the container's size, gives the views
        // heights before the ranges read them; container must be non-null.
        v.measure(View.MeasureSpec.makeMeasureSpec(container.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(container.getHeight(), View.MeasureSpec.AT_MOST));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

        fab.setImageResource(transportModeProvider.getTransportMode().iconRes);
        return v;
    }

    /**
     * Releases everything that refers back to this fragment's views: the list helpers, both drag
     * listeners, and the offset listener, which is removed from the app bar's listener list
     * directly.
     */
    @Override public final void onDestroyView() {
        adapter = null;
        stickyHeaderDecoration = null;
        maximizedDetailsDragDetector.setListener(null);
        dragDetector.setListener(null);
        AppBarLayout appBarLayout = this.appBarLayout;
        AppBarLayout.OnOffsetChangedListener listener = offsetChangedListener;
        appBarLayout.removeOnOffsetChangedListener(listener);
        super.onDestroyView();
    }

    /**
     * This matches onMiniNavigatePressed. A quick route first asks through showNewRouteDialog,
     * whose result later reaches confirmSelection via onRestoreState; otherwise the selection is
     * confirmed at once.
     */
    @OnClick(R.id.fab) public void onFabPressed() {
        DetailsPresenter presenter = getPresenter();
        if (presenter.isQuickRoute()) {
            showNewRouteDialog();
        } else {
            presenter.confirmSelection();
        }
    }

    @OnClick(R.id.mini_header_navigate_layout) public void onMiniNavigatePressed() {
        DetailsPresenter presenter = getPresenter();
        if (presenter.isQuickRoute()) {
            showNewRouteDialog();
        } else {
            presenter.confirmSelection();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The share is tracked before the state check, and the item is consumed even when no state
        // is available yet.
        if (itemId == R.id.action_share) {
            tracker.trackShare();
            DetailsPresenter presenter = getPresenter();
            String shareTitle = getString(R.string.details_share_btn);
            DetailsState state = presenter.detailsStateSubject.getValue();
            if (state != null) {
                GeoPoint2 place = state.place;
                presenter.routePlannerNavigator.logEvent(AdBannerManager.NavigationEvent.SHARE_DETAILS);
                // The link is built from the current place and its display name, and the chain
                // ends with a ShareAction for success and a ShareErrorConsumer for errors.
                Flowable shareLink = presenter.shareProvider.createShareLink(Application.instance, presenter.getDisplayName(place), place)
                        .onErrorReturn(DispatchFunction.DEFAULT)
                        .map(new PlaceLookup(presenter, place, 4));
                ShareTextLauncher onShareLink = new ShareTextLauncher(presenter, shareTitle, 3);
                SourceCompletable shareCompletable = SourceCompletable.wrap(new FlatMapCompletable<>(shareLink, onShareLink));
                ShareAction onComplete = new ShareAction(presenter);
                ShareErrorConsumer onError = new ShareErrorConsumer();
                shareCompletable.subscribeWith(new ActionCompletableObserver(onComplete, onError));
            }
            return true;
        } else if (itemId == R.id.action_favorite) {
            getPresenter().toggleFavourite();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem item = menu.findItem(R.id.action_favorite);
        // The place counts as a favourite when the presenter's favouriteSubject currently holds a
        // value; showDetails calls invalidateOptionsMenu so that this check runs again.
        boolean isFavourited = getPresenter().favouriteSubject.getValue() != null;
        Context context = requireContext();
        int iconId = isFavourited ? R.drawable.ic_star_filled : R.drawable.ic_star;
        Drawable icon = ContextCompat.getDrawable(context, iconId);
        DrawableTint.tint(requireContext(), icon, R.attr.app_bar_icon_secondary_color);
        item.setIcon(icon);
        item.setTitle(isFavourited ? R.string.favourites_delete_lbl : R.string.favourites_add_new_lbl);

        // The item is hidden when the transport mode restricts favourites.
        item.setVisible(!transportModeProvider.getTransportMode().restrictedFavorites);
    }

    @Override public final void onResume() {
        super.onResume();
        // The root of maximizedDetails is observed, not the fragment's own view.
        View rootView = maximizedDetails.getRootView();

        Observable rootLayoutObservable = Observable.create(new ViewBoundsOnSubscribe(rootView));
        Callable callable = () -> ViewUtils.getViewBounds(rootView);

        // Combines a one-off bounds reading from the Callable, evaluated when subscribed, with the
        // root-view stream, then binds the result to the fragment lifecycle before subscribing
        // with CallbackRouter.
        Observable keyboardOpenChanges = Observable.concat(Observable.fromCallable(callable), rootLayoutObservable)
                .subscribeOn(MainThreadScheduler.get())
                .map(RunningStateCombiner.BOUNDS_HEIGHT)
                .filter(LastInstructionIdMapper.POSITIVE_SIZE)
                .distinctUntilChanged();

        ((Observable) ((LifecycleTransformer) bindToLifecycle()).call(keyboardOpenChanges))
            .subscribe(new CallbackRouter(this, 3));
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nBanner.setContainer(this);
        // The ad unit is set to null in landscape.
        nBanner.setAdUnitBanner(isLandscape() ? null : AdBannerManager.Screen.DETAILS);

        // The banner-presence flow from the ad view is bound to the lifecycle and passed to StateChangeConsumer.
        Observable hasBannerObservable = Observables
                .from(nBanner.adView.bannerFlow())
                .map(CompositeFunction.INSTANCE)
                .distinctUntilChanged();

        ((Observable) ((LifecycleTransformer) bindToLifecycle()).call(hasBannerObservable))
                .subscribe(new StateChangeConsumer(this, 3));
    }

    /**
     * Rebuilds the whole screen from one state: the mini header and the minimized toolbar use
     * headerPlace, while the list, backdrop, header and rating badge use place. Rows are added in
     * a fixed order, and each row appears only when its data is present.
     */
    @Override public final void showDetails(DetailsState data) {
        GeoPoint2 searchResult = data.headerPlace;

        minimizedToolbar.setTitle(CommonHelpers.getDisplayName(searchResult));
        miniHeaderTitle.setText(CommonHelpers.getDisplayName(searchResult));
        miniHeaderSubtitle.setText(searchResult.getSubtitle());
        imageLoader.loadIcon(miniHeaderIcon, CommonHelpers.createMarkerStyle(searchResult),
                ViewUtils.resolveColor(miniHeaderIcon.getContext(), R.attr.search_result_icon_color));

        GeoPoint2 place = data.place;
        List<CrossingItem> crossingItems = data.crossings;
        List<Object> items = new ArrayList<>();
        HashMap<Object, SectionHeader> spacerItems = new HashMap<>();

        // The actions row is always first.
        items.add(new ActionsAdapterDelegate.Item(new ClickActionListener(this, place, 1)));

        // A rating with details becomes a list row, while one without details becomes the header
        // badge further down, so a rating shows in at most one of the two places.
        if (place.getRating() != null && place.getRating().hasDetails) {
            PlaceRating rating = place.getRating();
            RatingAdapterDelegate.RatingRow row = new RatingAdapterDelegate.RatingRow(rating, new DetailsRatingClickListener(this, place, 2));
            items.add(row);
        }

        if (!TextUtils.isEmpty(place.getAddress())) {
            // The address row offers a crossings action only when the crossings list is non-empty.
            boolean hasCrossings = !crossingItems.isEmpty();
            AddressAdapterDelegate.AddressItem addressItem = new AddressAdapterDelegate.AddressItem(place.getAddress(),
                    place.getLocation(), hasCrossings, hasCrossings ?
                    new DetailsCrossingsClickListener(this, place, crossingItems) : null);
            items.add(addressItem);
        }

        // Each contact gets one row; a contact type other than email, phone or website throws
        // NavigationException, which aborts the rebuild before setItems is reached.
        for (Contact contact : place.getContacts()) {
            int imageResource;
            if (contact instanceof Contact.Email) {
                imageResource = R.drawable.ic_email;
            } else if (contact instanceof Contact.Phone) {
                imageResource = R.drawable.ic_phone;
            } else if (contact instanceof Contact.Website) {
                imageResource = R.drawable.ic_web;
            } else {
                throw new NavigationException();
            }

            CharSequence text1 = contact.getValue();
            IconAndStringAdapterDelegate.IconStringRowData rowData = new IconAndStringAdapterDelegate.IconStringRowData(imageResource,
                    text1,
                    null,
                    0,
                    0,
                    false,
                    new DetailsContactClickListener(this, place, contact));
            items.add(rowData);
        }

        if (place.getPriceLevel() != null) {
            SpannableStringBuilder text = new SpannableStringBuilder();
            // The symbol is repeated maxLevel times, and the span greys out everything from level
            // to the end: level 2, maxLevel 4 and "$" give "$$$$" with the last two symbols in the
            // disabled colour.
            for (int i = 0; i < place.getPriceLevel().maxLevel; i++) {
                text.append(place.getPriceLevel().symbol);
            }
            text.setSpan(new ForegroundColorSpan(ViewUtils.resolveColor(requireContext(), R.attr.details_price_text_disabled_color)),
                         place.getPriceLevel().level, text.length(), 0);
            IconAndStringAdapterDelegate.IconStringRowData priceData = new IconAndStringAdapterDelegate.IconStringRowData(R.drawable.ic_wallet,
                    text,
                    TextView.BufferType.SPANNABLE,
                    MapHelper.getDefaultIconStyle(place.getProvider()).iconRes,
                    MapHelper.getDefaultIconStyle(place.getProvider()).colorAttr,
                    false,
                    null);
            items.add(priceData);
        }

        if (!place.getPaymentMethods().isEmpty()) {
            // Payment methods and categories are both joined with ", " and pass true as the sixth
            // argument, unlike the price row.
            String cardsText = TextHelper2.join(place.getPaymentMethods(), ", ");
            IconAndStringAdapterDelegate.IconStringRowData cardsData = new IconAndStringAdapterDelegate.IconStringRowData(
                      R.drawable.ic_payment_method,
                      cardsText,
                      null,
                      MapHelper.getDefaultIconStyle(place.getProvider()).iconRes,
                      MapHelper.getDefaultIconStyle(place.getProvider()).colorAttr,
                      true,
                      null);
            items.add(cardsData);
        }

        if (!place.getCategories().isEmpty()) {
            String categoriesText = TextHelper2.join(place.getCategories(), ", ");
            IconAndStringAdapterDelegate.IconStringRowData cardsData = new IconAndStringAdapterDelegate.IconStringRowData(
                      R.drawable.ic_category,
                      categoriesText,
                      null,
                      MapHelper.getDefaultIconStyle(place.getProvider()).iconRes,
                      MapHelper.getDefaultIconStyle(place.getProvider()).colorAttr,
                      true,
                      null);
            items.add(cardsData);
        }

        // isOpenNow can return null; the row is built only when it holds a value, which keeps the
        // unboxing below from failing.
        if (place.getOpeningHours() != null && place.getOpeningHours().isOpenNow() != null) {
            // Despite its name, this holds a resolved colour, not an attribute id.
            final Integer textColorAttr = ViewUtils.resolveColor(requireContext(), R.attr.primary_text_color);

            OpeningHoursClickListener actionListener = new OpeningHoursClickListener(this,
                    place,
                    2);
            int delegateTextString = place.getOpeningHours().isOpenNow() ? R.string.details_opening_hours_open_now
                    : R.string.details_opening_hours_closed_now;
            Integer stringColorAtr = ViewUtils.resolveColor(requireContext(), place.getOpeningHours().isOpenNow() ?
                    R.attr.detail_screen_open_now_text_color : R.attr.detail_screen_closed_now_text_color);
            IconAndColorStringAndColorStringAdapterDelegate.ColorStringRowData colorStringRowData =
                    new IconAndColorStringAndColorStringAdapterDelegate.ColorStringRowData(R.drawable.ic_calendar,
                            stringColorAtr, delegateTextString, textColorAttr, R.string.details_view_all_btn, actionListener);
            items.add(colorStringRowData);
        }

        if (!place.getImages().isEmpty()) {
            // Only one provider gets a view-all label and click action; for the others the label
            // id is 0 and the listener is null.
            ThumbnailsRow thumbnailsRow = new ThumbnailsRow(
                    MapHelper.getDefaultIconStyle(place.getProvider()).iconRes,
                    ViewUtils.resolveColorOrNull(requireContext(), MapHelper.getDefaultIconStyle(place.getProvider()).colorAttr),
                    place.getProvider() == ScheduleProvider.YELP ? R.string.details_view_all_btn : 0,
                    place.getProvider() == ScheduleProvider.YELP ? new PhotosViewAllClickListener(this, place, 3) : null,
                    place.getImages(),
                    new ThumbnailSelection(
                            this,
                            place,
                            2));

            items.add(thumbnailsRow);
        }

        if (!TextUtils.isEmpty(place.getDescription())) {
            // isDescriptionCollapsed carries the see-more state into every rebuilt item.
            DescriptionAdapterDelegate.DescriptionItem descriptionItem = new DescriptionAdapterDelegate.DescriptionItem(
                    R.string.details_description_lbl,
                    MapHelper.getDefaultIconStyle(place.getProvider()).iconRes,
                    ViewUtils.resolveColorOrNull(requireContext(), MapHelper.getDefaultIconStyle(place.getProvider()).colorAttr),
                    R.string.details_see_more_btn,
                    R.string.details_see_less_btn,
                    new MultiTaskHandler(this, 12),
                    place.getDescription(),
                    isDescriptionCollapsed);

            items.add(descriptionItem);
        }

        List<Review> reviews = place.getReviews();
        // reviews may be null. The header is mapped to NoDivider so that no line is drawn under
        // it.
        if (reviews != null && !reviews.isEmpty()) {
            ReviewsHeaderAdapterDelegate.HeaderItem headerItem = new ReviewsHeaderAdapterDelegate.HeaderItem(
                    MapHelper.getDefaultIconStyle(place.getProvider()).iconRes,
                    ViewUtils.resolveColorOrNull(requireContext(), MapHelper.getDefaultIconStyle(place.getProvider()).colorAttr),
                    new ReviewsHeaderClickListener(this, place));
            items.add(headerItem);
            spacerItems.put(headerItem, NoDivider.INSTANCE);

            int reviewInset;
            // Review dividers are 1dp lines in the review divider colour, with 24dp passed for
            // both insets.
            InsetDivider spacer = new InsetDivider(
                    ViewUtils.resolveColor(requireContext(), R.attr.detail_reviews_list_cells_divider_color),
                    ViewUtils.dpToPxInt(1.0f, requireContext()),
                    reviewInset = ViewUtils.dpToPxInt(24.0f, requireContext()),
                    reviewInset);

            // At most five reviews are shown; the last one gets no divider.
            int reviewsToDisplay = Math.min(reviews.size(), 5);

            // With 7 reviews, reviewsToDisplay is 5: the first 4 go in with the spacer divider
            // keyed by their Review, and the fifth is added without one; with a single review the
            // loop is skipped.
            if (reviewsToDisplay > 1) {
                for (Review review : reviews.subList(0, reviewsToDisplay - 1)) {
                    items.add(createReviewItem(place, review));
                    spacerItems.put(review, spacer);
                }
            }

            items.add(createReviewItem(place, reviews.get(reviewsToDisplay - 1)));
        }

        // The divider map is replaced before the new items are handed to the adapter.
        stickyHeaderDecoration.setHeaders(spacerItems);
        adapter.setItems(items);

        GeoPoint2 backdropPlace = data.place;
        BackdropLoadListener backdropLoadListener = new BackdropLoadListener(this, backdropPlace);
        Thumbnail backdropImage1 = backdropPlace.getImage();
        // A backdrop URL takes priority; otherwise the place's empty-state icon fills both the
        // backdrop and its blurred copy, and nothing is loaded when that icon is 0.
        if (backdropImage1 != null) {
            imageLoader.requestManager(requireContext()).j()
                    .Q(backdropImage1.image.getUrl())
                    .U()
                    .P(backdropLoadListener)
                    .O(backdropImage);
        } else if (CommonHelpers.getEmptyStateIcon(backdropPlace) != 0) {
            imageLoader.requestManager(requireContext()).j()
                    .c0(CommonHelpers.getEmptyStateIcon(backdropPlace))
                    .U()
                    .O(backdropImage);

            imageLoader.requestManager(requireContext()).j()
                    .c0(CommonHelpers.getEmptyStateIcon(backdropPlace))
                    .U()
                    .F(new BlurTransformation(ViewUtils.dpToPxInt(2f, requireContext()), 4))
                    .O(backdropImageBlur);

            // Contact initials are updated only on the empty-state path, and only for places from
            // the contacts provider.
            if (ScheduleProvider.CONTACTS == backdropPlace.getProvider()) {
                updateContactInitials(backdropPlace.getName());
            }
        }

        GeoPoint2 detailsPlace = data.place;
        String placeName = getPresenter().getDisplayName(detailsPlace);
        toolbarTitle.setText(placeName);
        headerTitle.setText(placeName);

        int categoryIconColor = ViewUtils.resolveColor(requireContext(), R.attr.detail_screen_category_icon_color);
        IconSpec markerStyle = CommonHelpers.createMarkerStyle(detailsPlace);
        imageLoader.loadIcon(headerIcon, markerStyle, categoryIconColor);
        // The header badge uses a provider icon, with a drawable of its own for one provider, and
        // picks the with-text or without-text layout by whether the rating text is empty; in every
        // other case both layouts are hidden.
        if (detailsPlace.getRating() != null && !detailsPlace.getRating().hasDetails) {
            int headerIconResourceId;
            if (ScheduleProvider.FOURSQUARE == detailsPlace.getProvider()) {
                headerIconResourceId = R.drawable.ic_foursquare;
            } else {
                headerIconResourceId = MapHelper.getDefaultIconStyle(detailsPlace.getProvider()).iconRes;
            }
            if (TextUtils.isEmpty(detailsPlace.getRating().text)) {
                ratingLayoutWithText.setVisibility(View.GONE);
                ratingLayoutWithoutText.setVisibility(View.VISIBLE);
                ratingIconWithoutText.setImageResource(headerIconResourceId);
            } else {
                ratingLayoutWithText.setVisibility(View.VISIBLE);
                ratingLayoutWithoutText.setVisibility(View.GONE);
                ratingIconWithText.setImageResource(headerIconResourceId);
                ratingText.setText(detailsPlace.getRating().text);
            }
        } else {
            ratingLayoutWithText.setVisibility(View.GONE);
            ratingLayoutWithoutText.setVisibility(View.GONE);
        }

        // Makes onPrepareOptionsMenu run again so the favourite icon and title match the new
        // state.
        getActivity().invalidateOptionsMenu();
    }

    @Override public final void showTitle(String title) {
        int ordinal = transportModeProvider.getTransportMode().ordinal();
        // Only the first and fifth transport modes show the distance next to the action icon.
        if (ordinal == 0 || ordinal == 4) {
            miniHeaderDistance.setText(title);
            miniHeaderActionWithDistanceContainer.setVisibility(View.VISIBLE);
            miniHeaderActionIconBig.setVisibility(View.GONE);
        }
        // The header subtitle is updated whatever the mode.
        headerSubtitle.setText(title);
    }

    /**
     * The last argument here is null, whereas showNewRouteDialog passes "new_route", the key that
     * onRestoreState looks for.
     */
    @Override public final void showStopError() {
        Bundle bundle = NDialogMessage.createArgumentsNoScreen(
                getString(R.string.add_same_stop_error_title),
                getString(R.string.add_same_stop_error_msg), null, "", null);
        navigateOnTop(NDialogMessage.class, bundle);
    }

    /**
     * This is the single place where drag and animation progress become view positions, and the
     * only place that flips maximized.
     */
    public final void applyMaximizedPercentage(float percentage) {
        maximizedPercentage = percentage;

        float headerPercentage;
        // The header curve depends on the current state: when maximized, -1 + 2p holds the header
        // still for the lower half (p = 0.75 gives 0.5); when minimized, 1.5p runs ahead (p = 0.4
        // gives 0.6 and reaches 1 at p = 2/3).
        if (maximized) {
            headerPercentage = Transitions.clamp(0, -1f + percentage * 2f);
        } else {
            headerPercentage = Transitions.clamp(0, 0f + percentage * 1.5f);
        }

        appBarLayout.setTranslationY(Transitions.interpolate(appBarRange, headerPercentage));

        // The minimized toolbar container uses only the 0 to 0.25 window of the header progress.
        float toolbarPercentage = Transitions.fraction(0, 0.25f, headerPercentage);
        minimizedToolbarContainer.setTranslationY(Transitions.interpolate(minimizedToolbarRange, toolbarPercentage));

        maximizedDetails.setTranslationY(Transitions.interpolate(maximizedDetailsRange, headerPercentage));
        miniHeaderCard.setTranslationY(Transitions.interpolate(miniHeaderCardRange, headerPercentage));

        // The mini header card fades with the raw progress rather than the header curve: p = 0.4
        // gives an alpha of 0.6.
        miniHeaderCard.setAlpha(1f - percentage);

        // At 0 the panel becomes minimized: the subject is passed FALSE, the content scrolls to
        // the top, and a collapsed app bar is handed true again. At 1 the panel becomes maximized.
        if (maximized && percentage <= 0) {
            maximized = false;
            maximizedSubject.onNext(Boolean.FALSE);
            scrollView.scrollTo(0, 0);
            if (!appBarExpanded) {
                appBarLayout.setExpanded(true, false);
            }
        } else if (!maximized && percentage >= 1f) {
            maximized = true;
            maximizedSubject.onNext(Boolean.TRUE);
        }
        // Drag detectors and screen tracking are updated only at or beyond either end, so
        // intermediate frames skip both.
        if (percentage <= 0 || percentage >= 1) {
            updateDragDetectors();
            tracker.trackScreen(maximized ? ScreenId.DETAILS_MAXIMIZED : ScreenId.DETAILS_MINIMIZED);
        }
    }

    /**
     * Builds up to two initials, from the first letter of the first non-empty word and of the last
     * non-empty word after it: "alpha beta gamma" gives "AG", "alpha" gives "A", and double spaces
     * create empty words that are skipped.
     */
    public final void updateContactInitials(String dealerName) {
        // A null view or an empty name leaves the current text and visibility unchanged.
        if (contactInitialsText != null && !TextUtils.isEmpty(dealerName)) {
            String[] words = dealerName.split(" ");
            Character firstInitial = null;
            Character lastInitial = null;
            for (String word : words) {
                if (firstInitial == null && !TextUtils.isEmpty(word)) {
                    firstInitial = word.charAt(0);
                } else if (firstInitial != null && !TextUtils.isEmpty(word)) {
                    lastInitial = word.charAt(0);
                }
            }

            String text = "";
            if (firstInitial != null) {
                text += firstInitial;

                if (lastInitial != null) {
                    text += lastInitial;
                }
            }

            // A name made only of spaces yields no initials, so the view is hidden.
            if (!TextUtils.isEmpty(text)) {
                contactInitialsText.setText(text.toUpperCase(Locale.getDefault()));
                contactInitialsText.setVisibility(View.VISIBLE);
            } else {
                contactInitialsText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * When minimizing, a collapsed app bar is reset and the scroll view returned to the top first.
     * The animation starts from the current maximizedPercentage, and durations here are 300ms from
     * taps and back, 0 on low memory, or whatever a drag release resolves.
     */
    public final void setMaximized(boolean maximized, long duration) {
        if (!maximized) {
            if (!appBarExpanded) {
                appBarLayout.setExpanded(true, false);
            }
            scrollView.smoothScrollBy(0, 0);
            scrollView.scrollTo(0, 0);
        }

        PercentageAnimator.animate(
                maximized,
                maximizedPercentage,
                this,
                duration,
                new LoadAction(this, 9));
    }

    public final void showNewRouteDialog() {
        Bundle bundle = NDialogMessage.createArgumentsNoScreen(getString(R.string.navigation_new_route_title),
                getString(R.string.navigation_new_route_msg), null, null, "new_route");
        navigateOnTop(NDialogMessage.class, bundle);
    }

    /**
     * The minimized detector is active whenever the panel is not maximized, and the maximized
     * detector only when maximized with the app bar fully expanded, so both are off while
     * maximized with the app bar collapsed.
     */
    public final void updateDragDetectors() {
        dragDetector.setDetectorEnabled(!maximized);
        maximizedDetailsDragDetector.setDetectorEnabled(appBarExpanded && maximized);
    }

    @Override public final void attachTouchListeners(View view) {
        // The passed view is ignored, and map gestures are always attached to mapGesturesView.
        super.attachTouchListeners(mapGesturesView);
    }

    @Override public final List<TouchHandler> getTouchListeners() {
        return createDefaultTouchListeners();
    }

    @OnClick(R.id.mini_header_card) public void onMiniHeaderPressed() {
        // Tapping the mini header toggles between the two states over 300ms.
        setMaximized(!maximized, 300L);
    }
}
