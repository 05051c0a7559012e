/*
 * The shared settings object ParamsBuilder (an ad-request parameter builder) starts from; its
 * obfuscated name is kept. Written minimal from that one use: i() hands out the one instance, no
 * member of it is read anywhere.
 */
package ndrive;

public final class a10 {
    private static final a10 INSTANCE = new a10();

    private a10() {
    }

    public static a10 i() {
        return INSTANCE;
    }
}
