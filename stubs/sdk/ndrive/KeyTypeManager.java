/*
 * Stand-in for Tink's key type manager of the key-manager registry (copied into the first commit
 * under this name). Tink is served, but AppUtils addresses its registry internals by int codes and
 * ByteSequence values that the real API does not take. No member is used: AppUtils only casts a
 * manager to KeyCreator.
 */
package ndrive;

public interface KeyTypeManager {
}
