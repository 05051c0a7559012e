package ndrive;

import java.util.HashMap;
import java.util.concurrent.Callable;

public enum EmptyMapFactory implements Callable {

    INSTANCE;

    @Override
    public final Object call() {
        return new HashMap();
    }
}
