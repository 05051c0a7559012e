/*
 * Drives the help-center screen with two background tasks: a one-shot structure load and an
 * article search that reruns whenever searchQuery emits a new value. Each task's results and its
 * state are passed through bindToLifecycle() and deliverToView() before going to the view. The state
 * streams are first combined with a loading flag derived from the query. Connectivity changes are
 * watched separately so that a task can be restarted or reloaded. showArticle is a separate
 * one-shot path that fetches an article and maps the five style inputs into its result.
 */
package com.sysator.ui.support;

import android.content.Context;
import android.os.Bundle;

import com.sysator.oimapas.R;
import com.zendesk.sdk.model.helpcenter.Article;
import com.zendesk.sdk.model.helpcenter.SearchArticle;
import com.zendesk.sdk.model.helpcenter.help.HelpItem;

import java.util.List;

import ndrive.ArticleBodyMapper;
import ndrive.ArticleSearchFactory;
import ndrive.ArticlesStateConsumer;
import ndrive.BackgroundTask;
import ndrive.BasePresenter;
import ndrive.BehaviorRelay;
import ndrive.ResultDispatcher2;
import ndrive.Callbacks;
import ndrive.ConnectivityService;
import ndrive.Consumers;
import ndrive.ItemPair;
import ndrive.FeedbackErrorConsumer;
import ndrive.FirstDeliveryTransformer;
import ndrive.HelpCenterService;
import ndrive.LambdaSwitch;
import ndrive.Mappers;
import ndrive.Observable;
import ndrive.ObservableComposer;
import ndrive.PairFunctions;
import ndrive.PresenterErrorHandler;
import ndrive.PresenterFunctions;
import ndrive.ReloadConditions;
import ndrive.RetryConditions;
import ndrive.StatePairing;
import ndrive.StreamAdapter;
import ndrive.StructureCallable;
import ndrive.StructureStateConsumer;
import ndrive.TaskAdapter;
import ndrive.TaskReloadAction;
import ndrive.TaskRestartAction;
import ndrive.ThemeTextAttrsKt;
import ndrive.ViewActions;

public final class HelpCenterPresenter extends BasePresenter<HelpCenterPresenter.HelpCenterView> {
    public ConnectivityService service;
    public HelpCenterService helpCenterService;

    /**
     * Pushing a value here feeds both the article search task and, through the mapping in
     * onCreate, loadingSubject.
     */
    public final BehaviorRelay<String> searchQuery = BehaviorRelay.create();
    /**
     * Its only source is the searchQuery mapping in onCreate, so it emits nothing until a query is
     * pushed.
     */
    public final BehaviorRelay<Boolean> loadingSubject = BehaviorRelay.create();

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        BackgroundTask.Builder structureBuilder = BackgroundTask.create(new StructureCallable(this));
        structureBuilder.errorHandler = new PresenterErrorHandler(this);
        structureBuilder.name = "HelpCenter StructureTask";
        BackgroundTask structureTask = structureBuilder.build();

        // distinctUntilChanged stops an identical repeated query from starting a second search.
        BackgroundTask.Builder articlesBuilder = BackgroundTask.fromFlowable(searchQuery.distinctUntilChanged(), new ArticleSearchFactory(this, 16));
        articlesBuilder.errorHandler = new PresenterErrorHandler(this);
        articlesBuilder.name = "HelpCenter ArticlesTask";
        BackgroundTask articlesTask = articlesBuilder.build();

        // The flag is deduplicated, so a run of queries that map to the same flag emits only once.
        searchQuery.map(PresenterFunctions.QUERY_TO_FLAG).distinctUntilChanged().forwardTo(loadingSubject);

        // All four view streams follow the same order: task output, then bindToLifecycle(), then
        // deliverToView(), then subscribe with a viewAction.
        Observable structureResults = structureTask.results();
        Observable boundStructure = (Observable) ((ObservableComposer) bindToLifecycle()).apply(structureResults);
        Observable.Transformer structureDelivery = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) structureDelivery).apply(boundStructure)).subscribe(onView(Consumers.STATUS));

        Observable articlesResults = articlesTask.results();
        Observable boundArticles = (Observable) ((ObservableComposer) bindToLifecycle()).apply(articlesResults);
        Observable.Transformer articlesDelivery = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) articlesDelivery).apply(boundArticles)).subscribe(onView(ViewActions.SHOW_SEARCH_RESULTS));

        // combineLatest emits only after both loadingSubject and the task state have each emitted
        // at least once. Until a query is pushed, no structure state reaches the view.
        Observable structureState = Observable.combineLatest(loadingSubject, structureTask.state(), Mappers.COMBINE_ARTICLES);
        Observable boundStructureState = (Observable) ((ObservableComposer) bindToLifecycle()).apply(structureState);
        Observable.Transformer structureStateDelivery = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) structureStateDelivery).apply(boundStructureState))
                .subscribe(onView(new StructureStateConsumer(this, 13)), errorAction());

        // This mirrors the structure pairing above but combines with
        // Callbacks.COMBINE_SEARCH_STATE. Its consumer is an ArticlesStateConsumer rather than a
        // StructureStateConsumer.
        Observable articlesState = Observable.combineLatest(loadingSubject, articlesTask.state(), Callbacks.COMBINE_SEARCH_STATE);
        Observable boundArticlesState = (Observable) ((ObservableComposer) bindToLifecycle()).apply(articlesState);
        Observable.Transformer articlesStateDelivery = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) articlesStateDelivery).apply(boundArticlesState))
                .subscribe(onView(new ArticlesStateConsumer(this, 16)), errorAction());

        // Connectivity updates, paired with each task's state, are filtered and then handed back to that task
        Observable articlesRetry = StreamAdapter.toObservable(service.observeConnected()).skip(1)
                .withLatestFrom(articlesTask.state(), PairFunctions.CONNECTED_WITH_ARTICLES_STATE)
                .filter(RetryConditions.ARTICLES_FAILED);
        ((Observable) ((ObservableComposer) bindToLifecycle()).apply(articlesRetry)).subscribe(new TaskRestartAction(articlesTask, 11));

        // skip(1) drops the first connectivity value so that only later changes count. Each change
        // is paired with the task's latest state and filtered. Unlike the articles path, which
        // restarts its task, the structure task is reloaded.
        Observable structureRetry = StreamAdapter.toObservable(service.observeConnected()).skip(1)
                .withLatestFrom(structureTask.state(), StatePairing.CONNECTED_WITH_STRUCTURE_STATE)
                .filter(ReloadConditions.STRUCTURE_FAILED);
        ((Observable) ((ObservableComposer) bindToLifecycle()).apply(structureRetry)).subscribe(new TaskReloadAction(structureTask, 10));
    }

    /**
     * Each call starts a new lookup by articleId and maps the article with the five rating inputs.
     * deliverFirst passes on the first result, which goes to LambdaSwitch.MERGE_TASK_RESULT, while
     * errors go to a FeedbackErrorConsumer.
     */
    public final void showArticle(Long articleId, int selectedRating, int ratingsEnabled, int commentsDisabled, int selectedTagsCount, int commentLength) {
        Observable article = TaskAdapter.toObservable(helpCenterService.getArticleById(articleId).map(
            new ArticleBodyMapper(this, selectedRating, ratingsEnabled, commentsDisabled, selectedTagsCount, commentLength)));
        Observable boundArticle = (Observable) ((ObservableComposer) bindToLifecycle()).apply(article);
        Observable.Transformer delivery = deliverFirst();
        Observable deliveredArticle = (Observable) ((FirstDeliveryTransformer) delivery).apply(boundArticle);
        deliveredArticle.subscribe(new ResultDispatcher2(LambdaSwitch.MERGE_TASK_RESULT, new FeedbackErrorConsumer(this, 10)));
    }

    /**
     * showArticle with the article styling read from the theme of the given context, as the
     * automotive help centre's article rows and search hits open an article.
     */
    public final void showArticle(Long articleId, Context context) {
        showArticle(articleId,
                ThemeTextAttrsKt.resolveTextAttr(context, R.attr.support_help_center_article_body_text),
                ThemeTextAttrsKt.resolveTextAttr(context, R.attr.support_help_center_article_title_text),
                ThemeTextAttrsKt.resolveTextAttr(context, R.attr.support_help_center_article_background),
                ThemeTextAttrsKt.resolveTextAttr(context, R.attr.support_help_center_article_link_text),
                ThemeTextAttrsKt.resolveTextAttr(context, R.attr.support_help_center_article_link_highlight));
    }

    // === Model

    public enum ArticlesStatus {
        OK,
        NO_NET,
        NO_RESULTS
    }

    // === View interface

    public interface HelpCenterView {
        void setLoading(boolean show);
        void showHelpItems(List<HelpItem> items);
        void showSearchResults(List<SearchArticle> articles);
        /**
         * The Either carries either the loaded Article or a String.
         */
        void onArticleLoaded(ItemPair<Article, String> status);
        void showStatus(ArticlesStatus status, boolean visible);
        void setRefreshing(boolean reset);

        /** Shows the content's help items (LambdaSwitch's default kind). guess: the content is its item list. */
        default void showContent(ndrive.HelpContent content) {
            showHelpItems(content.items);
        }
    }
}
