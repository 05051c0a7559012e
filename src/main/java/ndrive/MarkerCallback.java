/*
 * Receives the map's current marker camera attributes when the locators preview opens (kind 6)
 * and keeps them on the presenter as the original attributes, which the preview screen puts back
 * on the map when it is dismissed. The kind is kept as given.
 */
package ndrive;

import com.sysator.ui.settings.LocatorsPreviewPresenter;

public final class MarkerCallback implements Consumer<CameraAttributes> {
    public final LocatorsPreviewPresenter presenter;
    public final int kind;

    public MarkerCallback(LocatorsPreviewPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(CameraAttributes attributes) {
        presenter.originalCameraAttributes = attributes;
    }
}
