/*
 * Supplies message info for generated protobuf message classes by querying each class's default
 * instance; the shared INSTANCE serves all callers.
 */
package ndrive;

public final class ProtoMessageInfoFactory implements MessageInfoFactory {
   public static final ProtoMessageInfoFactory INSTANCE = new ProtoMessageInfoFactory();

   @Override
   public final Settings2 messageInfoFor(Class messageType) {
      // Classes that are not GeneratedMessage subclasses are rejected up front, so only those
      // reach the asSubclass call below.
      if (!GeneratedMessage.class.isAssignableFrom(messageType)) {
         throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
      }
      try {
         // The result of invokeMethod(3) on the default instance is cast to Settings2. Any failure
         // here, including a failed cast, is rethrown unchecked with the class name.
         return (Settings2)GeneratedMessage.defaultInstanceOf(messageType.asSubclass(GeneratedMessage.class)).invokeMethod(3);
      }
      catch (Exception ex) {
         throw new RuntimeException("Unable to get message info for " + messageType.getName(), ex);
      }
   }

   @Override
   public final boolean isSupported(Class messageType) {
      return GeneratedMessage.class.isAssignableFrom(messageType);
   }
}
