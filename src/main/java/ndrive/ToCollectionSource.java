/*
 * A single-result or reducing operator over an Observable2 source that can also hand out the same
 * operation as a stream (asFlowable), so it can be fused into a stream chain.
 */
package ndrive;

public interface ToCollectionSource<T> {
    Observable2<T> asFlowable();
}
