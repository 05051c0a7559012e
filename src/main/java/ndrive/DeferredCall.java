/*
 * Task whose run passes the owner's remainingBytesSubject to StyleableRes.release.
 */
package ndrive;

public final class DeferredCall implements Action
{
	public final LicenseManager owner;

	public DeferredCall(final LicenseManager owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		StyleableRes.release(this.owner.remainingBytesSubject);
	}
}
