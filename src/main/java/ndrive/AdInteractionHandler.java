/*
 * Contract for ad interaction handling: it reports an ad type for a context, takes in raw motion
 * and touch events, resolves ad and click URLs for a view (optionally within an activity), and
 * records clicks on a view.
 */
package ndrive;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface AdInteractionHandler
{
  String getAdType(Context paramContext);
  
  void onMotion(MotionEvent paramMotionEvent);
  
  void onTouchEvent(int paramInt1, int paramInt2, int paramInt3);
  
  String resolveAdUrl(Context paramContext, View paramView, Activity paramActivity);
  
  String resolveClickUrl(Context paramContext, String paramString, View paramView);
  
  String resolveUrlInActivity(Context paramContext, String paramString, View paramView, Activity paramActivity);
  
  void recordClick(View paramView);
}
