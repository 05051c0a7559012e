/*
 * Groups many small callbacks in one class. The kind field picks which branch d, e and f run,
 * while combine and b ignore it (apply and test run d), and each constant is a ready-made instance for one kind. Most
 * branches map or test a single value. e pushes a value into a view. f either hands a name to a
 * listener or sorts an error that reached it, rethrowing programming errors and only logging other
 * unknown ones.
 */
package ndrive;

import com.sysator.ui.near_by.SuggestionsPresenter;
import com.sysator.ui.store.UpdatesPresenter;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

public final class RxFunctions implements Mapper, Predicate2, TripleFunction, ck1, ce3, ek1, q1 {
    /**
     * ZERO_A and ZERO_B carry the same kind and so act alike, as do ONE_A and ONE_B.
     */
    public static final RxFunctions ZERO_A = new RxFunctions(0);
    public static final RxFunctions ONE_A = new RxFunctions(1);
    public static final RxFunctions ZERO_B = new RxFunctions(0);
    public static final RxFunctions ONE_B = new RxFunctions(1);
    public static final RxFunctions TWO = new RxFunctions(2);
    public static final RxFunctions THREE = new RxFunctions(3);
    public static final RxFunctions FOUR = new RxFunctions(4);
    public static final RxFunctions FIVE = new RxFunctions(5);
    /** Callbacks' no-op consumer and action, under the names the search feature's pipeline uses. */
    public static final Consumer<Object> EMPTY_CONSUMER = Callbacks.EMPTY_CONSUMER;
    public static final Action EMPTY_ACTION = Callbacks.EMPTY_ACTION;
    public static final RxFunctions SIX = new RxFunctions(6);
    public static final RxFunctions SEVEN = new RxFunctions(7);
    public static final RxFunctions EIGHT = new RxFunctions(8);
    public static final RxFunctions NINE = new RxFunctions(9);
    public static final RxFunctions TEN = new RxFunctions(10);
    public static final RxFunctions ELEVEN = new RxFunctions(11);
    public static final RxFunctions TWELVE = new RxFunctions(12);
    public static final RxFunctions THIRTEEN = new RxFunctions(13);
    public static final RxFunctions FOURTEEN = new RxFunctions(14);
    public static final RxFunctions FIFTEEN = new RxFunctions(15);
    /**
     * The route planner states that wait for a location (MultiTaskAdapter kind 7): the plan depends
     * on the current location and none is known.
     */
    public static final Predicate2<RoutePlannerState> TOKEN_GETTER = state -> state.locationWarnings && !state.hasLocation;
    public final int kind;

    /** Puts the latest items of five combined sources, in source order, into one Quintuple. */
    public static final class ListCombiner<A, B, C, D, E>
            implements io.reactivex.rxjava3.functions.Function5<A, B, C, D, E, Quintuple<A, B, C, D, E>> {
        @Override
        public Quintuple<A, B, C, D, E> apply(A a, B b, C c, D d, E e) {
            return new Quintuple<>(a, b, c, d, e);
        }
    }

    public RxFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object combine(Object t1, Object t2, Object t3) {
        Boolean a = (Boolean) t1;
        Boolean b = (Boolean) t2;
        Boolean c = (Boolean) t3;
        // True only for the inputs true, false, false; any null argument throws on unboxing.
        return a && !b && !c;
    }

    @Override
    public Object apply(Object t) {
        return d(t);
    }

    // filter(RxFunctions.THREE) keeps the values for which d yields true.
    @Override
    public boolean test(Object t) {
        return (Boolean) d(t);
    }

    @Override
    public Object d(Object t) {
        switch (kind) {
            case 1: {
                MapStateEvent s = (MapStateEvent) t;
                // Keeps overlayColor and centerPoint from the input but forces the flag to true and the
                // vehicle type to CAR.
                return new MapStateEvent(true, MapStateEvent.Mode.CAR, s.overlayColor, s.centerPoint);
            }
            case 2:
                return ((TextEvent) t).text.toString();
            case 3:
                return (Boolean) t;
            case 4:
                return Boolean.FALSE;
            case 5:
                return Observable.empty();
            case 7:
                return ((LocatorItem) t).title;
            case 9:
                return ((RouteObserverState) t).timeToDestination;
            case 11:
                return FloatRanges.atLeast(0.01F, (Float) t);
            case 13:
                return Observable.just(((WrappedValue) t).value);
            case 14:
                // Kind 14 is true only for the value 8.
                return ((Integer) t).intValue() == 8;
            // Kinds without a case of their own, such as 0, 6 and 15, expect a UiState and yield
            // true unless it is Loading; a null state fails in requireNonNull.
            default: {
                UiState state = (UiState) t;
                Objects.requireNonNull(state);
                return !(state instanceof UiState.Loading);
            }
        }
    }

    @Override
    public boolean b(Object t) {
        return ((NamePair) t).second != null;
    }

    @Override
    public void e(Object u, Object v) {
        switch (kind) {
            // Kind 10 feeds a list to a suggestions view; every other kind expects an updates view
            // and a single update.
            case 10:
                ((SuggestionsPresenter.SuggestionsView) u).showSuggestions((List) v);
                return;
            default:
                ((UpdatesPresenter.UpdatesView) u).showUpdates((UiState) v);
                return;
        }
    }

    @Override
    public void f(Object e) {
        try {
            switch (kind) {
                case 0: {
                    Pair request = (Pair) e;
                    String name = (String) request.getFirst();
                    ((RemoteListener) request.getSecond()).deliver(name);
                    return;
                }
                default: {
                    // Unwraps one level of uu4 to inspect its cause; any other throwable is
                    // inspected as it is.
                    Throwable causedBy = ((Throwable) e) instanceof io.reactivex.rxjava3.exceptions.UndeliverableException ? ((Throwable) e).getCause() : (Throwable) e;
                    // IO and interrupt failures are dropped silently, the listed types are
                    // rethrown, and anything else is only logged as a warning.
                    if (!(causedBy instanceof IOException) && !(causedBy instanceof InterruptedException)) {
                        if ((causedBy instanceof k33) || (causedBy instanceof so2) || (causedBy instanceof ue0)) {
                            throw causedBy;
                        }
                        if ((causedBy instanceof NullPointerException) || (causedBy instanceof IllegalArgumentException)) {
                            throw causedBy;
                        }
                        if (causedBy instanceof IllegalStateException) {
                            throw causedBy;
                        }
                        if ((causedBy instanceof l33) || (causedBy instanceof to2) || (causedBy instanceof te0)) {
                            throw causedBy;
                        }
                        AppLog.logWarning("RxErrorHandler", causedBy, "Undeliverable exception received, not sure what to do");
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked cause leave f, which declares none; the call always
            // throws, and its return type only lets it follow throw.
            throw RxFunctions.<RuntimeException>sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
