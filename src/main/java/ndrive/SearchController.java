/*
 * Controller of a search screen as MultiKindDispatcher's onResult drives it: the query typed in
 * searchInput and a view that shows results and a state (results or none).
 */
package ndrive;

import android.widget.SearchView;

import java.util.List;

public final class SearchController {
    public static final int REQUEST_CODE = 0;

    public final SearchView searchInput;

    public SearchController(SearchView searchInput) {
        this.searchInput = searchInput;
    }

    public enum State {
        OK,
        NO_RESULTS
    }

    public interface View {
        void setState(State state);

        void showResults(List<?> results);
    }
}
