package ndrive;

public final class DefaultInstanceHolder extends Registry {

    public static final DefaultInstanceHolder _instance;

    static {
        _instance = new DefaultInstanceHolder();
    }
}
