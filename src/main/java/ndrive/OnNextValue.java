/*
 * Cause that names the item a stream was delivering when it failed; addValueAsLastCause hangs it
 * at the end of an error's cause chain.
 */
package ndrive;

public final class OnNextValue extends RuntimeException {
    public final transient Object value;

    public OnNextValue(Object value) {
        super("OnError while emitting onNext value: " + value);
        this.value = value;
    }

    /** Sets an OnNextValue for value as the last cause of error, where that cause is still free. */
    public static void addValueAsLastCause(Throwable error, Object value) {
        if (error == null) {
            return;
        }
        Throwable last = error;
        int depth = 0;
        while (last.getCause() != null && depth++ < 25) {
            last = last.getCause();
            if (last instanceof OnNextValue) {
                return;
            }
        }
        try {
            last.initCause(new OnNextValue(value));
        } catch (IllegalStateException | IllegalArgumentException alreadySet) {
            // the cause was fixed when the throwable was built; the chain stays as it is
        }
    }
}
