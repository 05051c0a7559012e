/*
 * The AutoValue implementation of LoadConfig, written as the AutoValue processor generates it (the
 * build runs no annotation processor): the three values, equality over all of them, and the
 * builder, with the setters LoadConfig declares; build() refuses, as a generated builder does,
 * while a required value is unset.
 */
package ndrive;

/**
 * Holds the values LoadConfig exposes and compares them field by field against any LoadConfig, not
 * only this class, so equals and hashCode read the same three fields. The Builder keeps the two
 * numbers boxed so that null marks a value never set, and build gathers every missing name before
 * it throws.
 */
final class AutoValue_LoadConfig extends LoadConfig {
  private final String adUnitId;
  private final int maxAttempts;
  private final long timeoutMillis;

  private AutoValue_LoadConfig(String adUnitId, int maxAttempts, long timeoutMillis) {
    this.adUnitId = adUnitId;
    this.maxAttempts = maxAttempts;
    this.timeoutMillis = timeoutMillis;
  }

  @Override
  public String adUnitId() {
    return adUnitId;
  }

  @Override
  public int maxAttempts() {
    return maxAttempts;
  }

  @Override
  public long timeoutMillis() {
    return timeoutMillis;
  }

  @Override
  public String toString() {
    return "LoadConfig{adUnitId=" + adUnitId + ", maxAttempts=" + maxAttempts + ", timeoutMillis=" + timeoutMillis + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoadConfig) {
      LoadConfig that = (LoadConfig) o;
      // adUnitId is not null here, because the private constructor is reached only through build,
      // which rejects a null one.
      return adUnitId.equals(that.adUnitId()) && maxAttempts == that.maxAttempts() && timeoutMillis == that.timeoutMillis();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= adUnitId.hashCode();
    h *= 1000003;
    h ^= maxAttempts;
    h *= 1000003;
    // The long is folded into an int by XOR-ing its high and low halves; for 5000 the high half is
    // zero, so 5000 is mixed in unchanged.
    h ^= (int) ((timeoutMillis >>> 32) ^ timeoutMillis);
    return h;
  }

  static final class Builder extends LoadConfig.LoadConfigBuilder {
    private String adUnitId;
    private Integer maxAttempts;
    private Long timeoutMillis;

    Builder() {
    }

    @Override
    public LoadConfig.LoadConfigBuilder setAdUnitId(String adUnitId) {
      this.adUnitId = adUnitId;
      return this;
    }

    @Override
    public LoadConfig.LoadConfigBuilder setMaxAttempts(int maxAttempts) {
      this.maxAttempts = maxAttempts;
      return this;
    }

    @Override
    public LoadConfig.LoadConfigBuilder setTimeoutMillis(long timeoutMillis) {
      this.timeoutMillis = timeoutMillis;
      return this;
    }

    @Override
    public LoadConfig build() {
      // With only adUnitId set, missing ends as " maxAttempts timeoutMillis", giving "Missing
      // required properties: maxAttempts timeoutMillis".
      String missing = "";
      if (adUnitId == null) {
        missing += " adUnitId";
      }
      if (maxAttempts == null) {
        missing += " maxAttempts";
      }
      if (timeoutMillis == null) {
        missing += " timeoutMillis";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing cannot meet null here, since each field was checked above.
      return new AutoValue_LoadConfig(adUnitId, maxAttempts, timeoutMillis);
    }
  }
}
