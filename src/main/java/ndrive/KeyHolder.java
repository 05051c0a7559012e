/*
 * Holds a secret key; readers cast it to the key kind they need.
 */
package ndrive;

import java.security.Key;

public final class KeyHolder {
    public final Key key;

    public KeyHolder(Key key) {
        this.key = key;
    }
}
