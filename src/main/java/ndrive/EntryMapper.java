/*
 * The history search's step from all matches (one List of HistoryEntry) to what
 * HistoryRepository.observe hands on (kind 2, target the repository): the matches as one list,
 * in the order the index gave them (a guess: nothing else is known of this step).
 */
package ndrive;

import java.util.List;

public final class EntryMapper implements Mapper<Object, Observable<Object>> {
    public final Object target;
    public final int kind;

    public EntryMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Observable<Object> apply(Object value) {
        switch (kind) {
            case 2:
                return Observable.<Object>just((List<?>) value);
            default:
                throw new IllegalStateException("EntryMapper kind " + kind);
        }
    }
}
