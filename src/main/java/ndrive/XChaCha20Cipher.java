package ndrive;

import java.security.InvalidKeyException;
import java.util.Arrays;

public final class XChaCha20Cipher
extends ChaCha20Core {
    @Override
    public final int nonceSizeInBytes() {
        return 24;
    }

    @Override
    public final int[] createInitialState(int[] inWords32, int counter32) {
        int nonceLength = inWords32.length;
        if (nonceLength != 6) {
            throw new IllegalArgumentException(String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", nonceLength << 5));
        }
        int[] out16 = new int[16];
        ChaCha20Core.setSigmaAndKey(out16, this.key);
        out16[12] = inWords32[0];
        out16[13] = inWords32[1];
        out16[14] = inWords32[2];
        out16[15] = inWords32[3];
        // Derive the subkey from the key and the first 128 bits of the nonce.
        ChaCha20Core.shuffleState(out16);
        out16[4] = out16[12];
        out16[5] = out16[13];
        out16[6] = out16[14];
        out16[7] = out16[15];
        int[] subKey = Arrays.copyOf(out16, 8);
        int[] state = new int[16];
        ChaCha20Core.setSigmaAndKey(state, subKey);
        state[12] = counter32;
        state[13] = 0;
        state[14] = inWords32[4];
        state[15] = inWords32[5];
        return state;
    }

    public XChaCha20Cipher(byte[] key, int initialCounter) throws InvalidKeyException {
        super(key, initialCounter);
    }
}
