/*
 * Collects facts about the device; each Extractor reads one of them as text from a source
 * (TaggedOperations reads the target SDK level from a Context).
 */
package ndrive;

public final class DeviceInfoCollector {
    private DeviceInfoCollector() {
    }

    public interface Extractor {
        String extract(Object source);
    }
}
