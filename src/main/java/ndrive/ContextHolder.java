/*
 * Settings serializer with a fixed version number. Its context function sits in a mutable field
 * that starts as IgnoreEventHandler.instance and is replaced through setContext.
 */
package ndrive;

public final class ContextHolder extends SettingsSerializer {

    public UnaryFunction context = IgnoreEventHandler.instance;

    @Override
    public long getVersion() {
        return 97923L;
    }

    @Override
    public UnaryFunction getContext() {
        return context;
    }

    @Override
    public void setContext(UnaryFunction context) {
        this.context = context;
    }

}
