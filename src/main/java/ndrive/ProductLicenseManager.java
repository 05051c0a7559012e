/*
 * Exposes license and store state as reactive streams and records subscription progress in boolean
 * preferences. The constructor subscribes once to a mix of the license session and store
 * availability that keeps trialState updated. observeEnabled combines the session, loadingState
 * and the subscription manager's state. startPurchase, loadPromotions and loadOfferState build
 * one-shot results from the current offer. onSubscriptionState only ever sets flags, and each
 * later state sets more of them.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.common.fragments.FragmentNavigator;

import java.util.Objects;

public final class ProductLicenseManager implements LicenseStore {

	// ==================================================================================================================================

	public final LicenseService session;
	/**
	 * Asked for availability in the constructor and for promotions in loadPromotions.
	 */
	public final StoreApi scheduler;
	public final int mode;
	public final IntPreference cache;
	/**
	 * Set to true by onSubscriptionState for ordinals 2 to 4. observeEnabled reads it.
	 */
	public final BooleanPreference loadingState;
	/**
	 * Set to true for ordinals 3 and 4.
	 */
	public final BooleanPreference purchaseState;
	/**
	 * Set to true only for ordinal 4.
	 */
	public final BooleanPreference restoreState;
	/**
	 * Written by the subscription made in the constructor. observeTrialState shares its stream.
	 */
	public final BooleanPreference trialState;
	/**
	 * When true, loadPromotions completes at once without querying the store. isOfferEnabled also
	 * reads it.
	 */
	public final BooleanPreference offerState;
	public final SubscriptionManager offerProvider;

	// ==================================================================================================================================
	public ProductLicenseManager(final SubscriptionManager offerProvider, final LicenseService session, final StoreApi scheduler, final int mode, final IntPreference cache, final BooleanPreference loadingState, final BooleanPreference purchaseState, final BooleanPreference restoreState, final BooleanPreference trialState, final BooleanPreference offerState) {
		super();
		this.offerProvider = offerProvider;
		this.session = session;
		this.scheduler = scheduler;
		this.mode = mode;
		this.cache = cache;
		this.loadingState = loadingState;
		this.purchaseState = purchaseState;
		this.restoreState = restoreState;
		this.trialState = trialState;
		this.offerState = offerState;

		// stores the combined license and store state in the trial preference
		final Observable combined = Observable.combineLatest(session.clearCache().switchMap((Mapper) new DispatchingAction(this, 4)).distinctUntilChanged(),
				StreamConverters.toStream(scheduler.isAvailable()), StreamFunctions.PAIR_COMBINER).distinctUntilChanged();
		Objects.requireNonNull(trialState);
		// The subscription starts inside the constructor, so trialState may be written before the
		// constructor returns.
		combined.subscribe(new SwitchingConsumer(trialState, 1));
	}

	// ==================================================================================================================================
	@Override
	public final Observable<Boolean> observeEnabled() {
		// startWith(null) gives the session source a value from the start. Each combined triple is
		// then switched through LicenseStateSwitch, and repeated results are suppressed.
		return Observable.combineLatestOfThree(session.clearCache().startWith(null), loadingState.observe(),
				StreamConverters.toStream(offerProvider.observeState()), TripleCombiners.COMBINER)
				.switchMap(new KindRouter(this, 3)).distinctUntilChanged();
	}

	@Override
	public final Observable<Boolean> observeTrialState() {
		// share() lets several observers use one subscription to the preference stream.
		return trialState.observe().share();
	}

	/**
	 * The startup flow's name for isOfferEnabled (the trial service's one synchronous flag): with a
	 * licence and no onboarding due, a true value lets startup skip the licence sync.
	 */
	public final boolean hasDownloadedMaps() {
		return isOfferEnabled();
	}

	@Override
	public final boolean isOfferEnabled() {
		// Reads the stored value directly, without waiting on any stream.
		return (Boolean) ((PreferenceValue) offerState).get();
	}

	// ==================================================================================================================================

	@Override
	public final Flowable<Boolean> startPurchase(final FragmentNavigator navigator) {
		// The current offer is mapped through TITLE_SELECTOR and flattened with ERROR_RESULT into
		// a single value.
		final Flowable password = currentOffer().map(DispatchFunction.TITLE_SELECTOR).onErrorReturn(MultiFunction3.ERROR_RESULT::apply2);
		// DispatchCallback runs after observeOn, so it executes on an io thread, not on the
		// caller's thread.
		return password
				.map(new MultiPurposeHandler(this, 3)::apply2)
				.observeOn(SchedulerHolder.io())
				.flatMap((Mapper<Object, Flowable<Boolean>>) pair -> Flowable.fromSingle(ResultStream.toRx((ResultStream<Boolean>) new DispatchCallback(navigator, 4).apply2(pair))));
	}

	// ==================================================================================================================================
	@Override
	public final Flowable<Void> loadPromotions() {
		if ((Boolean) ((PreferenceValue) offerState).get()) {
			// When offerState is true, the result completes with null and the store is not
			// queried.
			return new ImmediateResult<>(null);
		}
		return RxConverters.flowableOf(scheduler.getPromotions()).map(new PromotionLoader(this, 6));
	}

	/**
	 * The licence's current offer (the session's observeOffer) as a stream, for observeEnabled's
	 * check (KindRouter kind 3): an unlicensed device gives none.
	 */
	public final Observable2<ProductOffer> loadProductOffers() {
		return Observables.wrap(currentOffer().toObservable());
	}

	// ==================================================================================================================================
	public final Flowable<ProductOffer> currentOffer() {
		return session.observeOffer();
	}

	// ==================================================================================================================================
	@Override
	public final Flowable<ResultPair<SubscriptionManager.SubscriptionState, ProductOffer>> loadOfferState() {
		// When the subscription manager is enabled, it is dismissed and a NONE state with no offer
		// is returned at once, without touching the session.
		if (offerProvider.isEnabled()) {
			offerProvider.dismiss();
			ResultPair<SubscriptionManager.SubscriptionState, ProductOffer> pair = new ResultPair<>(SubscriptionManager.SubscriptionState.NONE, null);
			return new ImmediateResult<>(pair);
		}

		// Otherwise the current offer passes through KIND4 and FIVE and is handled by LoadAction.
		// ConsumerDispatcher observes the outcome before the value becomes the result.
		return currentOffer().map(CompositeFunction.KIND4::apply2).onErrorReturn(MultiModeFunction.FIVE::apply2).map(new LoadAction(this, 4))
				.doOnEvent(new ConsumerDispatcher(this, 2)).map(ResultFunctions.TO_RESULT);
	}

	// ==================================================================================================================================
	@Override
	public final void onSubscriptionState(final SubscriptionManager.SubscriptionState state) {
		// Goes by the enum's ordinal. Ordinal 2 sets loading, 3 adds purchase, and 4 adds restore,
		// so each higher state also sets the lower flags. Other ordinals change nothing, and no
		// flag is ever cleared here.
		switch (state.ordinal()) {
		case 2:
			loadingState.set(Boolean.TRUE);
			break;
		case 3:
			loadingState.set(Boolean.TRUE);
			purchaseState.set(Boolean.TRUE);
			break;
		case 4:
			loadingState.set(Boolean.TRUE);
			purchaseState.set(Boolean.TRUE);
			restoreState.set(Boolean.TRUE);
			break;
		}
	}

	// ==================================================================================================================================
	@Override
	public final void release() {
	}
}
