/*
 * One class serves many small callbacks. Each instance carries a kind code, and every interface
 * method switches on that code to pick its behaviour. The codes are reused, so constants that
 * share a kind behave alike in every method; NavigationModeFn and SearchModeFn, for example, both
 * use 1. A kind missing from a method's switch falls to that method's default branch.
 */
package ndrive;

import android.util.JsonReader;
import android.util.SparseArray;

import com.sysator.automotive.ui.main.AutomotiveMainPresenter;
import com.sysator.automotive.ui.nearby.AutomotiveCategorySearchFragment;
import com.sysator.libmi9.liblicensing.objects.File;
import com.sysator.ui.quick_search.QuickSearchFragment;
import com.sysator.ui.quick_search.QuickSearchTextPresenter;
import com.sysator.ui.settings.AboutVersionFragment;
import com.sysator.ui.store.StorePresenter;
import com.sysator.ui.support.ContactFormPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import kotlin.Pair;

public final class MultiFunction implements Mapper, JsonParser.Reader, Transformer, BiConsumerCallback, SortComparator, Predicate2 {
    public static final MultiFunction SortListFn;
    /**
     * Lets through a condition that has just become true (connected, location available, online
     * mode on): the quick search re-checks its cached result only then.
     */
    public static final Predicate2<Object> BLOCK_AND = value -> Boolean.TRUE.equals(value);
    public static final MultiFunction NavigationModeFn;
    public static final MultiFunction FileContentFn;
    public static final MultiFunction CarrierFn;
    public static final MultiFunction ErrorResultFn;
    public static final MultiFunction ExtractTitlesFn;
    public static final MultiFunction ExtractValueFn;
    public static final MultiFunction TimerFn;
    public static final MultiFunction SearchModeFn;
    public static final MultiFunction ClientNameFn;
    public static final MultiFunction CarrierAltFn;
    public static final MultiFunction ErrorFlagFn;
    public static final MultiFunction SessionNameFn;
    public static final MultiFunction ErrorCodeFn;
    public static final MultiFunction CarrierAltFn2;
    public static final MultiFunction RecentFn;
    public static final MultiFunction EnabledFn;
    public static final Transformer ListItemFn;
    public static final MultiFunction SparseListFn;
    public static final MultiFunction SettingsFn;
    public static final MultiFunction SubscriptionFn;
    public static final MultiFunction ErrorFlagFn2;
    public static final MultiFunction SortCarrierFn;
    public static final MultiFunction CarrierNameFn;
    public static final MultiFunction PlainFn;
    /** apply2 kind 8 (true for any input): the contact form's created ticket read as "sent" (TaskCallable). */
    public static final MultiFunction SELECTOR = new MultiFunction(8);
    static {
        // Kinds 1 to 7 are each given to two constants, so FileContentFn and ClientNameFn,
        // CarrierFn and CarrierAltFn, ErrorResultFn and ErrorFlagFn, ExtractTitlesFn and
        // SessionNameFn, ExtractValueFn and ErrorCodeFn, and TimerFn and CarrierAltFn2 behave
        // identically.
        SortListFn = new MultiFunction(0);
        NavigationModeFn = new MultiFunction(1);
        FileContentFn = new MultiFunction(2);
        CarrierFn = new MultiFunction(3);
        ErrorResultFn = new MultiFunction(4);
        ExtractTitlesFn = new MultiFunction(5);
        ExtractValueFn = new MultiFunction(6);
        TimerFn = new MultiFunction(7);
        SearchModeFn = new MultiFunction(1);
        ClientNameFn = new MultiFunction(2);
        CarrierAltFn = new MultiFunction(3);
        ErrorFlagFn = new MultiFunction(4);
        SessionNameFn = new MultiFunction(5);
        ErrorCodeFn = new MultiFunction(6);
        CarrierAltFn2 = new MultiFunction(7);
        RecentFn = new MultiFunction(8);
        EnabledFn = new MultiFunction(9);
        ListItemFn = new MultiFunction(10);
        SparseListFn = new MultiFunction(11);
        SettingsFn = new MultiFunction(12);
        SubscriptionFn = new MultiFunction(13);
        ErrorFlagFn2 = new MultiFunction(14);
        SortCarrierFn = new MultiFunction(15);
        CarrierNameFn = new MultiFunction(16);
        PlainFn = new MultiFunction(17);
    }

    public final int kind;

    public MultiFunction(int kind) {
        this.kind = kind;
    }

    /**
     * In the Mapper form, kinds 0 to 6 each have a case, and any other kind, such as 7 or 17,
     * wraps the input with Task.wrap.
     */
    @Override
    public Object apply(Object obj) {
        switch(kind) {
            case 0:
            {
                // Kind 0 returns the given list ordered by TrafficLightIndexComparator.
                List list = (List) obj;
                return Lists.sortedWith(
                        list,
                        new TrafficLightIndexComparator()
                );
            }
            case 1:
            {
                Boolean navigation = (Boolean) obj;
                int defaultIndex = MapPresenter.DEFAULT_INDEX;
                NavigationMapView.ViewMode viewMode;
                // True maps to the NAVIGATION view mode and false to DEFAULT; a null Boolean
                // throws when booleanValue is called.
                if (navigation.booleanValue()) {
                    viewMode = NavigationMapView.ViewMode.NAVIGATION;
                } else {
                    viewMode = NavigationMapView.ViewMode.DEFAULT;
                }
                return viewMode;
            }
            case 2:
            {
                return ((File) obj).name; // guess: obfuscated b, the file's second field (name)
            }
            case 3:
            {
                return (GeoPoint3) ((Pair) obj).getSecond(); // guess: obfuscated value, the pair's second
            }
            case 4:
            {
                Throwable throwable = (Throwable) obj;
                // Kind 4 maps any throwable to the same PurchaseResult(1, null).
                return new StoreApi.PurchaseResult(1, null);
            }
            case 5:
            {
                // Collects the non-null sale option ids in iteration order: ids a, null, b give
                // [a, b].
                Iterable saleOptions = ((AppInfo) obj).saleOptions;
                ArrayList arrayList = new ArrayList();
                Iterator iterator = saleOptions.iterator();
                while (iterator.hasNext()) {
                    SaleOption saleOption = (SaleOption) iterator.next();
                    String id = saleOption.id;
                    if (id != null) {
                        arrayList.add(id);
                    }
                }
                return arrayList;
            }
            case 6:
            {
                return ((Response) obj).getBody();
            }
            default:
            {
                return Observable2.wrap((StreamSource) obj);
            }
        }
    }

    /**
     * In the Filter form, kind 6 passes a path that exists as a regular file and kind 9 passes a
     * response that is not valid. Every other kind expects an Optional and passes it when a value
     * is present.
     */
    @Override
    public boolean test(Object obj) {
        switch(this.kind) {
            case 6:
            {
                java.io.File file = (java.io.File) obj;
                if (file.exists() && file.isFile()) {
                    return true;
                }
                return false;
            }
            case 9:
            {
                Response response = (Response) obj;
                // The response is parsed before its valid flag is read, and the result is that
                // flag inverted.
                response.parse();
                if (response.isSuccess()) {
                    return false;
                }
                return true;
            }
        }
        return ((Optional) obj).isPresent();
    }

    /**
     * In the Transformer form, kinds 1, 2, 4, 5, 7, 8, 10, 11, 12 and 14 have cases. Kinds 0, 3,
     * 6, 9, 13 and anything above 14 wrap the input in UiState.Loading.
     */
    @Override
    public Object apply2(Object object) {
        switch(kind) {
            case 1: {
                RouteObserverState routeObserverState = (RouteObserverState) object;
                int defaultRequestCode = AutomotiveMainPresenter.INITIAL_INDEX;
                return routeObserverState.getGpsSignalLost();
            }
            case 2:
                TextEvent searchRequest = (TextEvent) object;
                int defaultDistance = AutomotiveCategorySearchFragment.DEFAULT_INT;
                // Kinds 2 and 10 both return the request's query as a String.
                return searchRequest.text.toString();
            case 4:
                Throwable throwable = (Throwable) object;
                // Kinds 4 and 14 turn any throwable into false, and kind 8 returns true for any
                // input.
                return Boolean.valueOf(false);
            case 5:
                JSONObject jSONObject = (JSONObject) object;
                // A session string is returned only when there is no error key and a user object
                // is present; a missing session also yields null.
                if (jSONObject.has("error")) {
                    return null;
                }
                if (jSONObject.optJSONObject("user") != null) {
                    return jSONObject.optString("session", null);
                }
                return null;
            case 7:
                GeoPoint3 searchContext = (GeoPoint3) object;
                long j = DefaultReportScheduler.REFRESH_INTERVAL_MS;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                Scheduler computation = SchedulerHolder.computation();
                // Builds an interval from an IntervalSource that gets REFRESH_INTERVAL_MS for both
                // timing arguments and the computation scheduler. startWith 0 makes a value come
                // out before the first tick, and each value is mapped through SwitchAdapter with
                // the search context.
                return Observable.interval(new IntervalSource(j, j, computation)).startWith((Object) Long.valueOf(0)).map(new SwitchAdapter(searchContext, 6));
            case 8:
                return Boolean.valueOf(true);
            case 10:
                TextEvent searchRequest2 = (TextEvent) object;
                return searchRequest2.text.toString();
            case 11:
                SparseArray sparseArray = (SparseArray) object;
                int zeroIndex = QuickSearchTextPresenter.ZERO_INDEX;
                // Returns the list stored at key 2, or an empty list when that key is absent.
                return (List) sparseArray.get(2, Collections.emptyList());
            case 12:
                Boolean bool3 = (Boolean) object;
                // True yields a null value passed through delay(6L), and false yields the empty
                // observable.
                if (bool3.booleanValue()) {
                    JustStream valueObservable = new JustStream<>(null);
                    TimeUnit timeUnit2 = TimeUnit.SECONDS;
                    return valueObservable.delay(6L, timeUnit2);
                }
                Observable observable = EmptyObservable.INSTANCE;
                return observable;
            case 14:
                Throwable throwable2 = (Throwable) object;
                return Boolean.valueOf(false);
            default:
                return new UiState.Loading(object);
        }
    }

    /**
     * In the comparator form, kind 13 orders purchase entries by product id ignoring case, so abc
     * sorts before ABD. Every other kind returns the first argument unchanged.
     */
    @Override
    public Object compare(Object obj, Object obj2) {
        switch(this.kind) {
            case 13:
                Entry<Purchase> entry = (Entry<Purchase>) obj;
                Entry<Purchase> entry2 = (Entry<Purchase>) obj2;
                return ((Purchase) entry.item).getProductId().compareToIgnoreCase(((Purchase) entry2.item).getProductId());
            default:
                Void voidResult = (Void) obj2;
                return obj;
        }
    }

    /**
     * JSON reading and the accept callback behave the same for every kind.
     */
    @Override
    public Object readJson(JsonReader jsonReader) throws IOException {
        return JsonParser.readJson(jsonReader);
    }

    /**
     * Sets the CategorySearchView's visibility from the Boolean argument, whatever the kind.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        ((CategorySearchView) obj).setVisible((Boolean) obj2);
    }
}
