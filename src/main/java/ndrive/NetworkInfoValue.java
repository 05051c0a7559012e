/*
 * Immutable network-connection value made of a network type and a mobile subtype, where either may
 * be null. equals accepts any NetworkInfo with matching getters. hashCode uses the same two fields
 * with null as 0, and toString prints both under a NetworkConnectionInfo label.
 */
package ndrive;

public final class NetworkInfoValue extends NetworkInfo {
   public final NetworkInfo.NetworkType networkType;
   public final NetworkInfo.MobileSubtype mobileSubtype;

   public NetworkInfoValue(NetworkInfo.NetworkType networkType, NetworkInfo.MobileSubtype mobileSubtype) {
      this.networkType = networkType;
      this.mobileSubtype = mobileSubtype;
   }

   @Override
   public final NetworkInfo.MobileSubtype getMobileSubtype() {
      return this.mobileSubtype;
   }

   @Override
   public final NetworkInfo.NetworkType getNetworkType() {
      return this.networkType;
   }

   @Override
   public final boolean equals(Object other) {
      // Comparison goes through the other object's getters, so a different NetworkInfo
      // implementation with the same type and subtype is equal.
      boolean result = true;
      if (other == this) {
         return true;
      } else {
         if (other instanceof NetworkInfo) {
            NetworkInfo that = (NetworkInfo)other;
            NetworkInfo.NetworkType networkType = this.networkType;
            // Two nulls match, while a null on only one side makes the objects unequal.
            if (networkType == null) {
               if (that.getNetworkType() != null) {
                  return false;
               }
            } else if (!networkType.equals(that.getNetworkType())) {
               return false;
            }

            NetworkInfo.MobileSubtype mobileSubtype = this.mobileSubtype;
            if (mobileSubtype == null) {
               if (that.getMobileSubtype() != null) {
                  return false;
               }
            } else if (!mobileSubtype.equals(that.getMobileSubtype())) {
               return false;
            }

            return result;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      NetworkInfo.NetworkType networkType = this.networkType;
      int subtypeHash = 0;
      int typeHash;
      if (networkType == null) {
         typeHash = 0;
      } else {
         typeHash = networkType.hashCode();
      }

      NetworkInfo.MobileSubtype mobileSubtype = this.mobileSubtype;
      if (mobileSubtype != null) {
         subtypeHash = mobileSubtype.hashCode();
      }

      // Worked example: with both fields null, the result is (0 ^ 1000003) * 1000003, which is
      // 1000006000009; int overflow wraps this to -721379959.
      return (typeHash ^ 1000003) * 1000003 ^ subtypeHash;
   }

   @Override
   public final String toString() {
      // The label reads NetworkConnectionInfo rather than the class name, and null fields print as
      // null.
      StringBuilder builder = EnumLabels.newBuilder("NetworkConnectionInfo{networkType=");
      builder.append(this.networkType);
      builder.append(", mobileSubtype=");
      builder.append(this.mobileSubtype);
      builder.append("}");
      return builder.toString();
   }
}
