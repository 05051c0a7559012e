/*
 * A cached record identified by a key. Records are kept through Java serialization; their text
 * form is the key.
 */
package ndrive;

import java.io.Serializable;

public abstract class KeyedItem implements Serializable {
    public abstract String getKey();

    @Override
    public String toString() {
        return getKey();
    }
}
