/*
 * Kind-dispatch mapper for the connector configuration fetch (MultiTaskHandler kind 2 builds kind 4
 * with the repository). Kind 4: the fetched value goes on as a single-value stream.
 */
package ndrive;

public final class ConfigTaskHandler implements Mapper<Object, Flowable<Object>> {
    public final Object target;
    public final int kind;

    public ConfigTaskHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Flowable<Object> apply(Object value) {
        return Flowable.just(value); // guess: hand-on
    }
}
