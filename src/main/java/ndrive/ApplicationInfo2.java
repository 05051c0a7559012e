/*
 * Immutable value for the application section of a crash-report session. It carries identifier,
 * version and optional display, installation and platform strings. equals compares it with any
 * CrashReport.Session.Application through that object's getters, and hashCode mixes the same seven
 * fields in the same order, so the two stay consistent. toString lists every field for logging.
 */
package ndrive;

public final class ApplicationInfo2 extends CrashReport.Session.Application {
   public final String identifier;
   public final String version;
   public final String displayVersion;
   /**
    * Always null, since the only constructor sets it that way; equals and hashCode still treat it
    * as an optional field.
    */
   public final CrashReport.Session.Application.Organization organization;
   public final String installationUuid;
   public final String developmentPlatform;
   public final String developmentPlatformVersion;

   /**
    * identifier and version must be non-null, because equals and hashCode dereference them without
    * a check; the other four strings may be null.
    */
   public ApplicationInfo2(String identifier, String version, String displayVersion, String installationUuid, String developmentPlatform, String developmentPlatformVersion) {
      this.identifier = identifier;
      this.version = version;
      this.displayVersion = displayVersion;
      this.organization = null;
      this.installationUuid = installationUuid;
      this.developmentPlatform = developmentPlatform;
      this.developmentPlatformVersion = developmentPlatformVersion;
   }

   @Override
   public final String getDevelopmentPlatform() {
      return this.developmentPlatform;
   }

   @Override
   public final String getDevelopmentPlatformVersion() {
      return this.developmentPlatformVersion;
   }

   @Override
   public final String getDisplayVersion() {
      return this.displayVersion;
   }

   @Override
   public final String getIdentifier() {
      return this.identifier;
   }

   @Override
   public final String getInstallationUuid() {
      return this.installationUuid;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else {
         // Accepts any CrashReport.Session.Application and reads it only through getters, so an
         // instance can equal a different implementation that holds the same values.
         if (other instanceof CrashReport.Session.Application) {
            CrashReport.Session.Application that = (CrashReport.Session.Application)other;
            // These two are compared first, and a mismatch on either one falls through to the
            // final return false.
            if (this.identifier.equals(that.getIdentifier()) && this.version.equals(that.getVersion())) {
               String displayVersion = this.displayVersion;
               // Each optional field follows the same null-aware rule: two nulls match, a single
               // null does not, and otherwise String or Organization equals decides.
               if (displayVersion == null) {
                  if (that.getDisplayVersion() != null) {
                     return false;
                  }
               } else if (!displayVersion.equals(that.getDisplayVersion())) {
                  return false;
               }

               CrashReport.Session.Application.Organization organization = this.organization;
               if (organization == null) {
                  if (that.getOrganization() != null) {
                     return false;
                  }
               } else if (!organization.equals(that.getOrganization())) {
                  return false;
               }

               String value = this.installationUuid;
               if (value == null) {
                  if (that.getInstallationUuid() != null) {
                     return false;
                  }
               } else if (!value.equals(that.getInstallationUuid())) {
                  return false;
               }

               value = this.developmentPlatform;
               if (value == null) {
                  if (that.getDevelopmentPlatform() != null) {
                     return false;
                  }
               } else if (!value.equals(that.getDevelopmentPlatform())) {
                  return false;
               }

               value = this.developmentPlatformVersion;
               if (value == null) {
                  if (that.getDevelopmentPlatformVersion() != null) {
                     return false;
                  }
               } else if (!value.equals(that.getDevelopmentPlatformVersion())) {
                  return false;
               }

               return result;
            }
         }

         return false;
      }
   }

   @Override
   public final CrashReport.Session.Application.Organization getOrganization() {
      return this.organization;
   }

   @Override
   public final String getVersion() {
      return this.version;
   }

   @Override
   public final int hashCode() {
      // Null fields count as 0, so two objects that equals accepts produce the same hash.
      int identifierHash = this.identifier.hashCode();
      int versionHash = this.version.hashCode();
      String displayVersion = this.displayVersion;
      int platformVersionHash = 0;
      int displayVersionHash;
      if (displayVersion == null) {
         displayVersionHash = 0;
      } else {
         displayVersionHash = displayVersion.hashCode();
      }

      CrashReport.Session.Application.Organization organization = this.organization;
      int organizationHash;
      if (organization == null) {
         organizationHash = 0;
      } else {
         organizationHash = organization.hashCode();
      }

      String installationUuid = this.installationUuid;
      int installationUuidHash;
      if (installationUuid == null) {
         installationUuidHash = 0;
      } else {
         installationUuidHash = installationUuid.hashCode();
      }

      String platform = this.developmentPlatform;
      int platformHash;
      if (platform == null) {
         platformHash = 0;
      } else {
         platformHash = platform.hashCode();
      }

      platform = this.developmentPlatformVersion;
      if (platform != null) {
         platformVersionHash = platform.hashCode();
      }

      // Starts from the identifier hash XOR 1000003, then for each later field multiplies by
      // 1000003 and XORs in that field's hash; int overflow wraps silently. With all five optional
      // fields null, the last five steps only multiply by 1000003.
      return ((((((identifierHash ^ 1000003) * 1000003 ^ versionHash) * 1000003 ^ displayVersionHash) * 1000003 ^ organizationHash) * 1000003 ^ installationUuidHash) * 1000003 ^ platformHash) * 1000003 ^ platformVersionHash;
   }

   @Override
   public final String toString() {
      // Lists all seven fields in declaration order after the Application{ label, and
      // StringBuilder prints null fields as null.
      StringBuilder builder = EnumLabels.newBuilder("Application{identifier=");
      builder.append(this.identifier);
      builder.append(", version=");
      builder.append(this.version);
      builder.append(", displayVersion=");
      builder.append(this.displayVersion);
      builder.append(", organization=");
      builder.append(this.organization);
      builder.append(", installationUuid=");
      builder.append(this.installationUuid);
      builder.append(", developmentPlatform=");
      builder.append(this.developmentPlatform);
      builder.append(", developmentPlatformVersion=");
      return StringBuilders.appendAndBuild(builder, this.developmentPlatformVersion, "}");
   }
}
