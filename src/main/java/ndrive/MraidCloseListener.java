/*
 * Close callback for a CloseableLayout that forwards every close event to the held MraidController
 * by calling its g method.
 */
package ndrive;

import com.mopub.common.CloseableLayout;
import com.mopub.mraid.MraidController;

public final class MraidCloseListener implements CloseableLayout.OnCloseListener
{
    public final MraidController controller;
    
    public MraidCloseListener(final MraidController controller) {
        this.controller = controller;
    }
    
    @Override
    public void onClose() {
        this.controller.g();
    }
}
