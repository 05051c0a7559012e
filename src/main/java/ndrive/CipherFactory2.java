/*
 * Stateless shared helper that creates Cipher instances, copies byte ranges and returns an int
 * from a singleton provider. Both constructors ignore their arguments, so INSTANCE serves all
 * callers.
 */
package ndrive;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class CipherFactory2 implements EngineFactory, ValueProvider, RangeCopier {

    public static final CipherFactory2 INSTANCE = new CipherFactory2();

    public CipherFactory2() {
    }

    public CipherFactory2(EngineSpec spec) {
    }

    @Override
    public Object getVersion() {
        FlagSet defaults = FlagRegistry.defaults;
        // The value is cast to int and boxed, so callers receive an Integer.
        return (int) SingletonProvider.INSTANCE.get().getValue();
    }

    @Override
    public byte[] copyRange(byte[] original, int from, int to) {
        // The third argument acts as a length added to from. For example, copyRange(a, 2, 3)
        // copies indices 2 to 4, three bytes.
        return Arrays.copyOfRange(original, from, to + from);
    }

    @Override
    public Object getCipher(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // A null provider uses the platform's preferred provider. Otherwise only the given
        // provider is asked, and an unknown transformation throws.
        if (provider == null) {
            return Cipher.getInstance(transformation);
        } else {
            return Cipher.getInstance(transformation, provider);
        }
    }

}
