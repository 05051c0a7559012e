/*
 * Every method throws NoSuchMethodError, so any call on this source fails at once.
 */
package ndrive;

public final class UnsupportedDelegate implements DescriptorSource {
	@Override
	public final boolean isEnabled() {
		throw new NoSuchMethodError();
	}

	@Override
	public final ArchiveReader getDescriptor() {
		throw new NoSuchMethodError();
	}

	@Override
	public final int getKind() {
		throw new NoSuchMethodError();
	}
}
