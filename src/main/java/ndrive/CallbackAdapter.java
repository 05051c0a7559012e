/*
 * Adapts one stored target to four unrelated callback interfaces. Each method casts target to the
 * type it needs, so an adapter works only through the interface that matches its target. In
 * setListener, kind 2 passes a ValueSource's held value to a ValueListener, and any other kind
 * passes a ResultEvent to a ResultListener.
 */
package ndrive;

import java.util.ArrayList;

public final class CallbackAdapter
implements Serialization.FieldWriter,
Listener3,
BuilderConfigurator,
ComponentRegistry {
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Stores the target ConfigEntry on the builder's instance. A builder whose isBuilt flag is set
     * first gets copyOnWrite and then has the flag cleared.
     */
    @Override
    public final void configure(ConfigMessage.Builder builder) {
        ConfigEntry configEntry = (ConfigEntry)this.target;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ConfigMessage.setEntry(builder.instance, configEntry);
    }

    @Override
    public final void setListener(Object object) {
        switch (this.kind) {
            case 2:
                {
                    ValueSource valueSource = (ValueSource)this.target;
                    ((ValueListener)object).onValue(valueSource.holder.value);
                    return;
                }
            default:
                {
                    ResultEvent resultEvent = (ResultEvent)this.target;
                    ((ResultListener)object).onResult(resultEvent);
                    return;
                }
        }
    }

    /**
     * Sets kind 1 and a new empty ArrayList as target.
     */
    public CallbackAdapter() {
        this.kind = 1;
        this.target = new ArrayList<>();
    }

    /**
     * Returns the target for every key; componentKey is not consulted.
     */
    @Override
    public final RegisteredComponent getResult(ComponentKey componentKey) {
        return (RegisteredComponent)this.target;
    }

    /**
     * Writes the initializer config's name and its settings value as one pair.
     */
    @Override
    public final void writeTo(RecordOutput.Writer writer) {
        LocationConfig config = ((LocationModule.LocationInitializer)this.target).config;
        writer.write(config.name, config.settings.value);
    }
}
