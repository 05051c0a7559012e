/*
 * Builds Globe event records stamped with the current time. The boot and border-node events are
 * built only while the holder's current AppState is of the matching type; otherwise their methods
 * return null. createTimedEvent builds without any state check.
 */
package ndrive;

public final class ApplicationEventFactory {
    public final AppStateHolder stateSource;

    public ApplicationEventFactory(AppStateHolder stateSource) {
        this.stateSource = stateSource;
    }

    public Globe createBootStartedEvent(DocState currentState) {
        AppState applicationState = stateSource.state.current();
        if (!(applicationState instanceof BootState)) {
            return null;
        }
        return createTimedEvent("boot_started", currentState);
    }

    public Globe createBorderNodeEvent(DocState currentState) {
        AppState applicationState = stateSource.state.current();
        if (!(applicationState instanceof BorderNodeState)) {
            return null;
        }
        return createTimedEvent("border_node_ids", currentState);
    }

    public Globe createTimedEvent(String name, DocState currentState) {
        long now = System.currentTimeMillis();
        // The single now value is passed twice and also formatted with
        // SettingsSerializer.formatDate, so all three time arguments describe the same instant.
        return new Globe(0L, name, now, now, SettingsSerializer.formatDate(now), false, currentState);
    }
}
