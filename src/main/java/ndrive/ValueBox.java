/*
 * Box around a job's unfinished state, used where a plain state object could be mistaken for the
 * job's result; MiscUtils.unwrap takes the state back out of it.
 */
package ndrive;

public final class ValueBox {
    public final NodeState content;
    // The same state under the name MappingFunction2 reads it by.
    public final NodeState value;

    public ValueBox(NodeState content) {
        this.content = content;
        this.value = content;
    }
}
