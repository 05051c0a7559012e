/*
 * Carries one string and applies it in two ways: to a ValueTarget, or as the value field of a
 * ConfigMessage builder.
 */
package ndrive;

public final class ValueCarrier implements Listener3, BuilderStep {
    public final String value;

    @Override
    public final void applyTo(Object obj) {
        String str = this.value;
        ((ValueTarget) obj).receive(str);
    }

    @Override
    public final void apply(ConfigMessage.Builder builder) {
        String str = this.value;
        // A builder marked as built is copied before the write, and clearing isBuilt stops later
        // setters from copying it again.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ConfigMessage.setValue(builder.instance, str);
    }

    public ValueCarrier(String value) {
        this.value = value;
    }
}
