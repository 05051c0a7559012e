package ndrive;

import android.net.Uri;
import android.os.IInterface;

import java.util.List;

public interface IUriCallback extends IInterface {
   void notifyString(String value);

   void notifyUris(List<Uri> uris);
}
