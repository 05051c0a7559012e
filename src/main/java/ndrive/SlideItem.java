/*
 * An onboarding slide's item; LambdaSwitch BUNDLE_ITEM_GETTER (kind 12) reads its value. The
 * last slide reads it from the download queue's status snapshots (DownloadStatus is one), its
 * value telling whether a download is under way.
 */
package ndrive;

public class SlideItem {
    public final Object value;

    public SlideItem(Object value) {
        this.value = value;
    }
}
