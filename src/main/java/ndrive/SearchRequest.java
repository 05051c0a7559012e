/*
 * A search request for the text in query.
 */
package ndrive;

public final class SearchRequest {
    public final CharSequence query;

    public SearchRequest(CharSequence query) {
        this.query = query;
    }
}
