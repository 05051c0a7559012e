/*
 * Remote configuration of features: the raw ads, SDKs and support documents as streams, and the
 * C-ITS, wrong-way-driver, POI statistics and drunk-mode settings parsed from their entries.
 */
package ndrive;

import org.json.JSONObject;

import java.util.List;

public interface SessionManager {

    /** Fetches the remote document again when remote config is enabled. */
    void refreshConfig();

    /** The boot sequence (InitTask) fetches the remote document once under this name. */
    default void init() {
        refreshConfig();
    }

    Observable2<JSONObject> observeAdsConfig();

    /** The ads document under the name AdsManager2 waits for it by before it loads its ad units. */
    default Observable2<JSONObject> whenReady() {
        return observeAdsConfig();
    }

    Observable2<JSONObject> observeSdksConfig();

    Observable2<JSONObject> observeSupportConfig();

    /** The support document stream under the name RatingPromptManager reads it by. */
    default Observable2<JSONObject> updates() {
        return observeSupportConfig();
    }

    Observable2<CitsConfig> observeCitsConfig();

    /** The C-ITS config under the name CitsEventController combines it by (as the WDW session does observeSession). */
    default Observable2<CitsConfig> sessionChanges() {
        return observeCitsConfig();
    }

    Observable2<WdwConfig> observeWdwConfig();

    /** The wrong-way-driver config under the name the WDW session (MonitoringPresenter) combines it by. */
    default Observable2<WdwConfig> observeSession() {
        return observeWdwConfig();
    }

    PoisStatsConfig getPoisStats();

    DrunkModeConfig getDrunkMode();

    Observable2<DrunkModeConfig> observeDrunkMode();

    /** The drunk-mode config under the name the developer screen reads (guess: same entry). */
    default Observable2<DrunkModeConfig> drunkStateConfig() {
        return observeDrunkMode();
    }

    WdwConfig getWdw();

    /** C-ITS feature switch and the countries it is offered in. */
    final class CitsConfig {
        public final boolean enabled;
        public final List<String> availableCountries;

        public CitsConfig(boolean enabled, List<String> availableCountries) {
            this.enabled = enabled;
            this.availableCountries = availableCountries;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CitsConfig)) return false;
            CitsConfig that = (CitsConfig) other;
            return enabled == that.enabled && java.util.Objects.equals(availableCountries, that.availableCountries);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(enabled, availableCountries);
        }

        @Override
        public String toString() {
            return "CitsConfig(enabled=" + enabled + ", availableCountries=" + availableCountries + ")";
        }
    }

    /** Wrong-way-driver feature switch, its session lengths and the countries it is offered in. */
    final class WdwConfig {
        public final boolean enabled;
        public final int foregroundSession;
        public final int backgroundSession;
        public final List<String> availableCountries;

        public WdwConfig(boolean enabled, int foregroundSession, int backgroundSession, List<String> availableCountries) {
            this.enabled = enabled;
            this.foregroundSession = foregroundSession;
            this.backgroundSession = backgroundSession;
            this.availableCountries = availableCountries;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof WdwConfig)) return false;
            WdwConfig that = (WdwConfig) other;
            return enabled == that.enabled && foregroundSession == that.foregroundSession
                    && backgroundSession == that.backgroundSession
                    && java.util.Objects.equals(availableCountries, that.availableCountries);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(enabled, foregroundSession, backgroundSession, availableCountries);
        }

        @Override
        public String toString() {
            return "WdwConfig(enabled=" + enabled + ", foregroundSession=" + foregroundSession
                    + ", backgroundSession=" + backgroundSession + ", availableCountries=" + availableCountries + ")";
        }
    }

    /** How long a POI must be shown before it counts, and how often the counts are reported. */
    final class PoisStatsConfig {
        public final int minimumDisplayTime;
        public final int reportFrequency;

        public PoisStatsConfig(int minimumDisplayTime, int reportFrequency) {
            this.minimumDisplayTime = minimumDisplayTime;
            this.reportFrequency = reportFrequency;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PoisStatsConfig)) return false;
            PoisStatsConfig that = (PoisStatsConfig) other;
            return minimumDisplayTime == that.minimumDisplayTime && reportFrequency == that.reportFrequency;
        }

        @Override
        public int hashCode() {
            return 31 * minimumDisplayTime + reportFrequency;
        }

        @Override
        public String toString() {
            return "PoisStatsConfig(minimumDisplayTime=" + minimumDisplayTime + ", reportFrequency=" + reportFrequency + ")";
        }
    }

    /** Drunk-mode feature switch, its consent settings and the version of the configuration. */
    final class DrunkModeConfig {
        public final boolean enabled;
        public final boolean showConsent;
        public final boolean defaultConsent;
        public final int version;

        public DrunkModeConfig(boolean enabled, boolean showConsent, boolean defaultConsent, int version) {
            this.enabled = enabled;
            this.showConsent = showConsent;
            this.defaultConsent = defaultConsent;
            this.version = version;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DrunkModeConfig)) return false;
            DrunkModeConfig that = (DrunkModeConfig) other;
            return enabled == that.enabled && showConsent == that.showConsent
                    && defaultConsent == that.defaultConsent && version == that.version;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(enabled, showConsent, defaultConsent, version);
        }

        @Override
        public String toString() {
            return "DrunkModeConfig(enabled=" + enabled + ", showConsent=" + showConsent
                    + ", defaultConsent=" + defaultConsent + ", version=" + version + ")";
        }
    }
    /**
     * The two levels the WDW warning presenter compares the stored warning setting with: at levelA
     * or above one dialog may show, at levelB or above the other.
     */
    final class Scheduler {
        public final int levelA;
        public final int levelB;

        public Scheduler(int levelA, int levelB) {
            this.levelA = levelA;
            this.levelB = levelB;
        }
    }
}
