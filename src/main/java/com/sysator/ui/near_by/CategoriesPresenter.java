/*
 * Loads category groups for the categories page and keeps the view informed of their state.
 * onCreate builds categoriesTask, a PipelineState started once with a unit value, that queries
 * categories with a per-category result limit read from resources. Two streams use the task's
 * states. The first combines them with connectivity into a UiState and renders it on the view. The
 * second takes the first connectivity value together with the latest task state and hands a
 * category list to CategoriesResultAction. resources and dataSource must be set before onCreate.
 */
package com.sysator.ui.near_by;

import android.os.Bundle;

import com.sysator.oimapas.R;

import java.util.List;

import ndrive.BasePresenter;
import ndrive.CategoriesCountQuery;
import ndrive.CategoriesResultAction;
import ndrive.CategoriesStatusRenderer;
import ndrive.CategoriesTaskCallback;
import ndrive.ConnectivityProvider;
import ndrive.CursorReader;
import ndrive.FlowFactoryLambda;
import ndrive.FunctionDispatcher2;
import ndrive.GeoPoint2;
import ndrive.MappingFunction3;
import ndrive.Observable;
import ndrive.ObservableComposer;
import ndrive.Observables;
import ndrive.PipelineState;
import ndrive.SearchSource;
import ndrive.StateFlowAdapter;
import ndrive.SwitchFunction;
import ndrive.SwitchingFunction;
import ndrive.Observable2;
import ndrive.TaskPolicies;
import ndrive.UiState;
import ndrive.UnitValue;

/**
 * CategoriesStatus is the status the view receives, and CategoriesView is what the view must
 * implement.
 */
public final class CategoriesPresenter extends BasePresenter<CategoriesPresenter.CategoriesView> {

    public static final int DEFAULT_INT = 0;
    public CursorReader resources;
    public ConnectivityProvider dataSource;
    public SearchSource categoryRepository;

    /**
     * Assigned in onCreate; null before that. Both streams in onCreate read its states.
     */
    public PipelineState<UnitValue, List<SearchSource.SearchCategoryData>> categoriesTask;
    public final GeoPoint2 searchResult;

    public CategoriesPresenter(GeoPoint2 searchResult) {
        this.searchResult = searchResult;
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // The limit comes from an integer resource. It is the same resource DiscoverPresenter
        // uses, so both screens cap their counts the same way.
        int maxCountPerCategory = resources.getInt(R.integer.moca_search_discover_view_all_max_results);
        CategoriesCountQuery categoriesSource = new CategoriesCountQuery(this, maxCountPerCategory);

        // Task.just(UnitValue.UNIT) triggers a single run with no input. "DiscoverTask" is only
        // the name label passed along.
        categoriesTask = new PipelineState<UnitValue, List<SearchSource.SearchCategoryData>>(
                Observable2.just(UnitValue.UNIT),
                new FlowFactoryLambda(categoriesSource), TaskPolicies.DEFAULT_POLICY,
                new CategoriesTaskCallback(this),
                "DiscoverTask");

        // combineLatest emits only once both the task states and connectivity have emitted at
        // least once. After that, a change in either one produces a new UiState.
        Observable<UiState<List<SearchSource.SearchCategoryData>>> status = Observable.combineLatest(
                Observables.from(new StateFlowAdapter<>(categoriesTask.states)),
                Observables.from(dataSource.observeConnectivity()),
                MappingFunction3.TRAFFIC_WARNING);

        Observable<UiState<List<SearchSource.SearchCategoryData>>> boundStatus =
                (Observable<UiState<List<SearchSource.SearchCategoryData>>>) ((ObservableComposer) bindToLifecycle()).call(status);
        Observable.Transformer viewTransformer = deliverToView();
        ((Observable<UiState<List<SearchSource.SearchCategoryData>>>) ((BasePresenter.ViewDelivery) viewTransformer).call(boundStatus))
                .subscribe(onView(CategoriesStatusRenderer.INSTANCE));

        // take(1) uses only the first connectivity value. withLatestFrom emits only if the task
        // has already published a state at that moment; otherwise that single value gives nothing.
        Observable<List<SearchSource.SearchCategoryData>> categories =
                Observables.from(dataSource.observeConnectivity())
                        .take(1)
                        .map((ndrive.Transformer) FunctionDispatcher2.EIGHT_MAPPER)
                        .withLatestFrom(Observables.from(new StateFlowAdapter<>(categoriesTask.states)), SwitchingFunction.IS_SUBCLASS_CHECK)
                        .map(SwitchFunction.emptyListMapper);


        ((Observable<List<SearchSource.SearchCategoryData>>) ((ObservableComposer) bindToLifecycle()).call(categories))
                .subscribe(new CategoriesResultAction(this, 5));
    }


    /**
     * The status values the view can be told to show.
     */
    public enum CategoriesStatus {
        OK,
        NO_NET,
        NO_RESULTS,
    }


    public interface CategoriesView {
        void setLoading(boolean status);

        void showCategories(List<SearchSource.SearchCategoryData> query);

        void showStatus(CategoriesStatus status);
    }
}
