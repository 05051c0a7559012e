/*
 * Packs many small callbacks into one class: each instance holds a target and a kind, and every
 * interface method casts target to the type its branch needs. apply, transform and onToggled each
 * switch on kind with their own numbering, so one number means different things in each method,
 * while the other methods ignore kind. A handler works only for the method and kind it was built
 * for, because any other call casts target to an unrelated type. apply rethrows every throwable
 * unchanged, checked ones included.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;
import com.sysator.libmi9.liblicensing.objects.DownloadUrl;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.lists.adapter_delegate.store.offer.OfferDescriptionAdapterDelegate;
import com.sysator.ui.settings.SettingsToggleAdapterDelegate;
import com.sysator.ui.settings.SoundNavigationSettingsFragment;
import com.sysator.ui.warning.WarningPresenter;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import kotlin.Pair;
import java.util.concurrent.TimeUnit;

public final class ActionHandler
		implements Mapper,
		           LifecycleCallbacks,
		           Transformer,
		           PercentageAnimator.Listener,
		           PendingCall.Callback,
		           SettingsToggleAdapterDelegate.ToggleListener,
		           OfferDescriptionAdapterDelegate.DescriptionListener
{

	/**
	 * Returns true only when the item id changed and the previous id is a key of the
	 * shown-warnings map. A null previous wrapper or an empty previous value gives a null previous
	 * id, and a null map gives false. Example: previous "a" with "a" stored and current "b" gives
	 * true, while current "a" gives false.
	 */
	@Override
	public boolean shouldShowWarning(Object param) {
		WarningPresenter presenter = (WarningPresenter) target;
		Pair pair = (Pair) param;
		Optional2 previous = (Optional2) pair.getFirst();
		Optional2 current = (Optional2) pair.getSecond();
		IdentifiedItem previousItem;
		String previousId;
		if (previous != null && (previousItem = (IdentifiedItem) previous.get()) != null) {
			previousId = previousItem.getId();
		} else {
			previousId = null;
		}
		IdentifiedItem currentItem = (IdentifiedItem) current.get();
		String currentId = currentItem != null ? currentItem.getId() : null;
		Map<String, Boolean> shownWarnings = presenter.warningStore.getShownWarnings();
		boolean known = shownWarnings != null ? shownWarnings.containsKey(previousId) : false;
		return !Intrinsics.areEqual(currentId, previousId) && known;
	}

	/**
	 * Kind 9 sets whether street names are spoken. Every other kind sets the wrong-way warning and also reports
	 * the new value to analytics.
	 */
	@Override
	public void onToggled(boolean toggled) {
		switch (kind) {
			case 9: {
				BaseFragment fragment = (SoundNavigationSettingsFragment) target;
				fragment.mapViewHolder.getAudio().getAudioStatus().set(toggled);
				return;
			}
			default: {
				BaseFragment fragment = (WrongWaySettingsFragment) target;
				fragment.settings.warnings().wrongWay().set(toggled);
				fragment.analytics.onWrongWayWarningToggled(toggled);
				return;
			}
		}
	}

	@Override
	public Object apply(Object o) {
		try {
			switch (kind) {
				// Builds a download from the update result's URL, checksum and size, saved as
				// "update.apk" in the storage folder for "apkUpdates".
				case 0: {
					LocationSettings settings = (LocationSettings) target;
					ApkUpdateResult update = (ApkUpdateResult) o;
					DownloadUrl url = new DownloadUrl(update.getUrl(), update.getCrc(), update.getSize());
					String folder = settings.storage.getFolderPath("apkUpdates");
					return new DownloadRequest(url, PathUtils.join(folder, "update.apk"), "update.apk");
				}
				// startWith gives subscribers CoordinatorDefaults.INITIAL before any event
				// arrives. distinctUntilChanged skips repeated values, and switchMap drops the
				// previous inner stream whenever a new value arrives.
				case 1: {
					UpdateCoordinator coordinator = (UpdateCoordinator) target;
					UpdateRequest request = (UpdateRequest) o;
					Observable2 events = coordinator.events;
					CoordinatorLambdas filter = new CoordinatorLambdas(coordinator, 2);
					Observable2 mapped = new MapObservable<>(events, filter).startWith(CoordinatorDefaults.INITIAL);
					ValueMapper mapper = ValueMapper.INSTANCE;
					return new MapObservable<>(mapped, mapper).distinctUntilChanged().switchMap(new RequestLambdas(request, coordinator, 1));
				}
				case 2: {
					ItemCache cache = (ItemCache) target;
					List list = (List) o;
					LinkedHashMap itemsById = cache.itemsById;
					LinkedHashMap map = new LinkedHashMap<>();
					// keeps only the entries whose key matches no item of the list
					for (Map.Entry entry : (Set<Map.Entry>) itemsById.entrySet()) {
						// The labelled blocks form a search: matched is 1 when some list item's id
						// equals the entry key, and 0 when the list is empty or no item matches.
						// Example: cache keys a, b, c and list ids b leave a and c, in cache
						// order.
						int matched;
						found: {
							notFound: {
								if (!list.isEmpty()) {
									Iterator iterator = list.iterator();
									do {
										if (!iterator.hasNext()) {
											break notFound;
										}
									} while (!Intrinsics.areEqual(((IdentifiedItem) iterator.next()).getId(), entry.getKey()));
									matched = 1;
									break found;
								}
							}
							matched = 0;
						}
						if (matched == 0) {
							map.put(entry.getKey(), entry.getValue());
						}
					}
					return map.entrySet();
				}
				case 3: {
					ProductLoader loader = (ProductLoader) target;
					ProductQuery query = (ProductQuery) o;
					return loader.load(query);
				}
				// The signed-in flag is set before either task is built. listOfNotNull drops the
				// null slot, so the activation-type entry appears only for an activated account.
				// Both tasks run on the IO dispatcher.
				case 4: {
					AccountMenuModel model = (AccountMenuModel) target;
					io.reactivex.rxjava3.core.Completable result;
					if ((Boolean) o) {
						model.setSignedIn(true);
						List entries = ListUtils.listOfNotNull(new PluginKind[]{PluginKind.ACTION, PluginKind.ALL_FILES, PluginKind.ABANDON,
								model.account.status().activated ? PluginKind.ACTIVATION_TYPE : null});
						Context context = model.context;
						ScreenType screen = ScreenType.ACCOUNT;
						LoadAction action = new LoadAction(model, 5);
						result = RxBridge.toResult(SuspendBlocks.onDispatcher(WorkDispatchers.io, new OpenScreenTask(context, screen, entries, action, null)), ContextElements.NONE);
					} else {
						model.setSignedIn(false);
						Context context = model.context;
						result = RxBridge.toResult(SuspendBlocks.onDispatcher(WorkDispatchers.io, new CloseScreenTask(context, null)), ContextElements.NONE);
					}
					return result;
				}
				case 5: {
					String key = (String) target;
					ContentNode node = (ContentNode) o;
					return new Pair<>(key, node);
				}
				// Counts the matches (SearchResult.Item) and returns the empty list when that count
				// exceeds the limit; a null limit returns the list as is. Example: limit 2 with
				// three matches gives the empty list, and with two matches keeps the list. The ++i
				// < 0 test trips only when the count overflows past Integer.MAX_VALUE.
				case 6: {
					Number limit = (Integer) target;
					List list = (List) o;
					int i = 0;
					if (limit != null) {
						int intValue = limit.intValue();
						if (!list.isEmpty()) {
							Iterator iterator = list.iterator();
							while (iterator.hasNext()) {
								if (iterator.next() instanceof LaneItem.Lane && ++i < 0) {
									kotlin.collections.CollectionsKt.throwCountOverflow();
									throw null;
								}
							}
						}
						if (i > intValue) {
							list = kotlin.collections.CollectionsKt.emptyList();
						}
					}
					return list;
				}
				case 7:
					return ((ListProcessor) target).process((List) o);
				case 8: {
					LicenseManager2 provider = (LicenseManager2) target;
					return Observable2.from(provider.licenseStore.current());
				}
				case 9: {
					Observable2 results = ((ResultFetcher) target).fetch((FetchRequest) o);
					PassThrough identity = PassThrough.INSTANCE;
					Preconditions2.verifyPositive(2, "prefetch");
					return new ConcatMapObservable<>(results, identity, 2);
				}
				// new JSONObject throws a checked JSONException on malformed text, and the outer
				// catch rethrows it unchanged.
				case 10: {
					ResponseParser parser = (ResponseParser) target;
					String json = (String) o;
					return parser.parse(new JSONObject(json), null);
				}
				// MapLockPresenter's fullscreen timer on the other observable type (its latest camera
				// event paired with the fullscreen flag): as the default branch, empty when the flag
				// is false, one Unit after the configured delaySeconds when it is true.
				case 11: {
					MapLockPresenter model = (MapLockPresenter) target;
					androidx.core.util.Pair pair = (androidx.core.util.Pair) o;
					if (!(Boolean) pair.second) {
						return EmptyObservable.INSTANCE;
					}
					return Observable.just(Unit.INSTANCE).delay(model.config.timeouts().delaySeconds(), TimeUnit.SECONDS);
				}
				// A false flag completes at once with no item. A true flag emits one NoValue after
				// the configured delaySeconds value.
				default: {
					MapLockPresenter model = (MapLockPresenter) target;
					Pair pair = (Pair) o;
					Observable2 result;
					if (!(Boolean) pair.getSecond()) {
						result = Observable2.empty();
					} else {
						Observable2 single = Observable2.just(Unit.INSTANCE);
						long delay = model.config.timeouts().delaySeconds();
						result = single.delay(delay, TimeUnit.SECONDS);
					}
					return result;
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * At zero or below, the container becomes GONE and its bottom offset is cleared. Otherwise
	 * it becomes VISIBLE and is offset by Transitions.scale of its negative height and the
	 * percentage; for example, a 120-pixel bar at 0.5 passes -120 and 0.5.
	 */
	@Override
	public void onSlide(float navigationBottomBarPercentage) {
		AutomotiveNavigationFragment fragment = (AutomotiveNavigationFragment) target;
		fragment.navigationBottomBarPercentage = navigationBottomBarPercentage;
		if (navigationBottomBarPercentage <= 0.0F) {
			fragment.bottomBarContainer.setVisibility(View.GONE);
			fragment.bottomBarContainer.setTranslationY(0.0F);
		} else {
			fragment.bottomBarContainer.setVisibility(View.VISIBLE);
			View bottomBarContainer = fragment.bottomBarContainer;
			bottomBarContainer.setTranslationY(Transitions.scale(-bottomBarContainer.getHeight(), navigationBottomBarPercentage));
		}
	}

	@Override
	public Object apply2(Object o) {
		switch (kind) {
			// Mirrors the default branch of apply for the other observable type: empty when
			// disabled, and one null item after the delay when enabled.
			case 2: {
				com.sysator.automotive.ui.main.AutomotiveMainPresenter presenter = (com.sysator.automotive.ui.main.AutomotiveMainPresenter) target;
				Boolean enabled = (Boolean) o;
				Observable result;
				if (!enabled) {
					result = EmptyObservable.INSTANCE;
				} else {
					Observable single = Observable.just(null);
					long delay = presenter.config.timeouts().delaySeconds();
					result = single.delay(delay, TimeUnit.SECONDS);
				}
				return result;
			}
			// Asks the provider for an executor on every call, then attaches the shared
			// RemoteFetcher headers and an inner ResponseHandler of this fetcher to the request.
			case 4: {
				RemoteFetcher fetcher = (RemoteFetcher) target;
				String url = (String) o;
				RequestExecutor executor = fetcher.executorProvider.get();
				WebRequest request = new WebRequest(url);
				request.addHeaders(RemoteFetcher.HEADERS);
				request.listener = fetcher.new ResponseHandler();
				return executor.execute(RemoteFetcher.toRequestBuilder(request));
			}
			case 6: {
				String key = (String) target;
				ContentNode node = (ContentNode) o;
				return new KeyedValue<>(key, node);
			}
			case 7: {
				SearchClient client = (SearchClient) target;
				String url = (String) o;
				RequestSession session = client.session();
				WebRequest request = new WebRequest(url);
				request.mode = 1;
				ResultSource source = session.transport.send(request);
				Flowable.OnSubscribe adapter = new ResultSourceAdapter<>(source);
				return new Flowable<>(adapter);
			}
			default: {
				WebRequestDispatcher dispatcher = (WebRequestDispatcher) target;
				WebRequest request = (WebRequest) o;
				return dispatcher.clients.get(dispatcher.name).execute(request);
			}
		}
	}

	/**
	 * Counts the latch down once per completed task, so a waiting thread can continue when the
	 * count reaches zero. Always returns null.
	 */
	@Override
	public Object then(com.google.android.gms.tasks.Task task)
	{
		CountDownLatch latch = (CountDownLatch) target;
		latch.countDown();
		return null;
	}

	// SessionInitCallback (kind 5) builds this handler on its Single's emitter.
	public void submitText(String text) {
		((io.reactivex.rxjava3.core.SingleEmitter) target).onSuccess(text);
	}

	// Kind 5 as the Branch link listener: the link goes to the emitter, a library error fails it.
	public void onLinkCreate(String url, io.branch.referral.BranchError error) {
		if (error == null) {
			submitText(url);
		} else {
			((io.reactivex.rxjava3.core.SingleEmitter) target).onError(new RuntimeException(error.getMessage()));
		}
	}

	/**
	 * Kind 11, the offer description's read-more/less button: flips the store offer fragment's
	 * expanded flag from the item's state, which rebuilds the offer's rows.
	 */
	@Override
	public void onReadMoreLessClicked(OfferDescriptionAdapterDelegate.DescriptionItem item) {
		((com.sysator.ui.store.StoreOfferDetailsFragment) target).readMoreLessExpanded.accept(!item.expanded);
	}

	public ActionHandler(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	public final Object target;

	/**
	 * Chooses the branch in apply, transform and onToggled; a number is meaningful only within one
	 * method.
	 */
	public final int kind;

	// rethrows checked exceptions (e.g. from JSON parsing) without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T lets the throwable escape as-is; the RuntimeException return
		// type only lets callers write throw.
		throw (T) thrown;
	}

}
