/*
 * Mapper that pairs a target with a kind; apply switches on the kind.
 * Kind 4 (SearchComponentManager): switches the search components on or off when subscribed and
 * emits StartedEvent or StoppedEvent, or a FailureState holding the error.
 */
package ndrive;

public final class ComponentUpdater implements Mapper<Boolean, StreamSource<Object>> {
    public final Object target;
    public final int kind;

    public ComponentUpdater(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public StreamSource<Object> apply(Boolean enabled) {
        switch (kind) {
            case 4:
                SearchComponentManager manager = (SearchComponentManager) target;
                return Observable2.<Object>defer(() -> {
                    manager.setComponentsEnabled(enabled);
                    return Observable2.just(enabled ? StartedEvent.INSTANCE : StoppedEvent.INSTANCE);
                }).onErrorReturn(FailureState::new);
            default:
                throw new IllegalStateException("ComponentUpdater kind " + kind);
        }
    }
}
