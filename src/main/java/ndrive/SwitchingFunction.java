/*
 * One class implements several callback interfaces, and the kind passed to the constructor selects
 * the branch taken in each method. The constants are preset instances. apply2 covers most
 * kinds: string conversions, parsing of JSON reports, constant booleans, and enum or type checks.
 * accept and combine each have one special kind and a default branch.
 */
package ndrive;

import android.text.Editable;

import com.sysator.ui.details.DetailsPresenter;
import com.sysator.ui.settings.ItemsPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;

public final class SwitchingFunction implements Transformer, BiConsumerCallback, Combiner, Mapper {
    public static final SwitchingFunction APPEND_TO_LIST = new SwitchingFunction(16);
    public static final SwitchingFunction EMPTY_ERROR_HANDLER = new SwitchingFunction(12);
    public static final SwitchingFunction IS_SUBCLASS_CHECK = new SwitchingFunction(9);
    public static final SwitchingFunction NOT_NONE_CHECK = new SwitchingFunction(6);
    public static final SwitchingFunction PAIR_LOCATION = new SwitchingFunction(7);
    public static final SwitchingFunction PARSE_ALL = new SwitchingFunction(11);
    public static final SwitchingFunction PARSE_HASH = new SwitchingFunction(13);
    public static final SwitchingFunction PARSE_REPORTS = new SwitchingFunction(2);
    public static final SwitchingFunction RETURN_FALSE = new SwitchingFunction(4);
    public static final SwitchingFunction RETURN_TRUE = new SwitchingFunction(5);
    public static final SwitchingFunction SELECT_FIRST_TUPLE = new SwitchingFunction(10);
    public static final SwitchingFunction TO_EDITABLE_STRING = new SwitchingFunction(8);
    public static final SwitchingFunction TO_STRING_FIELD_ID = new SwitchingFunction(1);
    public static final SwitchingFunction TO_TEXT = new SwitchingFunction(14);
    public static final SwitchingFunction WRAP_AS_FALSE_OR_TRUE = new SwitchingFunction(3);
    /**
     * Fixed when the instance is built. For example, kind 6 makes accept call showDetails, and
     * kind 9 makes combine return its second argument.
     */
    public final int kind;

    public SwitchingFunction(int kind) {
        this.kind = kind;
    }

    /** The same function where a Mapper is taken (onErrorReturn); see apply2. */
    @Override
    public final Object apply(Object value) {
        return apply2(value);
    }

    @Override
    public final void accept(Object first, Object second) {
        switch (kind) {
            // Kind 6 passes a DetailsState to a DetailsPresenter.View. Every other kind casts to ItemsView
            // and passes a List.
            case 6:
                ((DetailsPresenter.View2) first).showDetails((DetailsState) second);
                return;
            default:
                ((ItemsPresenter.ItemsView) first).showItems((List) second);
                return;
        }
    }

    @Override
    public final Object combine(Object first, Object second) {
        switch (kind) {
            case 9:
                return (UiState) second;
            // The default branch leaves first unchanged and returns a new list with second
            // appended. For example, [a, b] with c gives a new [a, b, c].
            default:
                List list = (List) first;
                ArrayList arrayList = new ArrayList(list.size() + 1);
                arrayList.addAll(list);
                arrayList.add(second);
                return arrayList;
        }
    }

    @Override
    public final Object apply2(Object value) {
        switch (kind) {
            case 1:
                // Kind 1 returns the string form of the event's b field.
                IdEvent event = (IdEvent) value;
                return event.b.toString();
            case 2:
                // Kind 2 splits the JSONArray into its objects, one item each (DeviceRegistrationClient
                // parses each with SwitchFunction.jsonParser).
                return Observable.from(JsonHelper.iterate((JSONArray) value));
            case 3: {
                JSONObject response = (JSONObject) value;
                ArrayList list = new ArrayList<>();
                // Kind 3 needs a "reports" array: optJSONArray returns null when it is missing,
                // and reports.length() then throws. Reports without location coordinates are
                // skipped.
                JSONArray reports = response.optJSONArray("reports");
                for (int index = 0; index < reports.length(); index++) {
                    JSONObject report = reports.optJSONObject(index);
                    JSONObject id = report.optJSONObject("_id");
                    JSONArray coordinates = JsonHelper.getArray(report, "location", "coordinates");
                    if (coordinates != null) {
                        JSONObject date = report.optJSONObject("date");
                        String category = report.optString("category");
                        Report.Builder builder = new Report.Builder();
                        builder.a = id.optString("$oid");
                        // Coordinates 0 and 1 are read as strings and parsed as floats. A
                        // non-numeric value throws NumberFormatException.
                        builder.b = new android.graphics.PointF(Float.parseFloat(coordinates.optString(0)), Float.parseFloat(coordinates.optString(1)));
                        builder.d = date.optLong("$date");
                        // The category, upper-cased in the root locale, must name a Report.Category
                        // constant; otherwise valueOf throws IllegalArgumentException.
                        builder.c = Report.Category.valueOf(category.toUpperCase(Locale.ROOT));
                        list.add(new Report(builder));
                    }
                }
                return Observable.from(list);
            }
            case 4:
                return Boolean.FALSE;
            case 5:
                return Boolean.TRUE;
            case 7:
                // Kind 7 returns true for any Mode value other than NONE.
                return Boolean.valueOf(Mode.NONE != (Mode) value);
            case 8:
                PairState state = (PairState) value;
                // Kind 8 pairs the state's d and e fields in an ItemPair.
                return new ItemPair<>(state.d, state.e);
            case 10:
                // Kind 10 tests whether value is a Marked.
                return Boolean.valueOf(value instanceof Marked);
            case 12:
                // Kind 12 ignores value and returns an error UiState.
                return UiState.error();
            case 13:
                // No caller builds kind 13 and its parser (a static of a lost class) is found nowhere: a hole.
                throw new UnsupportedOperationException("kind 13");
            case 14:
                return ((Editable) value).toString();
            // Kinds 11, 15, 16 and any other unlisted kind return Unit.
            default:
                return Unit.INSTANCE;
        }
    }

    // The value types of the kinds no caller builds (1, 7, 8, 10) and of kind 3's report parser,
    // written from their uses here only.

    /** Kind 1's input: an event whose b field is turned into text. */
    public static final class IdEvent {
        public Object b;
    }

    /** Kind 7's input. */
    public enum Mode {
        NONE
    }

    /** Kind 8's input: the two values d and e that become an ItemPair. */
    public static final class PairState {
        public Object d;
        public Object e;
    }

    /** The type kind 10 looks for. */
    public static final class Marked {
    }

    /** One entry of a "reports" response (kind 3): id, location (x, y), category and date. */
    public static final class Report {
        public final String id;
        public final android.graphics.PointF location;
        public final Category category;
        public final long date;

        public Report(Builder builder) {
            this.id = builder.a;
            this.location = builder.b;
            this.category = builder.c;
            this.date = builder.d;
        }

        /** The report categories; the response's category must name one (none is known yet). */
        public enum Category {
        }

        public static final class Builder {
            public String a;
            public android.graphics.PointF b;
            public Category c;
            public long d;
        }
    }
}
