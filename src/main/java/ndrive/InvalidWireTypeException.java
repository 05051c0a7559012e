/*
 * Parse error with a fixed message for a message tag whose wire type is invalid.
 */
package ndrive;

public final class InvalidWireTypeException extends com.google.protobuf.InvalidProtocolBufferException
{
	public InvalidWireTypeException() {
		super("Protocol message tag had invalid wire type.");
	}
}
