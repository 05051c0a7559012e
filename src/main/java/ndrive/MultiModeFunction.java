/*
 * Serves many small callback roles in one class. Each instance picks its behaviour from the mode
 * given to its constructor, and the shared static instances cover modes 0 to 18 except 2. test,
 * accept and apply2 switch on mode. Each
 * mode casts its argument to the type it expects without checking it first, so passing the wrong
 * type throws a ClassCastException. Several branches read a static constant into a local variable
 * that plays no part in the result.
 */
package ndrive;

import androidx.core.util.Pair;

import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;
import com.sysator.ui.details.DetailsPresenter;
import com.sysator.ui.main.CompassPresenter;
import com.sysator.ui.quick_search.QuickSearchTextPresenter;
import com.sysator.ui.store.FrontPagePresenter;
import com.sysator.ui.store.StoreOfferDetailsPresenter;
import com.sysator.ui.store.StorePresenter;

import java.util.List;

public final class MultiModeFunction implements Predicate2, Transformer, BiConsumerCallback
{
    public static final MultiModeFunction ZERO;
    public static final MultiModeFunction ONE;
    public static final MultiModeFunction THREE;
    public static final MultiModeFunction FOUR;
    public static final MultiModeFunction FIVE;
    public static final MultiModeFunction SIX;
    public static final MultiModeFunction SEVEN;
    public static final MultiModeFunction EIGHT;
    public static final MultiModeFunction NINE;
    public static final MultiModeFunction TEN;
    public static final MultiModeFunction ELEVEN;
    public static final MultiModeFunction TWELVE;
    public static final MultiModeFunction THIRTEEN;
    public static final MultiModeFunction FOURTEEN;
    public static final MultiModeFunction FIFTEEN;
    public static final MultiModeFunction SIXTEEN;
    public static final MultiModeFunction SEVENTEEN;
    public static final MultiModeFunction EIGHTEEN;
    /**
     * Chooses the branch in test, accept and transform. It is set once in the constructor and
     * never changes.
     */
    public final int mode;
    
    static {
        ZERO = new MultiModeFunction(0);
        ONE = new MultiModeFunction(1);
        THREE = new MultiModeFunction(3);
        FOUR = new MultiModeFunction(4);
        FIVE = new MultiModeFunction(5);
        SIX = new MultiModeFunction(6);
        SEVEN = new MultiModeFunction(7);
        EIGHT = new MultiModeFunction(8);
        NINE = new MultiModeFunction(9);
        TEN = new MultiModeFunction(10);
        ELEVEN = new MultiModeFunction(11);
        TWELVE = new MultiModeFunction(12);
        THIRTEEN = new MultiModeFunction(13);
        FOURTEEN = new MultiModeFunction(14);
        FIFTEEN = new MultiModeFunction(15);
        SIXTEEN = new MultiModeFunction(16);
        SEVENTEEN = new MultiModeFunction(17);
        EIGHTEEN = new MultiModeFunction(18);
    }

    // Kind 13 under the name QuickSearchTextPresenter uses; declared after the static block that sets THIRTEEN.
    public static final MultiModeFunction DETACH_FILTER = THIRTEEN;
    
    public MultiModeFunction(final int mode) {
        this.mode = mode;
    }
    
    @Override
    public boolean test(final Object o) {
        // Mode 8 passes when the wrapped value is non-null, and mode 7 passes when the entry is
        // active. Every other mode unboxes the argument as a Boolean, so a null argument there
        // throws a NullPointerException.
        switch (this.mode) {
            default: {
                return (Boolean)o;
            }
            case 8: {
                final Optional2 value = (Optional2)o;
                final int requestCode = BasePresenter.$stable;
                return value.isPresent();
            }
            case 7: {
                return ((StatusHolder.Entry)o).active;
            }
        }
    }
    
    @Override
    public void accept(final Object o, final Object o2) {
        final int mode = this.mode;
        // Mode 4 shows the state's content as a list, with the flag true only for a success state.
        // Mode 10 shows a title. Every other mode treats the pair as an offer view and an offer.
        if (mode == 4) {
            final ListPresenter.View view = (ListPresenter.View)o;
            final UiState state = (UiState)o2;
            view.showItems((List)state.getContent(), state instanceof UiState.Content);
            return;
        }
        if (mode != 10) {
            ((StoreOfferDetailsPresenter.StoreOfferDetailsView)o).showOffer((CombinedOffer)o2);
            return;
        }
        ((DetailsPresenter.View2)o).showTitle((String)o2);
    }
    
    @Override
    public Object apply2(final Object o) {
        final int mode = this.mode;
        int n = 0;
        // Mode 16 takes the pair's second value as a Boolean, 14 passes the Boolean through and 13
        // reports whether the listener is absent. 12 unwraps a status, 11 tests for a positive
        // number and 9 totals the available updates. 6 maps any unit to null, 5 maps any error to
        // an error state and 3 reads GPS loss. All other modes require every Boolean in a list to
        // be true.
        switch (mode) {
            case 16: {
                final Pair pair = (Pair)o;
                // The cast returns the same object without unboxing it, so a null second value
                // comes back as null.
                return (Boolean)pair.second;
            }
            case 14: {
                final Boolean value = (Boolean)o;
                final int initialStateId = FrontPagePresenter.INITIAL_STATE_ID;
                return value;
            }
            case 13: {
                final QuickSearchTextPresenter.ResultsListener listener = (QuickSearchTextPresenter.ResultsListener)o;
                final int zero = QuickSearchTextPresenter.ZERO;
                return listener == null;
            }
            case 12: {
                return ((StatusResult)o).getStatus();
            }
            case 11: {
                final Integer value = (Integer)o;
                final int initialOffset = CompassPresenter.INITIAL_OFFSET;
                // Unboxing means a null Integer throws a NullPointerException. For example, 0
                // gives false and 3 gives true.
                return value > 0;
            }
            case 9: {
                // For example, offers reporting 2, 0 and 5 updates give 7, and an empty list gives
                // 0.
                for (final CombinedOffer offer : (List<CombinedOffer>)o) {
                    n += offer.countUpdatesAvailable();
                }
                return n;
            }
            case 6: {
                final UnitValue unit = (UnitValue)o;
                return null;
            }
            case 5: {
                final Throwable error = (Throwable)o;
                // The throwable itself is dropped; only the fact that an error happened reaches
                // the returned state.
                return UiState.error();
            }
            case 3: {
                final RouteObserverState state = (RouteObserverState)o;
                final int noRequestCode = AutomotiveNavigationFragment.NO_REQUEST_CODE;
                return state.getGpsSignalLost();
            }
            default: {
                final List list = (List)o;
                // Stops at the first false, so [true, false, null] returns FALSE without reaching
                // the null. An empty list returns TRUE, and a null met before any false throws a
                // NullPointerException when unboxed.
                for (final Boolean b : (List<Boolean>)list) {
                    if (!b) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            }
        }
    }
}
