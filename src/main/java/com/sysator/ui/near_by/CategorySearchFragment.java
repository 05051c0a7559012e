/*
 * Lists search results inside one top category, narrowed either to a child category or by typed
 * text, with SuggestionsPresenter behind it. Typed text passes through a debounced stream into the
 * presenter's queryRelay, and picks from the toolbar filter submenu go into suggestionRelay. The
 * presenter answers through showResults with a UiState, and through showSuggestions with the child
 * categories that feed that submenu. Menu ids are category ids parsed by getCategoryId, which is
 * how onOptionsItemSelected maps a tapped item back to a category and how applyMenuItemStyle
 * highlights the selected one. @State fields survive recreation through
 * CategorySearchFragment$$StateSaver.
 */
package com.sysator.ui.near_by;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.lists.adapter_delegate.ResultAdapterDelegate;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.NSpinner;
import com.sysator.ui.common.views.SearchEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.ActionBar;
import ndrive.AppLog;
import ndrive.BottomSpacingDecoration;
import ndrive.CorPoiCategory;
import ndrive.FragmentCallbacksAdapter;
import ndrive.Functions;
import ndrive.GeoPoint2;
import ndrive.ItemAdapter;
import ndrive.Logger2;
import ndrive.MultiTypeDispatcher;
import ndrive.PresenterFragment;
import ndrive.RecyclerViewUtils;
import ndrive.RxTextView;
import ndrive.ScreenId;
import ndrive.AppSchedulers;
import ndrive.UiState;
import ndrive.ViewUtils;

public class CategorySearchFragment extends PresenterFragment<SuggestionsPresenter>
											implements SuggestionsPresenter.SuggestionsView
{
    public static final Logger2 LOG = AppLog.tagFor(CategorySearchFragment.class).build();
    /** The factory this screen publishes (ActionClickListener kind 5 checks it). */
    public static final ndrive.FragmentFactory FACTORY = new ndrive.FragmentFactory(CategorySearchFragment.class);

    @State public ArrayList<CorPoiCategory> childCategories = new ArrayList<>();
    /**
     * Menu id of the first filter entry; it is set once from the arguments and then restored.
     */
    @State public Integer topCategoryId;
	public CorPoiCategory topCategory;
	@State public CorPoiCategory selectedCategory;
	/**
	 * Last debounced search-box text; the result rows also use it to highlight matches.
	 */
	@State public String query = "";
    /**
     * Whether the search box is open; while it is, the search action is hidden.
     */
    @State public boolean isSearchBoxVisible = false;

    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.categories_empty_view) public EmptyStateView emptyView;
    @BindView(R.id.search_edit_layout) public View searchEditLayout;
    @BindView(R.id.search_box) public SearchEditText searchBox;
    @BindView(R.id.text_buttons) public ViewGroup textButtons;
	@BindView(R.id.spinner) public NSpinner spinner;

    public ItemAdapter<GeoPoint2> resultAdapter;

    @Override public final ScreenId getNavigationItem() {
        return ScreenId.NEARBY_CATEGORIES_SELECTED_CATEGORY;
    }

    @Override public final int getLayoutResId() {
        return R.layout.category_search_fragment;
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topCategory = (CorPoiCategory) getArguments().getSerializable("topCategory");
        // Only a fresh start seeds the id and the selection from the top category; after
        // recreation the state saver has already restored both.
        if (savedInstanceState == null && topCategory != null) {
            topCategoryId = getCategoryId(topCategory);
        	selectedCategory = topCategory;
        }
		setPresenterProvider(componentSupplier2 -> componentSupplier2.getSuggestionsPresenter());
    }

    @Override public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.menu_nearby_search, menu);

        final MenuItem filterItem = menu.findItem(R.id.action_filter);
        if (filterItem == null) return;

        final MenuItem searchItem = menu.findItem(R.id.action_search);
        if (searchItem != null){
            searchItem.setVisible(!isSearchBoxVisible);
        }

        // The submenu is filled only when the top category is marked selected and the submenu is
        // still empty, so its entries are never added twice.
        if (topCategory.selected && filterItem.hasSubMenu() && filterItem.getSubMenu().size() == 0) {
            final Menu filterSubMenu = filterItem.getSubMenu();
            applyMenuItemStyle(filterSubMenu.add(
					0, topCategoryId, 1, getString(R.string.places_filter_all_lbl)
			));
            for (final CorPoiCategory cat : childCategories) {
                // Each child is added under its parsed category id, so a tap can be matched back
                // in onOptionsItemSelected.
                applyMenuItemStyle(filterSubMenu.add(0, getCategoryId(cat), 196608, cat.title()));
            }
            // The filter is shown only when at least one child entry has joined the top entry;
            // with no children, it keeps its inflated visibility.
            if (filterSubMenu.size() > 1) {
                filterItem.setVisible(true);
            }
        }

        ViewUtils.tintMenuIcons(menu, getContext(), R.attr.app_bar_icon_color);
    }

	@Override public final boolean onOptionsItemSelected(final MenuItem item) {
		switch (item.getItemId()){
            case R.id.action_filter:
                return true;
            case R.id.action_search:
                isSearchBoxVisible = true;
                searchEditLayout.setVisibility(View.VISIBLE);
				searchBox.showKeyboard();
                item.setVisible(!isSearchBoxVisible);

                return true;

            default:
			    // Any other id is a filter entry. The loop scans every child without stopping, so
			    // the last match wins: with children parsed to 42 and 42, the second is picked.
			    CorPoiCategory categoryToApply = null;
			    for (final CorPoiCategory cat : childCategories) {
				    if (cat != null && getCategoryId(cat) == item.getItemId()) {
					    categoryToApply = cat;
				    }
			    }
				// The top entry is checked only after the children, so a child whose id equals
				// topCategoryId takes precedence.
				if (categoryToApply == null && item.getItemId() == topCategoryId){
					categoryToApply = topCategory;
			    }
				if (categoryToApply != null) {
					selectedCategory = categoryToApply;
					this.getPresenter().suggestionRelay.accept(selectedCategory);
				}
				else {
                    // An id that matches nothing leaves selectedCategory unchanged but still
                    // searches in the top category.
                    LOG.error("Attempting to search for unknown category:" + item.getItemId());
                    this.getPresenter().suggestionRelay.accept(topCategory);
                }
                // Rebuilding the menu reruns applyMenuItemStyle, so the highlight moves to the new
                // selection.
                getActivity().invalidateOptionsMenu();
			    return super.onOptionsItemSelected(item);
        }
	}

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        // Reapplies the restored search-box state after recreation and reopens the keyboard if the
        // box was open.
        searchEditLayout.setVisibility(isSearchBoxVisible ? View.VISIBLE : View.GONE);
        if (isSearchBoxVisible) {
            searchBox.showKeyboard();
        }

        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        final ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
	        setHasOptionsMenu(true);
        }

		toolbar.setTitle(topCategory.title());
        ViewUtils.tintToolbar(toolbar, R.attr.app_bar_icon_color);

	    // Result rows also highlight the current query. Both binding paths call highlight after
	    // the base binding, and the colour is resolved once, when the delegate is built.
	    resultAdapter = new ItemAdapter<>(null, new ResultAdapterDelegate(rootFragmentHolder, fragmentRouter, toastPresenter) {
	        public int highlightColor = ViewUtils.resolveColor(CategorySearchFragment.this.getContext(), R.attr.highlight_text_color);

            @Override public final void bindViewHolder(RecyclerView.ViewHolder holder, Object model) {
                VH vh = (VH) holder;
                final GeoPoint2 image = (GeoPoint2) model;
                super.bindResult(vh, image);
                highlight(vh, image, CategorySearchFragment.this.query, highlightColor);
            }

            @Override public final void bindResult(VH vh, GeoPoint2 image) {
                super.bindResult(vh, image);
                highlight(vh, image, CategorySearchFragment.this.query, highlightColor);
            }

            @Override public final void onItemClick(int position, GeoPoint2 model) {
                super.onItemClick(position, model);
				// Tapping a result records the top category's id, not the selected child's,
				// through settingsStore.addRecent.
				CategorySearchFragment.this.settingsStore.addRecent(CategorySearchFragment.this.topCategory.id);
            }
        });
        addLifecycleCallback(new FragmentCallbacksAdapter() {
            @Override public final void onFragmentDestroyed(BaseFragment fragment) {
                resultAdapter = null;
                removeLifecycleCallback(this);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(resultAdapter);
        RecyclerViewUtils.configure(recyclerView);
        recyclerView.addItemDecoration(new BottomSpacingDecoration(ViewUtils.dpToPxInt(1.0F, getContext())));

        searchBox.setText(query);
        // Text changes must settle for 250 ms before they are stored in query and pushed to
        // queryRelay; typing three letters quickly sends one value, not three.
        RxTextView.textChanges(searchBox)
                .subscribeOn(AppSchedulers.mainThread())
                .map(Functions.TEXT_TO_STRING)
                .debounce(250, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(text -> {
                    query = (String) text;
                    getPresenter().queryRelay.accept(query);
                });

    	// Watches the relay rather than the box. Emptiness is mapped to a Boolean and
    	// distinctUntilChanged passes only changes, so the text buttons toggle only when the query
    	// switches between empty and non-empty.
    	getPresenter().queryRelay.asObservable()
                .map((ndrive.Transformer) MultiTypeDispatcher.IS_EMPTY)
                .distinctUntilChanged()
                .compose(bindAllWithLifecycle())
                .visibleWhen(TextUtils.isEmpty(query))
                .subscribe(isEmpty -> textButtons.setVisibility((Boolean) isEmpty ? View.VISIBLE : View.GONE));
    }

    @Override public final void showResults(UiState<List<GeoPoint2>> state) {
        switch (state) {
            case UiState.Loading loading -> {
                spinner.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
            case UiState.Content content -> {
                spinner.setVisibility(View.GONE);
                if (state.getContent().isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);

                    // The message depends on the box: empty text means the category itself has no
                    // results, while non-empty text means the text search found nothing.
                    if (TextUtils.isEmpty(searchBox.getText().toString())) {
                        emptyView.setFirstLine(R.string.places_no_results);
                        emptyView.setSecondLine(R.string.places_categories_no_results_call_to_action);
                    } else {
                        emptyView.setFirstLine(R.string.search_no_results);
                        emptyView.setSecondLine(R.string.search_no_results_call_to_action);
                    }

                    // An empty result clears both the listed rows and settingsStore's recent
                    // entries.
                    resultAdapter.clearItems();
                    settingsStore.clearRecent();
                } else {
                    emptyView.setVisibility(View.GONE);
                    resultAdapter.setItems(state.getContent());
                }
            }
            // Any other state is logged with the query and the selected category, and the empty
            // view keeps whatever message it last had.
            default -> {
                LOG.error("Cor3 Category search failed! Text:" + query + " Category:" + selectedCategory.toString());
                spinner.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        }
	}

	@Override public final void showSuggestions(List<CorPoiCategory> suggestions) {
		// Copies the list into the saved field, then rebuilds the menu so the filter submenu
		// reflects it.
		childCategories = new ArrayList<>(suggestions);
		getActivity().invalidateOptionsMenu();
	}

	@OnClick(R.id.clear_text_btn)
	public void onClearTextClick() {
		// Emptying the box also sends an empty query through the debounced stream after 250 ms.
		searchBox.setText("");
        searchEditLayout.setVisibility(View.GONE);
        isSearchBoxVisible = false;
		hideKeyboard();
        getActivity().invalidateOptionsMenu();
	}

	// Category ids carry a one-character prefix before the numeric part
	public final int getCategoryId(CorPoiCategory cat){
		// A null category maps to 0, as does an id whose remainder is not a number; "c42" gives 42
		// and "cx" gives 0.
		if (cat==null) {
			return 0;
        }
        try{
            return Integer.valueOf(cat.id.substring(1));
        }
        catch (NumberFormatException exception){
            return 0;
        }
	}

	public final void applyMenuItemStyle(final MenuItem item) {
		if (item==null) {
			return;
        }

		// Only the entry whose id equals the selected category's id gets the primary-colour span
		// over its whole title; other entries keep their titles as they are.
		if (item.getItemId() == getCategoryId(selectedCategory)) {
			SpannableString spanString = new SpannableString(item.getTitle());

			spanString.setSpan(
					new ForegroundColorSpan(ViewUtils.resolveColor(getContext(), R.attr.primary_color)),
					0, spanString.length(), 0
			);
			item.setTitle(spanString);
		}
		else {
			item.setTitle(item.getTitle());
		}
	}
}
