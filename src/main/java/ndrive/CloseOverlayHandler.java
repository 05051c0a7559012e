/*
 * Handles a close message for an ad view. It first tells the ad overlay it is closing, then closes
 * the first overlay it finds, or logs a warning when there is none. params is not read.
 */
package ndrive;

import java.util.Map;

public final class CloseOverlayHandler implements GmsgHandler {
   @Override
   public final void handle(Object target, Map params) {
      AdWebViewHost host = (AdWebViewHost)target;
      if (host.getAdOverlay() != null) {
         host.getAdOverlay().notifyClosing();
      }

      // Only one overlay is closed: the secondary one is tried only when the first getter returns
      // null.
      Overlay overlay = host.getOverlay();
      if (overlay != null) {
         overlay.close();
      } else {
         overlay = host.getSecondaryOverlay();
         if (overlay != null) {
            overlay.close();
         } else {
            AdsUtil.logWarning("A GMSG tried to close something that wasn't an overlay.");
         }
      }
   }
}
