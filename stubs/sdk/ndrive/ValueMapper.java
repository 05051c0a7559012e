/*
 * Stand-in for Google Mobile Ads internals (a value mapping function): ads are not rebuilt; only
 * the members this app's code calls, handing values on, no ad logic. RequestInfoMapper implements
 * it; INSTANCE hands each value on unchanged (the update coordinator's stream, ActionHandler).
 */
package ndrive;

public interface ValueMapper extends Mapper<Object, Object> {
    ValueMapper INSTANCE = value -> value;

    @Override
    Object apply(Object value);
}
