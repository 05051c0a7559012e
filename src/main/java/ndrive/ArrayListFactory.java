/*
 * Single-instance factory whose call and apply each return a new empty ArrayList; apply ignores
 * its argument.
 */
package ndrive;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public enum ArrayListFactory implements Callable, Mapper {
    INSTANCE;

    @Override
    public Object call() {
        return new ArrayList();
    }

    @Override
    public Object apply(Object x) {
        return new ArrayList();
    }

}
