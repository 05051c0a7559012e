package ndrive;

import android.os.IInterface;

public interface CallbackListener extends IInterface {
    void onResult(pj6 result);
}
