/*
 * Presents tp0 as an InputStream that calls source.M(openRequest) only on the first read and then
 * forwards reads to the source. close() forwards to the source once, and later closes do nothing.
 */
package ndrive;

import java.io.IOException;
import java.io.InputStream;

public final class LazyInputStream extends InputStream {
	public final aq0 openRequest;
	public final tp0 source;
	public final byte[] singleByte;
	public boolean opened;
	public boolean closed;

	public LazyInputStream(tp0 source, aq0 openRequest) {
	    this.opened = false;
	    this.closed = false;
		this.source = source;
		this.openRequest = openRequest;
		this.singleByte = new byte[1];
	}

	@Override
	public final void close() throws aw1, bi0.a, jl3.a, ka1.a, zi.a {
		if (!this.closed) {
			this.source.close();
			this.closed = true;
		}
	}

	@Override
	public final int read() throws IOException {
		// The 0xFF mask makes a stored byte of -1 come back as 255, so it isn't confused with the
		// -1 end-of-stream value.
		return this.read(this.singleByte) != -1 ? this.singleByte[0] & 0xFF : -1;
	}

	@Override
	public final int read(byte[] buffer) throws IOException {
		return this.read(buffer, 0, buffer.length);
	}

	@Override
	public final int read(byte[] buffer, int offset, int length) throws IOException {
        yi.i(!this.closed);
		// The source is opened on the first read
		if (!this.opened) {
			this.source.M(this.openRequest);
			this.opened = true;
		}

        final int bytesRead = this.source.read(buffer, offset, length);
        return bytesRead == -1 ? -1 : bytesRead;
	}
}
