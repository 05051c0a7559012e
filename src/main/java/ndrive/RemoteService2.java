package ndrive;

import android.os.IInterface;

public interface RemoteService2 extends IInterface {
}
