package ndrive;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.Iterator;

public final class ProcessNameResolver {
    public final String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        // Older releases: look up this pid among the running processes; any failure yields null.
        Object result;
        try {
            int myPid = android.os.Process.myPid();
            Object service = context.getApplicationContext().getSystemService("activity");
            ActivityManager manager;
            if (service instanceof ActivityManager) {
                manager = (ActivityManager) service;
            } else {
                manager = null;
            }
            if (manager != null) {
                Iterable<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
                if (processes != null) {
                    ActivityManager.RunningAppProcessInfo current = null;
                    Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
                    while (iterator.hasNext()) {
                        ActivityManager.RunningAppProcessInfo info = iterator.next();
                        if (info.pid == myPid) {
                            current = info;
                            break;
                        }
                    }
                    if (current != null) {
                        result = current.processName;
                    } else {
                        result = null;
                    }
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = new Outcome.Failure(e);
        }
        return (String) (!(result instanceof Outcome.Failure) ? result : null);
    }
}
