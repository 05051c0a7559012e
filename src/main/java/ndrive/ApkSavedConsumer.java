/*
 * Records a downloaded APK update at its path once it is saved (CallableTask kind 0, which no
 * caller builds). Where the record went is not in the code: accepting fails until it is known.
 */
package ndrive;

public final class ApkSavedConsumer implements Consumer<Object> {
    public final ApkUpdate apkUpdate;
    public final String path;

    public ApkSavedConsumer(ApkUpdate apkUpdate, String path) {
        this.apkUpdate = apkUpdate;
        this.path = path;
    }

    @Override
    public void accept(Object item) {
        throw new UnsupportedOperationException("Saved APK record is not known: " + path);
    }
}
