package ndrive;

/**
 * A component that is begun with start and reports through isReady whether it is ready.
 */
public interface ReadinessCheck {
    boolean isReady();

    void start();
}
