/*
 * Serves help-center content from the Zendesk SDK as reactive streams, all gated on one shared
 * loadingState relay. When the feature flag and the app id, client id and URL resources are all
 * set, clearCache runs ZendeskSetup on the IO scheduler and feeds the outcome into loadingState;
 * in every other case it pushes false. Two pipelines derived from loadingState then drive
 * successState and errorState. Most fetches go through mapWithRetry, so they start only once
 * loadingState holds a value, and wrapCallback ties each SDK callback to its subscriber's
 * disposal.
 */
package ndrive;

import android.text.TextUtils;

import androidx.collection.LongSparseArray;

import com.sysator.oimapas.R;
import com.zendesk.sdk.model.helpcenter.Article;
import com.zendesk.sdk.model.helpcenter.SearchArticle;
import com.zendesk.sdk.model.helpcenter.help.HelpItem;
import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.sdk.model.request.UploadResponse;
import com.zendesk.service.SafeZendeskCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HelpCenterRepository implements HelpCenterService {

	public final CursorReader resources;

	public final ConnectivityProvider settings;

	public final SettingsStore api;

	public final ConnectivityListener crashReporter;

	public final ProductStore network;

	public final CoreServiceProvider sessionStore;

	public final ArrayList<Long> categoryIds = new ArrayList<>();
	
	public final LongSparseArray<String> querySubject = new LongSparseArray<>();

	public final BehaviorRelay<Boolean> loadingState = BehaviorRelay.create();

	public final BehaviorRelay<Boolean> successState = BehaviorRelay.create();

	public final BehaviorRelay<Boolean> errorState = BehaviorRelay.create();

	private final AtomicBoolean derivedPipelinesStarted = new AtomicBoolean(false);

	public HelpCenterRepository(final CursorReader resources, final SettingsStore api, final ConnectivityListener crashReporter,
								final ConnectivityProvider connectivity, final ProductStore network, final CoreServiceProvider sessionStore) {
		this.resources = resources;
		this.api = api;
		this.crashReporter = crashReporter;
		this.settings = connectivity;
		this.network = network;
		this.sessionStore = sessionStore;

		// A blank category id leaves the list empty. A non-numeric id is passed to the crash
		// reporter and also leaves the list empty.
		if (!TextUtils.isEmpty(resources.getString(R.string.moca_zendesk_category_id))) {
			try {
				categoryIds.add(Long.parseLong(resources.getString(R.string.moca_zendesk_category_id)));
			} catch (final NumberFormatException e) {
				crashReporter.report(e, false);
			}
		}
	}

	@Override
	public final Flowable<List<HelpItem>> getHelpItems() {
		final HelpItemsFetch source = new HelpItemsFetch(this);
		// Only the help-items fetch routes its errors through ErrorHandler3 before mapWithRetry.
		return mapWithRetry(new Flowable<List<HelpItem>>(source).doOnError(new ErrorHandler3(this, 6)));
	}

	@Override
	public final Flowable<Article> getArticleById(Long articleId) {
		return mapWithRetry(new Flowable<Article>(new ArticleFetch(this, articleId)));
	}

	/**
	 * Returns null for a null id or for an article with no stored URL.
	 */
	@Override
	public final String getArticleUrl(Long articleId) {
		if (articleId == null) {
			return null;
		}

		return querySubject.get(articleId, null);
	}

	@Override
	public final Flowable<String> getArticleBody(Article article, int titleId, int categoriesTitleId, int sourceTitleId, int actionsTitleId,
												 int supportTitleId) {
		// Maps the product store's fetch into a template built from the given title ids and
		// flattens it through SwitchAdapter. Any error is replaced by ArticleErrorFallback's
		// value, and the result is finally combined with the article.
		return network.fetch().map(new ArticleTemplateMapper(this, titleId, categoriesTitleId, sourceTitleId, actionsTitleId, supportTitleId)).flatMap(new SwitchAdapter(this, 7))
				.onErrorReturn(ArticleErrorFallback.INSTANCE).map(new ArticlePageMapper(this, article));
	}

	@Override
	public final Flowable<Article> getArticleByIdentifier(final String articleId) {
		// The identifier is read lazily and handed to DispatchingCallback of kind 11; this call is
		// not routed through mapWithRetry.
		return Flowable.fromCallable(new StringCallables(articleId, 2)).flatMap((Transformer) new DispatchingCallback(this, 11));
	}

	@Override
	public final Flowable<List<SearchArticle>> searchArticles(final String query) {
		return mapWithRetry(new Flowable<List<SearchArticle>>(new SearchArticleFetch(this, query)));
	}

	// The contact form passes its e-mail, the fixed subject and the user's text (DispatchCallback), in that order.
	@Override
	public final Flowable<CreateRequest> createRequest(final String email, final String subject, final String description, final List<String> attachments) {
		return mapWithRetry(new Flowable<CreateRequest>(new CreateRequestFetch(this, email, description, subject, attachments)));
	}

	@Override
	public final Flowable<UploadResponse> uploadAttachment(File attachment) {

		final AttachmentUploadFetch source = new AttachmentUploadFetch(this, attachment);
		return mapWithRetry(new Flowable<UploadResponse>(source));
	}

	@Override
	public final boolean isAvailable() {
		return resources.getBoolean(R.bool.moca_zendesk_enabled);
	}

	@Override
	public final Observable<Boolean> observeAvailability() {
		return errorState.asObservable();
	}

	@Override
	public final void clearCache() {
		// This false releases any fetch already waiting in mapWithRetry.
		if (!isAvailable()) {
			loadingState.accept(false);
			return;
		}

		final String zendeskAppId = resources.getString(R.string.moca_zendesk_app_id);
		final String zendeskClientId = resources.getString(R.string.moca_zendesk_client_id);
		final String zendeskSubDomain = resources.getString(R.string.moca_zendesk_url);

		if (!TextUtils.isEmpty(zendeskAppId) && !TextUtils.isEmpty(zendeskClientId) && !TextUtils.isEmpty(zendeskSubDomain)) {
			final Flowable source = Flowable.fromCallable(new ZendeskSetup(zendeskSubDomain, zendeskAppId, zendeskClientId));
			FlowableComposer loadAction = BlockingUtils.unwrap(BlockingUtils.newInstance(null));
			loadAction.transform(source).onErrorReturn(SwitchingFunction.RETURN_FALSE).subscribeOn(SchedulerHolder.io()).subscribe(this.loadingState);
			// Both derived pipelines use switchMap, so only the newest loadingState value's inner
			// stream counts. errorState also skips repeated values, and both pipelines deliver on
			// the IO scheduler.
			if (derivedPipelinesStarted.compareAndSet(false, true)) {
				this.loadingState.observe().switchMap(new KindRouter(this, 7)).observeOn(SchedulerHolder.io()).subscribe(this.successState);
				this.loadingState.observe().switchMap(new MultiDispatcher(this, 5)).distinctUntilChanged().observeOn(SchedulerHolder.io()).subscribe(this.errorState);
			}
		} else {
			loadingState.accept(false);
		}
	}

	/**
	 * Stores an ActionHandle in the emitter's holder, so disposing the subscriber runs
	 * CancelActions on the SafeZendeskCallback. The adapter inside checks that same holder before
	 * it delivers anything.
	 */
	public final <E> SafeZendeskCallback<E> wrapCallback(final ResultEmitter<? super E> callback) {
		final SafeZendeskCallback<E> zendeskCallback = new SafeZendeskCallback<E>(new ZendeskCallbackAdapter(callback));
		final CancelActions cancellationTask = new CancelActions(zendeskCallback, 1);
		final ActionHandle child = new ActionHandle(cancellationTask);
		callback.holder.set(child);
		return zendeskCallback;
	}

	/**
	 * BehaviorRelay replays its latest value, so after clearCache has pushed a value the source
	 * starts at once. Before that, the source waits for the first value.
	 */
	public final <E> Flowable<E> mapWithRetry(final Flowable<E> source) {
		return loadingState.observe().firstOrError().flatMap((Mapper) new CallbackDispatcher3(source, 5));
	}
}
