/*
 * Lists the server endpoints the SDK can target. Each constant pairs an Android string resource id
 * holding the URL with a usesGzip flag. Callers must resolve getUrl against app resources to get
 * the actual address.
 */
package landeto.cits.sdk.core.model.enums;

import landeto.cits.sdk.core.R;

/**
 * Enum containing all supported URLs by the CITSSdk.
 */
public enum CITSBaseURL {

  STAGING(R.string.staging, true),
  STAGING_DEBUG(R.string.staging_debug, true),
  TEST(R.string.test, true),
  TEST_DEBUG(R.string.test_debug, true),
  ACCEPTANCE(R.string.acceptance, true),
  ACCEPTANCE_A(R.string.acceptance_a, true),
  ACCEPTANCE_B(R.string.acceptance_b, true),
  PRODUCTION(R.string.production, true),
  PRODUCTION_A(R.string.production_a, true),
  PRODUCTION_B(R.string.production_b, true),
  OBU_PROXY_STAGING(R.string.obu_proxy_staging, false),
  OBU_PROXY_ACCEPTANCE(R.string.obu_proxy_acceptance, false),
  OBU_PROXY_ACCEPTANCE_V2(R.string.obu_proxy_acceptance_v2, false),
  OBU_PROXY_PRODUCTION(R.string.obu_proxy_production, false),
  OBU_PROXY_PRODUCTION_V2(R.string.obu_proxy_production_v2, false),
  STAGING_API(R.string.staging_api, true),
  PRODUCTION_API(R.string.production_api, true),
  TEST_STREET(R.string.test_street, false);

  /**
   * This holds a resource id, not the URL text, so it must be resolved through Android resources
   * before use.
   */
  private final int url;
  /**
   * False only for the OBU proxy endpoints and TEST_STREET; true for all others.
   */
  private final boolean usesGzip;

  CITSBaseURL(int url, boolean usesGzip) {
    this.url = url;
    this.usesGzip = usesGzip;
  }

  public final int getUrl() {
    return this.url;
  }

  public final boolean getUsesGzip() {
    return this.usesGzip;
  }
}
