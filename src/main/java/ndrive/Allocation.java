/*
 * One block of pooled memory handed out by ByteArrayPool: the byte array that backs it.
 */
package ndrive;

public final class Allocation {
    public final byte[] data;

    public Allocation(byte[] data) {
        this.data = data;
    }
}
