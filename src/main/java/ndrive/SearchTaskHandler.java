/*
 * The search service's step after its results are collected into a list (MultiTaskHandler's
 * transformer, kind 0): SearchTaskHandler kind 5 hands the list on. No caller builds that
 * transformer kind, so nothing more is known of this step.
 */
package ndrive;

public final class SearchTaskHandler implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final SearchService service;
    public final int kind;

    public SearchTaskHandler(SearchService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object apply(Object results) {
        return results;
    }
}
