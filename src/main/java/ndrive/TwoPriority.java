/*
 * Shared PriorityBase whose priority is always 2.
 */
package ndrive;

public final class TwoPriority extends PriorityBase {
    public static final TwoPriority INSTANCE = new TwoPriority();

    @Override
    public final int getPriority() {
        return 2;
    }
}
