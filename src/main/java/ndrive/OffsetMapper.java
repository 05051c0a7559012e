/*
 * Kind-number dispatch mapper. Kind 2 (route planner): each event of the roadbook toolbar counts
 * one; the planner sums them and starts the demo at the eighth (RxFunctions kind 14). guess: what
 * the threshold (64) and the view weighed is not in the code; they are kept, every event counts.
 */
package ndrive;

public final class OffsetMapper implements Mapper<Object, Integer> {
    public final Object threshold;
    public final Object view;
    public final int kind;

    public OffsetMapper(Object threshold, Object view, int kind) {
        this.threshold = threshold;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Integer apply(Object event) {
        return 1;
    }
}
