/*
 * Declares the rewarded-video ad events a listener is told about, as an Android binder IInterface.
 */
package ndrive;

import android.os.IInterface;

public interface RewardedVideoCallback extends IInterface {
  void onAdOpened();

  void onAdClosed();

  void onAdLoaded();

  void onRewardedVideoCompleted();

  void onAdStarted();

  void onRewardItem(RewardInfo rewardItem);

  void onVideoStarted();

  void onErrorCode(int errorCode);
}
