/*
 * Immutable value holding an ad unit id, attempt limit and timeout, built through a generated
 * builder.
 */
package ndrive;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LoadConfig {

  public abstract String adUnitId();

  public abstract int maxAttempts();

  public abstract long timeoutMillis();

  public static LoadConfigBuilder builder() {
    AutoValue_LoadConfig.Builder builder = new AutoValue_LoadConfig.Builder();
    // The timeout defaults to 0 unless the builder sets another value.
    builder.setTimeoutMillis(0L);
    return builder;
  }

  @AutoValue.Builder
  public abstract static class LoadConfigBuilder {
    public abstract LoadConfigBuilder setAdUnitId(String adUnitId);
    public abstract LoadConfigBuilder setMaxAttempts(int maxAttempts);
    public abstract LoadConfigBuilder setTimeoutMillis(long timeoutMillis);
    public abstract LoadConfig build();
  }
}
