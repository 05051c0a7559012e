/*
 * Runnable that performs one of three unrelated jobs chosen by action, casting target to the type
 * that job needs. Action 0 passes a List to com.batch.android.module.k.C. Action 1 runs the
 * Firebase Messaging proxy notification setup, guarded by a stored preference. Any other value
 * vibrates a resumed CompassPresenter. A target of the wrong type for its action makes run throw a
 * ClassCastException.
 */
package ndrive;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Vibrator;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sysator.ui.main.CompassPresenter;

import java.util.List;

/**
 * Runs one of several small tasks on {@code target}, chosen by {@code action}.
 */
public final class TaskRunnable4 implements Runnable {
    public final int action;
    public final Object target;

    public TaskRunnable4(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                com.batch.android.module.k.C((List) target);
                return;
            case 1:
                {
                    Context context = ((FirebaseMessaging) target).d;
                    Context applicationContext = context.getApplicationContext();
                    // Nothing happens once the proxy_notification_initialized preference is true.
                    // The preferences come from the application context, or from the given context
                    // when the application context is null.
                    if (!(applicationContext == null ? context : applicationContext)
                            .getSharedPreferences("com.google.firebase.messaging", 0)
                            .getBoolean("proxy_notification_initialized", false)) {
                        // Delegation defaults to true whenever the manifest meta-data cannot be
                        // read or lacks the key: no package manager, no application info, no
                        // meta-data, or a package name that is not found. Only an explicit boolean
                        // in the meta-data can turn it off.
                        boolean delegationEnabled;
                        try {
                            Context appContext = context.getApplicationContext();
                            PackageManager packageManager = appContext.getPackageManager();
                            if (packageManager != null) {
                                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(),
                                        128);
                                if (applicationInfo != null) {
                                    BaseBundle metaData = applicationInfo.metaData;
                                    if (metaData != null
                                            && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                        delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                    } else {
                                        delegationEnabled = true;
                                    }
                                } else {
                                    delegationEnabled = true;
                                }
                            } else {
                                delegationEnabled = true;
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            delegationEnabled = true;
                        }
                        // Below API level 29 no setup is done; only an already completed task with
                        // a null result is created.
                        if (Build.VERSION.SDK_INT < 29) {
                            TaskUtils.forResult(null);
                        } else {
                            ProxyNotificationSetup.setEnabled(context, delegationEnabled, new TaskCompletion<>());
                        }
                    }
                    return;
                }
            default:
                {
                    // Vibrates for 500 ms, but only when the presenter is resumed and holds a
                    // vibrator.
                    CompassPresenter presenter = (CompassPresenter) target;
                    if (presenter.isResumed()) {
                        Vibrator vibrator = presenter.vibrator;
                        if (vibrator != null) {
                            vibrator.vibrate(500L);
                        }
                    }
                    return;
                }
        }
    }
}
