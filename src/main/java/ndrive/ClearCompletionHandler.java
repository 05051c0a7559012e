/*
 * The step HistoryRepository.clear runs on the first index id its clear or reopen chain loads
 * (kind 1, target the repository): HistoryDatabaseLoader has already made it the repository's
 * index, so the id is handed on as it is (a guess: nothing else is known of this step).
 */
package ndrive;

public final class ClearCompletionHandler implements Mapper<Object, Observable<Object>> {
    public final Object target;
    public final int kind;

    public ClearCompletionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Observable<Object> apply(Object value) {
        switch (kind) {
            case 1:
                return Observable.just(value);
            default:
                throw new IllegalStateException("ClearCompletionHandler kind " + kind);
        }
    }
}
