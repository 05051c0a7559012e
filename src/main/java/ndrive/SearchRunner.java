/*
 * A nearby search over a search engine (DispatchingCallback kind 10, which no caller builds; the
 * engine behind it is not in the code): search gives the places around a location within a radius,
 * and the results can be mapped item by item, looked at one by one, mapped again, gathered into one
 * list and given a value in place of an error.
 */
package ndrive;

import java.util.ArrayList;

public class SearchRunner {
    public final Engine engine;

    public SearchRunner(Engine engine) {
        this.engine = engine;
    }

    /** The places around context within radiusMeters; filter null searches them all. */
    public interface Engine {
        Results search(GeoPoint3 context, int radiusMeters, Object filter);
    }

    /** The results of one search as a stream of items. */
    public static final class Results {
        public final Observable2 items;

        public Results(Observable2 items) {
            this.items = items;
        }

        public Results mapItems(Mapper mapper) {
            return new Results(items.map(mapper));
        }

        /** Runs each item through effect for what it does; the item itself goes on unchanged. */
        public Results onEach(Mapper effect) {
            return new Results(items.map(item -> {
                effect.apply(item);
                return item;
            }));
        }

        public Results mapValue(Mapper mapper) {
            return mapItems(mapper);
        }

        /** All items in one list, emitted when the search ends. */
        public Results collect() {
            return new Results(items.collect(ArrayList::new, ListAccumulator.INSTANCE));
        }

        /** An error ends the results with the value fallback gives for it. */
        public Results handle(Mapper fallback) {
            return new Results(items.onErrorReturn(fallback));
        }
    }
}
