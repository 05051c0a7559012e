/*
 * Holds either a message or its byte form behind volatile fields with double-checked locking.
 * getCachedValue fills cachedValue once: ByteBlock.EMPTY when no loader is set, otherwise
 * loader.toBytes(). setLoader installs a message only when none is set yet and then sets
 * cachedValue to ByteBlock.EMPTY. equals compares bytes or messages depending on which sides hold
 * a message.
 */
package ndrive;

public class LazySettingsHolder {
    public volatile SerializableMessage loader;
    public volatile ByteBlock cachedValue;

    static {
        // Runs once when the class is loaded, before any instance exists.
        MessageRegistry.initialize();
    }

    public final ByteBlock getCachedValue() {
        if (this.cachedValue != null) {
            return this.cachedValue;
        }
        // The check is repeated under the lock so two threads racing past the first check compute
        // the value only once.
        synchronized (this) {
            if (this.cachedValue != null) {
                return this.cachedValue;
            }
            if (this.loader == null) {
                this.cachedValue = ByteBlock.EMPTY;
                return this.cachedValue;
            }
            this.cachedValue = this.loader.toBytes();
            return this.cachedValue;
        }
    }

    public final void setLoader(SerializableMessage message) {
        // A loader that is already set is never replaced; later calls return without effect.
        if (this.loader != null) {
            return;
        }
        synchronized (this) {
            if (this.loader != null) {
                return;
            }
            try {
                if (false) {
                    throw (InvalidMessageException) null;
                }
                this.loader = message;
                this.cachedValue = ByteBlock.EMPTY;
                return;
            }
            catch (InvalidMessageException e) {
                this.loader = message;
                this.cachedValue = ByteBlock.EMPTY;
                return;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LazySettingsHolder)) {
            return false;
        }
        LazySettingsHolder other = (LazySettingsHolder) object;
        MessageBase message = this.loader;
        MessageBase otherMessage = other.loader;
        // With no message on either side, equality falls back to the cached bytes, filling them on
        // demand.
        if (message == null && otherMessage == null) {
            return getCachedValue().equals(other.getCachedValue());
        }
        if (message != null && otherMessage != null) {
            return message.equals(otherMessage);
        }
        // Only one side holds a message: initialize the other side from its default instance.
        if (message != null) {
            // equals changes the other holder: if it had no loader, it receives the default
            // instance of this message's type before the comparison.
            other.setLoader(message.defaultInstance());
            return message.equals(other.loader);
        }
        setLoader(otherMessage.defaultInstance());
        return this.loader.equals(otherMessage);
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps equal holders hashing alike even when one compares by bytes and
        // the other by message, at the cost of every instance sharing one bucket.
        return 1;
    }

    public final int size() {
        if (this.cachedValue != null) {
            // Cached bytes take precedence over the message and are assumed to be an
            // ArrayByteBlock. With neither cached bytes nor a message the size is 0.
            return ((ArrayByteBlock)this.cachedValue).bytes.length;
        }
        if (this.loader != null) {
            return this.loader.serializedSize();
        }
        return 0;
    }

}
