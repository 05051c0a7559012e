/*
 * Box around a job's unfinished state, used where a plain state object could be mistaken for the
 * job's result; MiscUtils.unwrap takes the state back out of it.
 */
package ndrive;

public final class ValueBox {
    public final NodeState content;

    public ValueBox(NodeState content) {
        this.content = content;
    }
}
