package ndrive;

import kotlin.jvm.internal.Lambda;

public final class EightProvider extends Lambda implements ZeroArgFunction {
    public static final EightProvider INSTANCE = new EightProvider();

    public EightProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return 8;
    }
}
