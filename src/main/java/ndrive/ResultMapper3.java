/*
 * Converts one upstream result into another form, with the conversion picked by kind. The static
 * fields hold one shared instance for each kind from 0 to 7, so callers reuse those instead of
 * constructing new ones. The conversions cover wrapping GhostDriver lists, building single-item
 * lists, combining offers, unwrapping a Response, testing a list for emptiness, pairing speed
 * values, returning a constant unit and copying a Pair.
 */
package ndrive;

import landeto.cits.sdk.core.model.response.GhostDriver;
import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.main.MapViewerFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlin.Pair;

public final class ResultMapper3 implements Mapper {
    public final int kind;

    // Shared instances, one for each kind
    public static final ResultMapper3 ghostDriverListMapper = new ResultMapper3(0);
    public static final ResultMapper3 singletonListMapper = new ResultMapper3(1);
    public static final ResultMapper3 productOfferMapper = new ResultMapper3(2);
    public static final ResultMapper3 unwrapMapper = new ResultMapper3(3);
    public static final ResultMapper3 nonEmptyMapper = new ResultMapper3(4);
    public static final ResultMapper3 pairMapper = new ResultMapper3(5);
    public static final ResultMapper3 constantMapper = new ResultMapper3(6);
    public static final ResultMapper3 pairCopyMapper = new ResultMapper3(7);
    /** The map viewer's: whether there are offers with an update (the first commit marks kind 4 as the map viewer's). */
    public static final ResultMapper3 INSTANCE = nonEmptyMapper;

    public ResultMapper3(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        // Any kind outside 0 to 6, including negative values, falls to the default branch and
        // copies a Pair.
        switch (kind) {
            case 0: {
                // ResultMapper3 case 0: ghostDriverListMapper
                List<?> src = (List<?>) input;
                if (src.isEmpty()) {
                    // An empty input never produces an empty list; callers always get one element,
                    // OptionalAbsent.INSTANCE.
                    return Collections.singletonList(OptionalAbsent.INSTANCE);
                }
                // The output list is presized through CollectionUtils2.sizeOrDefault, with 10
                // passed as the default.
                ArrayList<Object> out = new ArrayList<>(CollectionUtils2.sizeOrDefault(src, 10));
                for (Object o : src) {
                    // each element is a GhostDriver event, wrapped before being collected
                    Object wrapped = Optional2.of((GhostDriver) (BaseEvent) o);
                    // Output order matches input order, one wrapped element per GhostDriver, so a
                    // list of 3 drivers yields 3 Optional2 values.
                    out.add(wrapped);
                }
                return out;
            }
            case 1: {
                // ResultMapper3 case 1: singletonListMapper
                return Collections.singletonList((ResultItem) input);
            }
            case 2: {
                // ResultMapper3 case 2: productOfferMapper
                return new CombinedOffer(null, (ProductOffer) input);
            }
            case 3: {
                // ResultMapper3 case 3: unwrapMapper
                return ((Response) input).getResult();
            }
            case 4: {
                // ResultMapper3 case 4: nonEmptyMapper
                Collection<?> col = (List<?>) input;
                // Returns Boolean true when the list has at least one element; an empty list gives
                // false, and a null input throws.
                return !col.isEmpty();
            }
            case 5: {
                // ResultMapper3 case 5: pairMapper
                RouteObserverState state = (RouteObserverState) input;
                Float current = state.getCurrentSpeed();
                Float limit = state.getSpeedLimit();
                // The pair keeps the order (current speed, speed limit), which later readers
                // depend on.
                return new ItemPair<>(current, limit);
            }
            case 6: {
                // ResultMapper3 case 6: constantMapper
                return UnitValue.UNIT;
            }
            default: {
                // ResultMapper3 case 7: pairCopyMapper
                Pair<?, ?> value = (Pair<?, ?>) input;
                // Extract fields and create a new Pair with same types
                Object a = value.getFirst();
                Object b = value.getSecond();
                // Cast to the same generic form
                @SuppressWarnings("unchecked")
                Pair<Object, Object> bq = (Pair<Object, Object>) (Pair<?, ?>)
                        new Pair<>(a, b);
                // Callers always get a new Pair holding the same first and second
                // references, never the input instance itself.
                return bq;
            }
        }
    }
}
