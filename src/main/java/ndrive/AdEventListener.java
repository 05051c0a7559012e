/*
 * Callbacks for an ad being opened, an ad being closed and reward events that carry a zzavy.
 */
package ndrive;

import com.google.android.gms.internal.ads.zzavy;

public interface AdEventListener
{
  void onAdClosed();
  
  void onAdOpened();
  
  void onRewardedEvent(zzavy paramzzavy);
}
