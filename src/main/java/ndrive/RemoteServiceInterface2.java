/*
 * Binder interface that exposes a status code and a token string.
 */
package ndrive;

import android.os.IInterface;

public interface RemoteServiceInterface2 extends IInterface
{
    int getStatusCode();

    String getToken();
}
