/*
 * Keeps no state; the constructor creates a SparseIntArray and a HashMap without storing either.
 */
package ndrive;

import android.util.SparseIntArray;

import java.util.HashMap;

public final class SparseArrayHolder {
    public SparseArrayHolder() {
        new SparseIntArray();
        new HashMap<>();
    }
}
