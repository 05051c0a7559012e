/*
 * Reports no class as available, so create should not be reached; calling it throws
 * IllegalStateException.
 */
package ndrive;

public final class NeverAvailableFactory implements Factory {
    @Override
    public final boolean isAvailable(Class cls) {
        return false;
    }

    @Override
    public final Settings2 create(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }
}
