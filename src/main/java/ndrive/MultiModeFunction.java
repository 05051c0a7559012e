/*
 * Serves many small callback roles in one class. Each instance picks its behaviour from the mode
 * given to its constructor, and the shared static instances cover modes 0 to 18 except 2. test,
 * accept and apply2 switch on mode. apply turns cursor rows into records, extract names the
 * device type from system features, and readFromJson delegates, and these three ignore mode. Each
 * mode casts its argument to the type it expects without checking it first, so passing the wrong
 * type throws a ClassCastException. Several branches read a static constant into a local variable
 * that plays no part in the result.
 */
package ndrive;

import androidx.core.util.Pair;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;
import com.sysator.ui.details.DetailsPresenter;
import com.sysator.ui.main.CompassPresenter;
import com.sysator.ui.quick_search.QuickSearchTextPresenter;
import com.sysator.ui.store.FrontPagePresenter;
import com.sysator.ui.store.StoreOfferDetailsPresenter;
import com.sysator.ui.store.StorePresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MultiModeFunction implements RecentItems.QueryFunction, Predicates.Condition, JsonParsers.ValueReader, Transformer, BiConsumerCallback, ContextExtractor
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
                return value.value != null;
            }
            case 7: {
                return ((StatusHolder.Entry)o).active;
            }
        }
    }
    
    @Override
    public Object apply(final Object o) {
        // Reads from the cursor's current position onward. Column 1 is the name, column 2 is an
        // integer mapped to a priority, and column 3 is an optional Base64 string decoded into the
        // extras bytes. Column 0 is never read, and the cursor is not closed here, so the caller
        // still owns it.
        final Cursor cursor = (Cursor)o;
        final StoreFormat format = RecentItems.DEFAULT_FORMAT;
        final ArrayList list = new ArrayList();
        while (cursor.moveToNext()) {
            final ContextRecord.Builder builder = ContextRecord.builder();
            builder.setName(cursor.getString(1));
            final PriorityLevel priority = PriorityMapping.fromValue(cursor.getInt(2));
            // The builder is cast so that the priority and extras fields can be assigned directly.
            final RecordValue.Builder a = (RecordValue.Builder)builder;
            a.priority = priority;
            final String string = cursor.getString(3);
            byte[] decode;
            // A null column leaves extras null rather than an empty array. Decoding with flag 0
            // (Base64.DEFAULT) throws an IllegalArgumentException on malformed input, and that
            // aborts the whole list.
            if (string == null) {
                decode = null;
            }
            else {
                decode = Base64.decode(string, 0);
            }
            a.extras = decode;
            list.add(a.build());
        }
        // An empty cursor gives an empty list, never null.
        return list;
    }
    
    @Override
    public void accept(final Object o, final Object o2) {
        final int mode = this.mode;
        // Mode 4 shows the state's content as a list, with the flag true only for a success state.
        // Mode 10 shows a title. Every other mode treats the pair as an offer view and an offer.
        if (mode == 4) {
            final ListPresenter.View view = (ListPresenter.View)o;
            final UiState state = (UiState)o2;
            final int defaultMode = ListPresenter.DEFAULT_MODE;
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
                final int none = StorePresenter.NONE;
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
                return ((StatusResult)o).status;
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
                final NavigationState state = (NavigationState)o;
                final int noRequestCode = AutomotiveNavigationFragment.NO_REQUEST_CODE;
                return state.gpsSignalLost;
            }
            default: {
                final List list = (List)o;
                final Combiner combiner = BooleanCombiners.ALL;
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
    
    @Override
    public String extract(final Object o) {
        final Context context = (Context)o;
        // The checks run in a fixed order and the first match wins, so a device that reports both
        // the television and automotive features is classed as "tv". The embedded feature is
        // checked only on API level 26 and above. If nothing matches, the initial value is
        // returned.
        final int sdkInt = Build.VERSION.SDK_INT;
        String s = "";
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            s = "tv";
        }
        else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            s = "watch";
        }
        else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            s = "auto";
        }
        else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            s = "embedded";
        }
        return s;
    }
    
    @Override
    public Object readFromJson(final JsonReader jsonReader) throws IOException {
        // Delegates entirely to the shared reader; mode plays no part here.
        return JsonParsers.readValue(jsonReader);
    }
}
