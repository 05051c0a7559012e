/*
 * Runs suggestion lookups for a SuggestionsAdapter on Filter's worker thread and hands the
 * resulting Cursor back to the adapter on publish. performFiltering queries only while the search
 * view and its window are visible, and turns failures into an empty result. publishResults swaps
 * the adapter's cursor only when a new, non-null cursor arrived. The host is cast to both
 * SuggestionsAdapter and SuggestionsCursorHolder, so it must be both types.
 */
package ndrive;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import java.util.Objects;

public final class SuggestionsFilter extends Filter {

    public SuggestionsHost suggestionsHost;

    public SuggestionsFilter(SuggestionsHost suggestionsHost) {
        this.suggestionsHost = suggestionsHost;
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        SuggestionsAdapter adapter = (SuggestionsAdapter) suggestionsHost;
        Objects.requireNonNull(adapter);
        // A null constraint is treated as an empty query.
        String query = constraint == null ? "" : constraint.toString();
        Cursor cursor;
        // Only query while the search view is actually shown.
        if (adapter.searchView.getVisibility() == View.VISIBLE
                && adapter.searchView.getWindowVisibility() == View.VISIBLE) {
            try {
                cursor = adapter.querySuggestions(adapter.searchable, query);
                if (cursor != null) {
                    // Fill the cursor window on this background thread.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        } else {
            cursor = null;
        }
        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }

        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        SuggestionsHost host = suggestionsHost;
        Cursor oldCursor = ((SuggestionsCursorHolder) host).cursor;

        // A null result leaves the current cursor in place. Handing over the same cursor again is
        // skipped, so changeCursor is never called with the cursor the adapter already holds.
        if (results.values != null && results.values != oldCursor) {
            ((SuggestionsAdapter) host).changeCursor((Cursor) results.values);
        }
    }

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        // Delegates to the adapter, so the text for a chosen row matches the adapter's own
        // conversion.
        return ((SuggestionsAdapter) suggestionsHost).convertToString((Cursor) resultValue);
    }

    public interface SuggestionsHost {}
}
