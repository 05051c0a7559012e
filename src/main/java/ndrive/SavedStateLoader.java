/*
 * Presenter that, on a fresh creation only, pushes a CombinedOffer built from its app info to the
 * offer sink.
 */
package ndrive;

import android.os.Bundle;

public final class SavedStateLoader extends BasePresenter<Object> {
    /**
     * Must be assigned before onCreate whenever session is non-null, or the push throws.
     */
    public OfferSink offerSink;
    public final AppInfo session;

    public SavedStateLoader(AppInfo appInfo) {
        this.session = appInfo;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null bundle means there is no saved state, so the offer is pushed once and not again
        // when restored.
        if (bundle == null) {
            AppInfo appInfo = this.session;
            if (appInfo != null) {
                this.offerSink.push(new CombinedOffer(appInfo, null));
            }
        }
    }
}
