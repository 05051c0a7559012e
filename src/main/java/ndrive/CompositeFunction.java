/*
 * Gathers many small stream callbacks behind one class. The kind given to the constructor selects
 * the behavior of apply2, combine and accept, while apply ignores it. Each method switches
 * on kind with a default branch for every kind it does not list, so a kind meant for one method
 * quietly takes another method's default branch. Arguments are cast to the type each branch
 * expects, so a wrong input type fails with a ClassCastException. The shared KIND constants give
 * one instance for each kind from 0 to 21.
 */
package ndrive;

import androidx.core.util.Pair;

import com.sysator.automotive.ui.main.MainPresenter;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchFragment;
import com.sysator.common.services.advertisement.NBanner;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.details.DetailsFragment;
import com.sysator.ui.navigation.presenters.GuidancePresenter;
import com.sysator.ui.onboard.OnboardMapSelectorPresenter;
import com.sysator.ui.quick_search.QuickSearchTextPresenter;
import com.sysator.ui.route_planner.RouteSimulationPresenter;
import com.sysator.ui.startup.SplashFragment;
import com.sysator.ui.store.StoreListPresenter;
import com.sysator.ui.store.StoreOfferDetailsPresenter;
import com.sysator.ui.support.SupportPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class CompositeFunction
implements io.reactivex.rxjava3.functions.Function<Object[], Object>, Combiner,
BiConsumerCallback,
Transformer,
Predicate2<Object> {
    public static final CompositeFunction KIND0 = new CompositeFunction(0);
    /**
     * Fixed at construction; apply2, combine and accept read it on every call, while apply
     * never does.
     */
    public final int kind;

    @Override
    public final Object apply(Object[] objectArray) {
        // Concatenates all list arguments into a single list.
        int index = 0;
        int total = 0;
        // The first pass only sums sizes, so the merged list is allocated once at its final
        // capacity; lists of sizes 2 and 3 give a total of 5.
        for (Object item : objectArray) {
            total += ((List) item).size();
        }
        List result;
        // No arguments, or only empty lists, return the shared immutable empty list, so callers
        // must not add to the result.
        if (total == 0) {
            result = Collections.emptyList();
        } else {
            ArrayList merged = new ArrayList<>(total);
            int length = objectArray.length;
            // The second pass copies the lists in argument order, so [a] then [b, c] gives [a, b,
            // c].
            for (; index < length; index++) {
                merged.addAll((List) objectArray[index]);
            }
            result = merged;
        }
        return result;
    }

    public static final CompositeFunction KIND1 = new CompositeFunction(1);
    public static final CompositeFunction KIND2 = new CompositeFunction(2);

    /** As a filter: keeps an item when apply2 gives TRUE for it (kind 14 passes the flag through). */
    @Override
    public final boolean test(Object object) {
        return Boolean.TRUE.equals(apply2(object));
    }

    @Override
    public final Object apply2(Object object) {
        switch (this.kind) {
            // Handles kinds 0, 1, 10, 12, 13, 15, 16, 20, 21 and any other unlisted value. It
            // returns TRUE as soon as one element is true, and FALSE for an empty list or when
            // every element is false.
            default: {
                List values = (List)object;
                Iterator<Boolean> iterator = values.iterator();
                Object anyTrue;
                while (iterator.hasNext()) {
                    // Stops at the first true element, so later elements are never read.
                    if (!iterator.next().booleanValue()) continue;
                    anyTrue = Boolean.TRUE;
                    return anyTrue;
                }
                anyTrue = Boolean.FALSE;
                return anyTrue;
            }
            case 19: {
                return ((GuidanceMode)object).value();
            }
            // Passes the flag through unchanged; kind 14 does the same.
            case 18: {
                Boolean flag = (Boolean)object;
                return flag;
            }
            case 17: {
                OfferState offerState = (OfferState)object;
                // Pairs the offer with whether its status is INSTALLED; any other status gives
                // false.
                return new Pair<>(offerState.offer(), offerState.status() == ProductOffer.OfferStatus.INSTALLED);
            }
            case 14: {
                Boolean flag = (Boolean)object;
                int n = SplashFragment.DEFAULT_POSITION;
                return flag;
            }
            // Maps any error to null.
            case 11: {
                Throwable t = (Throwable)object;
                return null;
            }
            case 9: {
                NavigationModeState state = (NavigationModeState)object;
                return GuidanceMode.from(state.mode);
            }
            case 8: {
                NBanner.BannerState bannerState = (NBanner.BannerState)object;
                // True for every banner state except COLLAPSED.
                return (bannerState != NBanner.BannerState.COLLAPSED ? 1 : 0) != 0;
            }
            case 7: {
                JSONObject jSONObject = (JSONObject)object;
                // Reads the success field; a missing field gives false.
                return jSONObject.optBoolean("success", false);
            }
            case 6: {
                List list = (List)object;
                return ListOps.wrap(list);
            }
            case 5: {
                Throwable t = (Throwable)object;
                // Maps any error to false.
                return false;
            }
            case 4: {
                ProductOffer productOffer = (ProductOffer)object;
                // Wraps the offer in a present optional value.
                return new OptionalPresent<>(productOffer);
            }
            case 3: {
                ValueHolder holder = (ValueHolder)object;
                return holder.value;
            }
            case 2: {
                TextEvent entry = (TextEvent)object;
                return entry.text.toString();
            }
        }
    }

    public CompositeFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object combine(Object object, Object other) {
        switch (this.kind) {
            // Every kind except 12 keeps the first argument, the offer state, and drops the flag.
            default: {
                OfferState offerState = (OfferState)object;
                Boolean flag = (Boolean)other;
                return offerState;
            }
            case 12: 
        }
        // Kind 12 keeps the second argument, the optional value, and drops the first, which is
        // typed as Void.
        Void ignored = (Void)object;
        Optional2 optionalValue = (Optional2)other;
        int n = QuickSearchTextPresenter.UPDATE_INTERVAL;
        return optionalValue;
    }

    @Override
    public final void accept(Object object, Object other) {
        switch (this.kind) {
            // Every kind other than 1, 10 or 13 shows the offer on a store list view.
            default: {
                ((StoreListPresenter.View)object).showOffer((Optional2)other);
                return;
            }
            case 13: {
                RouteSimulationPresenter.SimulationView view = (RouteSimulationPresenter.SimulationView)object;
                Pair pair = (Pair)other;
                // The pair's first part is cast to Float and its second to Boolean, so the pair
                // must be built in that order.
                view.showDemoState((Float)pair.first, (Boolean)pair.second);
                return;
            }
            case 10: {
                GuidancePresenter.View view = (GuidancePresenter.View)object;
                AlertInfo.Kind alertKind = (AlertInfo.Kind)other;
                view.showAlert(alertKind);
                return;
            }
            case 1: 
        }
        // Kind 1 leaves the switch and sets the main view's visibility from the flag.
        MainPresenter.View view = (MainPresenter.View)object;
        Boolean visible = (Boolean)other;
        view.setVisible(visible);
    }

    /**
     * Kinds 3 to 21 also get shared instances, although not every kind has its own case in every
     * method.
     */
    public static final CompositeFunction KIND3 = new CompositeFunction(3);
    public static final CompositeFunction KIND4 = new CompositeFunction(4);
    public static final CompositeFunction KIND5 = new CompositeFunction(5);
    public static final CompositeFunction KIND6 = new CompositeFunction(6);
    public static final CompositeFunction KIND7 = new CompositeFunction(7);
    public static final CompositeFunction KIND8 = new CompositeFunction(8);
    public static final CompositeFunction KIND9 = new CompositeFunction(9);
    public static final CompositeFunction KIND10 = new CompositeFunction(10);
    public static final CompositeFunction KIND11 = new CompositeFunction(11);
    public static final CompositeFunction KIND12 = new CompositeFunction(12);
    public static final CompositeFunction KIND13 = new CompositeFunction(13);
    public static final CompositeFunction KIND14 = new CompositeFunction(14);
    public static final CompositeFunction KIND15 = new CompositeFunction(15);
    public static final CompositeFunction KIND16 = new CompositeFunction(16);
    public static final CompositeFunction KIND17 = new CompositeFunction(17);
    public static final CompositeFunction KIND18 = new CompositeFunction(18);
    public static final CompositeFunction KIND19 = new CompositeFunction(19);
    public static final CompositeFunction KIND20 = new CompositeFunction(20);
    public static final CompositeFunction KIND21 = new CompositeFunction(21);
    /** The details screen's banner check (kind 8 of apply2): whether the banner shows, any state but COLLAPSED. */
    public static final CompositeFunction INSTANCE = KIND8;
}
