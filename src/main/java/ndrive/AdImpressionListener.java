/*
 * Callback with one hook, invoked when an ad impression is recorded.
 */
package ndrive;

public interface AdImpressionListener
{
  void onAdImpression();
}
