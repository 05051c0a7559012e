/*
 * Base of the shared priority constants (TwoPriority): each says which priority it stands for.
 */
package ndrive;

public abstract class PriorityBase {

    public abstract int getPriority();
}
