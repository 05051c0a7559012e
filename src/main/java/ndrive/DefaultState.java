package ndrive;

public final class DefaultState extends MediatorState {

    public static final DefaultState INSTANCE = new DefaultState();
}
