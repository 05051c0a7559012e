package ndrive;

// Switch table over the ordinals of protobuf GeneratedMessageLite.MethodToInvoke.
public final class EnumOrdinalMap2 {
   public static final int[] ordinalMap = new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values().length];

   static {
      try {
         ordinalMap[3] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[4] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[2] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[5] = 4;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[6] = 5;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[0] = 6;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[1] = 7;
      } catch (NoSuchFieldError ignored) {
      }

   }
}
