/*
 * Server endpoints for rating reports. Like CITSBaseURL, each constant holds the id of the string
 * resource with the URL, which callers resolve through the app's resources.
 */
package landeto.cits.sdk.core.model.enums;

import landeto.cits.sdk.core.R;

public enum RatingCITSURL {

  RATING_API(R.string.rating_api);

  /** A string resource id, not the URL text. */
  private final int url;

  RatingCITSURL(int url) {
    this.url = url;
  }

  public int getUrl() {
    return url;
  }
}
