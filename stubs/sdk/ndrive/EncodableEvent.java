/*
 * Stand-in for the Firebase encoders-proto library (ProtobufEncoder), not served here: not rebuilt;
 * only the members this app calls.
 * An event that an EventEncoder writes.
 */
package ndrive;

public interface EncodableEvent {
}
