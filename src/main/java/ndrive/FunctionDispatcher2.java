/*
 * Packs many small stream callbacks into one class. Each instance carries a kind, and every
 * interface method switches on that kind. The same instance therefore acts as a mapper,
 * transformer, predicate or consumer, depending on which method the stream calls. A kind not named
 * in a switch falls through to that method's default branch. combine ignores kind and combines two
 * UiState values. Several constants share a kind; ENTRY_PAIR_MAPPER and ZERO_MAPPER, for example,
 * behave identically.
 */
package ndrive;

import com.sysator.automotive.ui.quick_search.RouteOptionsPresenter;
import com.sysator.libmi9.liblicensing.objects.PackageOffer;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.navigation.presenters.SettingsPresenter;
import com.sysator.ui.near_by.CategoriesPresenter;
import com.sysator.ui.quick_search.QuickSearchBasePresenter;
import com.sysator.ui.settings.ItemsPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class FunctionDispatcher2 implements Mapper, BiConsumerCallback, Transformer, FilterPredicate, Combiner {
    public static final FunctionDispatcher2 ENTRY_PAIR_MAPPER = new FunctionDispatcher2(0);

    public static final FunctionDispatcher2 OFFER_ITEM_MAPPER = new FunctionDispatcher2(1);

    public static final FunctionDispatcher2 PRODUCT_TYPE_MAPPER = new FunctionDispatcher2(2);

    public static final FunctionDispatcher2 PROFILE_LOADER = new FunctionDispatcher2(3);

    public static final FunctionDispatcher2 SESSION_MAPPER = new FunctionDispatcher2(4);

    public static final FunctionDispatcher2 ZERO_MAPPER = new FunctionDispatcher2(0);

    public static final FunctionDispatcher2 ONE_MAPPER = new FunctionDispatcher2(1);

    public static final FunctionDispatcher2 TWO_MAPPER = new FunctionDispatcher2(2);

    public static final FunctionDispatcher2 THREE_MAPPER = new FunctionDispatcher2(3);

    public static final FunctionDispatcher2 FOUR_MAPPER = new FunctionDispatcher2(4);

    public static final FunctionDispatcher2 FIVE_MAPPER = new FunctionDispatcher2(5);

    public static final FunctionDispatcher2 SIX_MAPPER = new FunctionDispatcher2(6);

    public static final FunctionDispatcher2 SEVEN_MAPPER = new FunctionDispatcher2(7);

    public static final FunctionDispatcher2 EIGHT_MAPPER = new FunctionDispatcher2(8);

    public static final FunctionDispatcher2 NINE_MAPPER = new FunctionDispatcher2(9);

    public static final FunctionDispatcher2 TEN_MAPPER = new FunctionDispatcher2(10);

    public static final FunctionDispatcher2 ELEVEN_MAPPER = new FunctionDispatcher2(11);

    public static final FunctionDispatcher2 TWELVE_MAPPER = new FunctionDispatcher2(12);

    /**
     * Kind 13 is not named in any switch, so this instance always takes the default branch.
     */
    public static final FunctionDispatcher2 THIRTEEN_MAPPER = new FunctionDispatcher2(13);

    // Selects which of the merged callbacks this instance performs.
    public final int kind;

    public FunctionDispatcher2(int i) {
        this.kind = i;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                RouteOptionsPresenter.RouteOptionsView view = (RouteOptionsPresenter.RouteOptionsView) obj;
                UiState state = (UiState) obj2;
                int i = RouteOptionsPresenter.DEFAULT_VALUE;
                List routes = (List) state.getContent();
                // The flag is true only for a Content state, and the content list is passed
                // whatever the state type is.
                view.onRoutesReady(routes, state instanceof UiState.Content);
                return;
            case 7:
                ((SettingsPresenter.SettingsView) obj).updateText((String) obj2);
                return;
            // Every kind other than 0 and 7 treats obj as a results listener and passes the
            // UiState through to it.
            default:
                ((QuickSearchBasePresenter.ResultListener) obj).onResultsLoaded((UiState) obj2);
                return;
        }
    }

    @Override
    public Object combine(Object obj, Object obj2) {
        UiState state = (UiState) obj;
        UiState state2 = (UiState) obj2;
        // A null second state throws NullPointerException here.
        Objects.requireNonNull(state2);
        // A Loading state2 appends its content. With state holding [a, b] and state2 being
        // Loading(c), the result is Loading([a, b, c]). State's list is copied, not changed.
        if (state2 instanceof UiState.Loading) {
            List items = new ArrayList(((List) state.getContent()).size() + 1);
            items.addAll((Collection) state.getContent());
            items.add(state2.getContent());
            return new UiState.Loading<>(items);
        }
        // Any other state2 type ends the accumulation: the result is Content with state's list,
        // and state2's own content is dropped.
        List content = (List) state.getContent();
        return new UiState.Content<>(content);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        Object other;
        switch (this.kind) {
            case 0:
                NamePair pairVar = (NamePair) obj;
                // Pairs first and second into a billing product, in that order.
                return new BillingApi.Product(pairVar.first, pairVar.second);
            case 1:
                // Flattens an offer into a stream of its child offers.
                return Observable2.fromIterable(((PackageOffer) obj).children);
            case 2:
                return ((AdsPoiSearchResultList) obj).getData();
            case 3:
                Response response = (Response) obj;
                // Called before the flags and the body are read, as test also does.
                response.parse();
                // A response whose successful flag is false is the one whose body is parsed into
                // the core name and two file names.
                if (!response.finished) {
                    JsonObjectWrapper body = response.getResult();
                    String core = body.getString("core");
                    JsonArray files = body.getArray("all_files");
                    // Exactly two file names are required; any other count throws, with the status
                    // code in the message.
                    if (files.size() != 2) {
                        throw new Exception("Wrong array size: " + response.error);
                    } else {
                        other = Observable2.just(new NamedValues(core, new OpeningHoursEntry<>(files.getString(0), files.getString(1))));
                    }
                } else if (!response.isSuccess()) {
                    // A successful but invalid response is an error, while a successful and valid
                    // one yields an empty stream.
                    throw new Exception("Status error: " + response.error);
                } else {
                    int i = Observable2.BUFFER_SIZE;
                    other = Observable2.empty();
                }
                return other;
            case 10: // the locator list's order (ItemsPresenter maps by it as a Mapper): apply2's kind 10
                return apply2(obj);
            case 12:
                // guess: a text change's text (RxTextView.textChanges: the field's Editable), as it is.
                return obj;
            default:
                // Emits true while the GPS signal is present.
                return !((RouteObserverState) obj).getGpsSignalLost();
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 2:
                PackageOffer offer = (PackageOffer) obj;
                // Keeps only the package offers whose group type is TRAFFIC.
                return offer.groupType == ProductOffer.GroupType.TRAFFIC;
            default:
                Response response = (Response) obj;
                response.parse();
                // Passes the responses whose successful flag is false, the same case that apply
                // kind 3 parses.
                return !response.finished;
        }
    }

    @Override
    public Object apply2(Object obj) {
        switch (this.kind) {
            case 1:
                String str = (String) obj;
                RequestBuilder builder = new RequestBuilder(str);
                // Each string becomes a request builder with priority set to 1.
                builder.priority = 1;
                return builder;
            case 3:
                Long l = (Long) obj;
                // Wraps the id as a Loading state, which is the form that combine appends to an
                // accumulated list.
                return new UiState.Loading<>(l);
            case 5:
                return ((NavigationMode) obj).mode != 3;
            case 6:
                return ((RouteObserverState) obj).getDistanceToInstruction();
            case 8:
                Boolean bool = (Boolean) obj;
                int i = CategoriesPresenter.DEFAULT_INT;
                return bool;
            case 10:
                List list = (List) obj;
                int i2 = ItemsPresenter.DEFAULT_CODE;
                ArrayList arrayList = new ArrayList();
                // Works on a copy, so the caller's list is neither reordered nor shortened.
                List list2 = new ArrayList(list);
                // The first element stays first and only the rest are sorted: [x, c, a] becomes x,
                // then c and a in OfferComparator order. An empty list throws
                // IndexOutOfBoundsException here.
                arrayList.add(list2.remove(0));
                Collections.sort(list2, OfferComparator.COMPARATOR);
                arrayList.addAll(list2);
                return arrayList;
            case 11:
                CombinedOffer combinedOffer = (CombinedOffer) obj;
                return new UiState.Content<>(combinedOffer);
            default:
                // The default branch unwraps the held value.
                return ((PayloadHolder) obj).value;
        }
    }
}
