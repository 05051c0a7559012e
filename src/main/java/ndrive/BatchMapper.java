/*
 * Kind 1 (PrefetchMapper): the batch again, holding the loaded items in place of the ones asked
 * for (guess). Other kinds have no caller.
 */
package ndrive;

import java.util.List;

public final class BatchMapper implements Mapper<Object, Object> {
    public final PrefetchBatch batch;
    public final int kind;

    public BatchMapper(PrefetchBatch batch, int kind) {
        this.batch = batch;
        this.kind = kind;
    }

    @Override
    public Object apply(Object loaded) {
        if (kind == 1) {
            return new PrefetchBatch((List<?>) loaded);
        }
        throw new IllegalStateException("BatchMapper kind " + kind + " has no case");
    }
}
