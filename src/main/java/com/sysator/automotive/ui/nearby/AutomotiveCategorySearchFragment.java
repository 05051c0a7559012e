/*
 * Lists the places of one POI category and lets the user filter them by subcategory or narrow them
 * with typed text. onCreate reads the parent category and location from the arguments and
 * registers a factory for a CategorySearchPresenter. The presenter then drives this view through
 * setLoading, showCategories, showSelectedCategory, showResults and showEmptyState. onViewCreated
 * builds chains from the toolbar search box, queryRelay and a QueryConsumer, all bound to the
 * lifecycle. The query and the search-box mode survive recreation through @State. The filter
 * dialog's choice comes back through onRestoreState.
 */
package com.sysator.automotive.ui.nearby;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.sysator.app.Application;
import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveResultAdapterDelegate;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ndrive.CategorySearchPresenter;
import ndrive.CorPoiCategory;
import ndrive.DividerDecoration;
import ndrive.GeoPoint2;
import ndrive.IconResolver;
import ndrive.ItemAdapter;
import ndrive.MainMenuClickListener;
import ndrive.MultiFunction;
import ndrive.BasePresenter;
import ndrive.SettingsSerializer;
import ndrive.PresenterFragment;
import ndrive.QueryConsumer;
import ndrive.RxFunctions;
import ndrive.ScreenId;
import ndrive.SearchTextConsumer;
import ndrive.StickyHeaderDecoration;
import ndrive.ViewUtils;
import ndrive.RxTextView;
import ndrive.Observable;
import ndrive.BehaviorRelay;
import ndrive.MainThreadScheduler;

public class AutomotiveCategorySearchFragment
		extends PresenterFragment<CategorySearchPresenter>
		implements CategorySearchPresenter.CategorySearchView {

	public static final int DEFAULT_INT = 0;

	@BindView(R.id.toolbar) public AutomotiveToolbar toolbar;
	@BindView(R.id.title_container) public View titleContainer;
	@BindView(R.id.actionbar_title_text) public TextView title;
	@BindView(R.id.actionbar_subtitle_text) public TextView subtitle;
	@BindView(R.id.search_edit_layout) public View searchEditLayout;
	@BindView(R.id.waiting_spinner) public View spinner;
	@BindView(R.id.search_filter_layout) public View searchFilterLayout;
	@BindView(R.id.filter_btn) public View filterBtn;
	@BindView(R.id.empty_view_container) public View noResultsContainer;
	@BindView(R.id.empty_view) public AutomotiveEmptyStateView noResultsView;

	@BindView(R.id.recycler_view) public RecyclerView recyclerView;

	/**
	 * Read by the results adapter on every bind to highlight matches; onClearTextClick resets it
	 * to the empty string.
	 */
	@State public String query = "";
	/**
	 * Switches the header between search mode and filter mode, and chooses which texts and image
	 * the empty state shows.
	 */
	@State public boolean isSearchBoxVisible = false;

	@Inject public IconResolver iconResolver;

	public ItemAdapter<GeoPoint2> resultsAdapter;
	public CorPoiCategory parentCategory;
	public BehaviorRelay<String> queryRelay;
	/**
	 * Final list, refilled in place by showCategories and serialized into the filter dialog's
	 * arguments.
	 */
	public final ArrayList<CorPoiCategory> categories = new ArrayList<>();

	@Override
	public final int getLayoutResId() {
		return R.layout.automotive_category_search_fragment;
	}

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.NEARBY_CATEGORIES_SELECTED_CATEGORY;
    }

    @Override
	public final void onCreate(Bundle savedInstanceState ) {
		// Assigned before the factory is registered, because createPresenter reads this field when
		// it runs rather than a captured copy.
		parentCategory = (CorPoiCategory) requireArguments().getSerializable( "cor3PoiCategory" );
		final GeoPoint2 searchResult = (GeoPoint2) requireArguments().getSerializable( "searchResult" );
		setPresenterFactory2(
				new SettingsSerializer() {
					@Override
					public final BasePresenter createPrimaryTask() {
						return new CategorySearchPresenter( searchResult, parentCategory );
					}
				} );
		// The presenter factory is registered before the base onCreate runs.
		super.onCreate( savedInstanceState );
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState ) {
		super.onViewCreated( view, savedInstanceState );
		toolbar.setMainMenuClickListener( new MainMenuClickListener( this, 2 ) );
		// parentCategory must be present in the arguments; a null here throws
		// NullPointerException.
		title.setText( parentCategory.name );

		resultsAdapter = new ItemAdapter<>( null, new AutomotiveResultAdapterDelegate( rootFragmentHolder, fragmentRouter, toastPresenter ) {
			// Resolved once from the theme attribute for each adapter delegate.
			public final int primaryColor = ViewUtils.resolveColor( requireContext(), R.attr.automotive_primary_color );
			@Override
			public final void bindViewHolder(AutomotiveResultAdapterDelegate.VH vh, GeoPoint2 result ) {
				super.bindViewHolder( vh, result );
				// Runs after the default binding with the fragment's current query, so a row bound
				// after the query changes uses the new text.
				highlightSearchTerm( vh, result, query, primaryColor );
			}
		} );

		toolbar.setSearchBoxText( query );

		// Restores the saved mode: exactly one of the search editor and the filter bar is visible.
		toolbar.setSearchMode( isSearchBoxVisible );
		searchEditLayout.setVisibility( isSearchBoxVisible ? View.VISIBLE : View.GONE );
		searchFilterLayout.setVisibility( !isSearchBoxVisible ? View.VISIBLE : View.GONE );

		recyclerView.setLayoutManager( new LinearLayoutManager( requireContext() ) );
		recyclerView.setHasFixedSize( true );
		recyclerView.setAdapter( resultsAdapter );
		recyclerView.addItemDecoration(
				new StickyHeaderDecoration<>(
						resultsAdapter, new DividerDecoration( ViewUtils.resolveColor( requireContext(), R.attr.automotive_list_cell_divider_color ), ViewUtils.dpToPxInt( 1.0F, requireContext() ) ), new HashMap<>(), true ) );

		// Created anew for each view and given the current query, which is empty on first start or
		// the saved text after recreation.
		queryRelay = BehaviorRelay.create( query, true );
		Observable searchText = RxTextView.textChangeEvents( toolbar.getSearchBox() ).map( (ndrive.Transformer) MultiFunction.ClientNameFn );
		((Observable) ((Observable.Transformer) bindToLifecycle()).call( searchText ))
				.subscribe(
						new SearchTextConsumer( this, 1 ) );
		TimeUnit unit = TimeUnit.MILLISECONDS;
		Observable delayedQuery = RxTextView.textChangeEvents( toolbar.getSearchBox() ).subscribeOn( MainThreadScheduler.get() ).map( RxFunctions.TWO ).debounce( 1000L );
		((Observable) ((Observable.Transformer) bindToLifecycle()).call( delayedQuery ))
				.subscribe(
						queryRelay );
		// The QueryConsumer subscription uses bindAllWithLifecycle, while the two search-box
		// chains above use bindToLifecycle.
		Observable<String> stringObservable =
				queryRelay.onBackpressureLatest().distinctUntilChanged();

		((Observable) ((Observable.Transformer) bindAllWithLifecycle()).call( stringObservable ))
						.subscribe( new QueryConsumer( this, DEFAULT_INT ) );
	}

	@Override
	public final void setLoading(boolean enabled ) {
		spinner.setVisibility( enabled ? View.VISIBLE : View.GONE );
	}

	@Override
	public final void showCategories(List<CorPoiCategory> categories ) {
		// Clearing and refilling keeps the same final list instance; an empty list hides the
		// filter button.
		this.categories.clear();
		this.categories.addAll( categories );
		filterBtn.setVisibility( !categories.isEmpty() ? View.VISIBLE : View.GONE );
	}

	@Override
	public final void showSelectedCategory(CorPoiCategory selectedCategory ) {
		// A selection whose id equals the parent's shows the "all" label, otherwise the
		// subcategory name. TextUtils.equals is null-safe, so two null ids also count as the
		// parent.
		subtitle.setText( TextUtils.equals( parentCategory.id, selectedCategory.id ) ? getString( R.string.places_filter_all_lbl ) : selectedCategory.name );
	}

	@Override
	public final void showResults(List<GeoPoint2> results ) {
		resultsAdapter.setItems( results );
	}

	@Override
	public final void showEmptyState(CategorySearchPresenter.SearchState state ) {
		// The texts and image follow the current mode even when the container stays hidden.
		noResultsView.setFirstLine( isSearchBoxVisible ? R.string.search_no_results : R.string.places_no_results );
		noResultsView.setSecondLine( isSearchBoxVisible ? R.string.search_no_results_call_to_action : R.string.places_categories_no_results_call_to_action );
		noResultsView.setImage( isSearchBoxVisible ? iconResolver.getNoResultsIllustration() : iconResolver.getNothingNearbyIllustration() );
		// Only NO_RESULTS shows the empty view; every other state hides it.
		noResultsContainer.setVisibility( state == CategorySearchPresenter.SearchState.NO_RESULTS ? View.VISIBLE : View.GONE );
	}

	@Override
	public final void onRestoreState(Bundle state ) {
		// Reacts only to a result sent by AutomotiveCategorySelectionDialog that carries a
		// "resultCategory" key; other restored bundles are ignored.
		if ( AutomotiveCategorySelectionDialog.class.getName().equals( state.getString( "ResultFragmentName" ) ) && state.containsKey( "resultCategory" ) ) {
			CategorySearchPresenter presenter = getPresenter();
			CorPoiCategory selectedCategory = (CorPoiCategory) state.getSerializable( "resultCategory" );
			// A null result falls back to the presenter's parentCategory, the same id the subtitle
			// shows as "all".
			presenter.selectedCategoryRelay.onNext( selectedCategory == null ? presenter.parentCategory : selectedCategory );
			presenter.queryRelay.onNext( presenter.queryRelay.getValue() );
		}
	}

	@Override
	public final void onAttach(Activity activity ) {
		super.onAttach( activity );
		// Injection runs after super.onAttach and fills iconResolver, which showEmptyState needs.
		Application.component.inject( this );
	}

	@OnClick(R.id.filter_btn)
	public void onFilterClick() {
		Bundle arguments = new Bundle();
		// These keys match the ones AutomotiveCategorySelectionDialog.onCreate reads. Both must be
		// set, or the dialog fails when it builds its rows.
		arguments.putSerializable( "cor3PoiCategories", categories );
		arguments.putSerializable( "selectedPoiCategory", getPresenter().selectedCategoryRelay.getValue() );
		navigateOnTop( AutomotiveCategorySelectionDialog.class, arguments );
	}

	@OnClick(R.id.search_btn)
	public void onShowSearchClick() {
		// Set first, so saved state and the empty-state texts follow search mode.
		isSearchBoxVisible = true;

		titleContainer.setVisibility( View.GONE );
		searchEditLayout.setVisibility( View.VISIBLE );
		searchFilterLayout.setVisibility( View.GONE );
		toolbar.setSearchMode( true );
		toolbar.getSearchBox().showKeyboard();
	}

	@OnClick(R.id.clear_text_btn)
	public void onClearTextClick() {
		isSearchBoxVisible = false;

		titleContainer.setVisibility( View.VISIBLE );
		// Clears the field, the visible box and queryRelay together, so the highlighting, the
		// saved state and the presenter's input stay in step.
		query = "";
		toolbar.setSearchBoxText( "" );
		queryRelay.onNext( query );

		toolbar.setSearchMode( false );
		searchEditLayout.setVisibility( View.GONE );
		searchFilterLayout.setVisibility( View.VISIBLE );

		// Leaving search mode also closes the keyboard that onShowSearchClick opened by focusing
		// the box.
		hideKeyboard();
	}

}
