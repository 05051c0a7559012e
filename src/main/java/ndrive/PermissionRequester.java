/*
 * Invoked with a result callback; it asks permissions from the activity that ActivityTracker
 * reports as current. First it records, for each permission, whether a rationale should be shown,
 * writing into the shared rationaleFlags array. Then, holding the manager's lock, it takes the
 * next request code, registers the wrapped callback under that code and starts the request. With
 * no activity, the callback gets an error and nothing is requested.
 */
package ndrive;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.sysator.app.Application;

import java.util.Objects;
import java.util.Set;

public final class PermissionRequester implements AsyncCall.Callback {
   public final PermissionManager owner;
   public final String[] permissions;
   public final boolean[] rationaleFlags;

   @Override
   public final void requestPermissions(Object invokable) {
      PermissionManager owner = this.owner;
      String[] permissions = this.permissions;
      // The flags are written in place at the same index as each permission, so the array must be
      // at least as long as permissions; the code that built this requester can read them
      // afterward.
      boolean[] result = this.rationaleFlags;
      ResultCallback model = (ResultCallback) invokable;
      Objects.requireNonNull(owner);
      Activity activity = Application.instance.currentActivity();
      if (activity != null) {
         for (int index = 0; index < permissions.length; index++) {
            String permission = permissions[index];
            result[index] = activity.shouldShowRequestPermissionRationale(permission);
         }
         // The code is taken and the callback registered in the same locked block, before the
         // request is sent, so the pending entry exists when that request code comes back.
         synchronized (owner) {
            Integer requestCode = owner.requestCodes.next();
            owner.pending.put(requestCode, PermissionManager.wrap(model));
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
         }
      } else {
         model.onError(new RuntimeException("No activity found"));
      }
   }

   /** The permissions found granted, and whether every asked permission was among them. */
   public static final class GrantResult {
      public final Set<String> granted;
      public final boolean allGranted;

      public GrantResult(Set<String> granted, boolean allGranted) {
         this.granted = granted;
         this.allGranted = allGranted;
      }
   }

   public PermissionRequester(PermissionManager permissionManager, String[] permissions, boolean[] rationaleFlags) {
      this.owner = permissionManager;
      this.permissions = permissions;
      this.rationaleFlags = rationaleFlags;
   }
}
