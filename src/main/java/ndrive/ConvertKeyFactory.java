/*
 * Passes sn8.class to its superclass constructor and, in a(), builds an ru8 from an mq8 argument,
 * using A().a() wrapped in gl5 together with B().w(). Any argument that is not an mq8 fails the
 * cast with ClassCastException, and the declared java.security and javax.crypto exceptions reach
 * the caller uncaught.
 */
package ndrive;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class ConvertKeyFactory extends nn8 {

    public ConvertKeyFactory(){
        super(sn8.class);
    }
    @Override
    public final Object a(Object arg0) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        mq8 keyFormat = ((mq8) arg0);
        return new ru8(new gl5(keyFormat.A().a()), 
            keyFormat.B().w());
    }
}
