/*
 * Describes a remote API call by its required features, an auto-resolve flag and a minimum
 * version, with a Builder that requires the execute call before building.
 */
package ndrive;

import com.google.android.gms.common.Feature;

public abstract class ApiMethod<A extends ApiSpec.Client, ResultT> {

  public final Feature[] features;

  public final boolean autoResolve;

  public final int requiredVersion;

  public ApiMethod(Feature[] features, boolean autoResolve, int requiredVersion) {
    this.features = features;
    // autoResolve can be true only when a feature array is given. With null features it is false
    // whatever the caller passes.
    this.autoResolve = features != null && autoResolve;
    this.requiredVersion = requiredVersion;
  }

  /**
   * Builder class for {@link ApiMethod}.
   *
   */
  public static final class Builder<A extends ApiSpec.Client, ResultT> {

    public Feature[] featureList;
    public boolean fallbackAllowed = true;
    public int minVersion = 0;
    public RemoteCall<A, TaskSource<ResultT>> execute;

    /**
     * Throws through Validator when execute is unset. Otherwise it passes the builder itself plus
     * its features, fallbackAllowed (default true) and minVersion (default 0) to BuiltApiMethod.
     */
    public final ApiMethod<A, ResultT> build() {
      Validator.checkArgument(execute != null, "execute parameter required");
      return new BuiltApiMethod(this, featureList, fallbackAllowed, minVersion);
    }
  }
}
