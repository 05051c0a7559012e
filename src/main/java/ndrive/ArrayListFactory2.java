/*
 * Pool factory that returns a new empty ArrayList each time the pool needs an object.
 */
package ndrive;

import java.util.ArrayList;

public final class ArrayListFactory2 implements com.bumptech.glide.util.pool.FactoryPools.Factory {
    @Override
    public final Object create() {
        return new ArrayList();
    }
}
