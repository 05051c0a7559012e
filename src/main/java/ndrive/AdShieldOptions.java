/*
 * Value holder for three options whose equals, hashCode and toString are built from all three
 * fields.
 */
package ndrive;

public final class AdShieldOptions extends AdShieldOptionsBase
{
	public final String clientVersion;
	public final boolean shouldGetAdvertisingId;
	public final boolean isGooglePlayServicesAvailable;

	public AdShieldOptions(final String clientVersion, final boolean shouldGetAdvertisingId, final boolean isGooglePlayServicesAvailable) {
		this.clientVersion = clientVersion;
		this.shouldGetAdvertisingId = shouldGetAdvertisingId;
		this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
	}

	@Override
	public final String clientVersion() {
		return this.clientVersion;
	}

	@Override
	public final boolean shouldGetAdvertisingId() {
		return this.shouldGetAdvertisingId;
	}

	@Override
	public final boolean isGooglePlayServicesAvailable() {
		return this.isGooglePlayServicesAvailable;
	}

	@Override
	public final boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		// Compares against any AdShieldOptionsBase through its accessors, so another
		// implementation with the same three values is equal. clientVersion must be non-null,
		// because it is dereferenced here and in hashCode.
		if (o instanceof AdShieldOptionsBase) {
			final AdShieldOptionsBase adShieldOptionsBase = (AdShieldOptionsBase)o;
			if (this.clientVersion.equals(adShieldOptionsBase.clientVersion()) && this.shouldGetAdvertisingId == adShieldOptionsBase.shouldGetAdvertisingId() && this.isGooglePlayServicesAvailable == adShieldOptionsBase.isGooglePlayServicesAvailable()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// 0xF4243 is 1000003, the same multiplier used between fields; 1231 and 1237 are
		// Boolean.hashCode for true and false. For clientVersion "a" (hash 97) the first step
		// gives 97 ^ 1000003 = 999970, and the int multiply then wraps on overflow.
		return ((this.clientVersion.hashCode() ^ 0xF4243) * 1000003 ^ (this.shouldGetAdvertisingId ? 1231 : 1237)) * 1000003 ^ (this.isGooglePlayServicesAvailable ? 1231 : 1237);
	}

	@Override
	public final String toString() {
		final String clientVersion = this.clientVersion;
		final boolean shouldGetAdvertisingId = this.shouldGetAdvertisingId;
		final boolean isGooglePlayServicesAvailable = this.isGooglePlayServicesAvailable;
		// The capacity only presizes the builder; the printed label is AdShield2Options whatever
		// the class is called.
		final int capacity = StringLengths.lengthPlus(clientVersion, 99);
		return new StringBuilder(capacity).append("AdShield2Options{clientVersion=").append(clientVersion).append(", shouldGetAdvertisingId=").append(shouldGetAdvertisingId).append(", isGooglePlayServicesAvailable=").append(isGooglePlayServicesAvailable).append("}").toString();
	}
}
