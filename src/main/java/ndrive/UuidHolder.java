/*
 * Immutable holder of one UUID, fixed at construction; null is not rejected.
 */
package ndrive;

import java.util.UUID;

public final class UuidHolder {

    public final UUID uuid;

    public UuidHolder(UUID uuid) {
        this.uuid = uuid;
    }

}
