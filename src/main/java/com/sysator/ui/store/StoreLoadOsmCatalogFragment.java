/*
 * Screen that waits for the map catalog category: the presenter drives showLoading, showError and
 * showCategory, and showCategory stores the category in a state-saved relay. Each onResume
 * subscribes to that relay through bindToLifecycle with a ConsumerDispatcher, and getCategory
 * answers CategoryProvider callers from the same relay. The toolbar title comes from the "title"
 * argument, which onCreate reads before onViewCreated applies it.
 */
package com.sysator.ui.store;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.evernote.android.state.State;
import com.sysator.oimapas.R;

import androidx.appcompat.app.ActionBar;
import ndrive.BehaviorRelay;
import ndrive.CategoryProvider;
import ndrive.ConsumerDispatcher;
import ndrive.Observable;
import ndrive.ObservableComposer;
import ndrive.PresenterFragment;
import ndrive.RelayBundler;
import ndrive.RequiresPresenter;
import ndrive.ScreenId;
import ndrive.StoreCategory;
import ndrive.ViewUtils;

@RequiresPresenter(StoreLoadOsmCatalogPresenter.class)
public class StoreLoadOsmCatalogFragment extends PresenterFragment<StoreLoadOsmCatalogPresenter> implements StoreLoadOsmCatalogPresenter.View2, CategoryProvider {

    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.spinner)
    public View spinner;
    @BindView(R.id.error_view)
    public View error;
    @State(RelayBundler.class)
    public BehaviorRelay<StoreCategory> categoryLoaded = BehaviorRelay.create();
    public int title = 0;

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.ONBOARDING_CHOOSE_MAP;
    }

    @Override
    public final void showLoading() {
        spinner.setVisibility(View.VISIBLE);
        error.setVisibility(View.GONE);
    }

    @Override
    public final void showError() {
        spinner.setVisibility(View.GONE);
        error.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // getInt yields 0 when the argument is missing.
        title = getArguments().getInt("title");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new subscription is made on every resume; bindToLifecycle decides when it ends.
        final BehaviorRelay<StoreCategory> categoryLoaded = this.categoryLoaded;
        final Observable.Transformer transformer = bindToLifecycle();
        ((Observable) ((ObservableComposer) transformer).apply(categoryLoaded)).subscribe(
                new ConsumerDispatcher(this, 9)
        );
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);

        final ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
        ViewUtils.tintToolbar(toolbar, R.attr.app_bar_icon_color);
    }

    @Override
    public final void showCategory(StoreCategory category) {
        spinner.setVisibility(View.GONE);
        error.setVisibility(View.GONE);

        categoryLoaded.accept(category);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.store_load_osm_catalog_fragment;
    }

    @Override
    public final StoreCategory getCategory(long id) {
        // The id is not consulted; callers get whatever category the relay currently holds.
        return categoryLoaded.getValue();
    }
}
