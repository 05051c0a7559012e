/*
 * Starts activities for a result and asks for runtime permissions on behalf of code that has no
 * Activity of its own (presenters, services, fragments through their injected field). The Builder
 * is the app-wide dispatcher: it follows the started activity through the Application's lifecycle
 * callbacks, and MainActivity hands it onStart, onActivityResult and onRequestPermissionsResult as
 * its Requester. Each request gets its own request code; a request made while no activity is
 * started waits for the next onStart. The answer is emitted once: an ActivityResult for
 * startForResult, a Result (ready when every permission was granted) for request.
 */
package ndrive;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FileResolver {

    public final Builder builder;

    public FileResolver(Builder builder) {
        this.builder = builder;
    }

    /** Starts the intent's activity and emits its result once it finishes. */
    public Flowable<ActivityResult> startForResult(final Intent intent) {
        return Flowable.fromSingle(Single.<ActivityResult>create(emitter -> builder.enqueue(new Request(intent, null, emitter))));
    }

    /** startForResult under the name the developer screen picks a replay log file by. */
    public Flowable<ActivityResult> launchForResult(final Intent intent) {
        return startForResult(intent);
    }

    /**
     * Asks for the given permissions; when all are held already, the result comes at once without
     * asking.
     */
    public Flowable<Result> request(final String... permissions) {
        return Flowable.fromSingle(Single.<Result>create(emitter -> {
            int[] grantResults = new int[permissions.length];
            boolean allGranted = true;
            for (int i = 0; i < permissions.length; i++) {
                grantResults[i] = ContextCompat.checkSelfPermission(builder.context, permissions[i]);
                allGranted &= grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
            if (allGranted) {
                emitter.onSuccess(new Result(permissions, grantResults));
            } else {
                builder.enqueue(new Request(null, permissions, emitter));
            }
        }));
    }

    /** What the activity that hosts the requests forwards to the dispatcher. */
    public interface Requester {
        void onStart();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    /** The result code and data an activity started for a result finished with. */
    public static final class ActivityResult {
        public final int requestCode;
        public final int resultCode;
        public final Intent data;

        public ActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    /** The answer to a permission request; ready when every asked permission was granted. */
    public static final class Result {
        public final String[] permissions;
        public final int[] grantResults;
        public final boolean ready;

        public Result(String[] permissions, int[] grantResults) {
            this.permissions = permissions;
            this.grantResults = grantResults;
            boolean granted = grantResults.length == permissions.length;
            for (int grantResult : grantResults) {
                granted &= grantResult == PackageManager.PERMISSION_GRANTED;
            }
            this.ready = granted;
        }
    }

    /** One pending start-for-result (intent set) or permission request (permissions set). */
    public static final class Request {
        public final Intent intent;
        public final String[] permissions;
        public final SingleEmitter emitter;
        public int requestCode;

        public Request(Intent intent, String[] permissions, SingleEmitter emitter) {
            this.intent = intent;
            this.permissions = permissions;
            this.emitter = emitter;
        }
    }

    public static class Builder implements Requester, Application.ActivityLifecycleCallbacks {
        /** Request codes issued here start at this value; results with other codes are ignored. */
        public static final int FIRST_REQUEST_CODE = 0x4e00;

        public final Context context;
        public final List<Request> waiting = new ArrayList<>();
        public final Map<Integer, Request> launched = new HashMap<>();
        public Activity activity;
        public int nextRequestCode = FIRST_REQUEST_CODE;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            if (this.context instanceof Application) {
                ((Application) this.context).registerActivityLifecycleCallbacks(this);
            }
        }

        public FileResolver build() {
            return new FileResolver(this);
        }

        public synchronized void enqueue(Request request) {
            waiting.add(request);
            launchWaiting();
        }

        /** Starts every waiting request through the started activity, if there is one. */
        public synchronized void launchWaiting() {
            if (activity == null) {
                return;
            }
            Iterator<Request> iterator = waiting.iterator();
            while (iterator.hasNext()) {
                Request request = iterator.next();
                iterator.remove();
                if (request.emitter.isDisposed()) {
                    continue;
                }
                request.requestCode = nextRequestCode;
                nextRequestCode = nextRequestCode == 0xffff ? FIRST_REQUEST_CODE : nextRequestCode + 1;
                launched.put(request.requestCode, request);
                try {
                    if (request.intent != null) {
                        activity.startActivityForResult(request.intent, request.requestCode);
                    } else {
                        ActivityCompat.requestPermissions(activity, request.permissions, request.requestCode);
                    }
                } catch (RuntimeException e) {
                    launched.remove(request.requestCode);
                    request.emitter.tryOnError(e);
                }
            }
        }

        @Override
        public void onStart() {
            launchWaiting();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Request request;
            synchronized (this) {
                request = launched.remove(requestCode);
            }
            if (request != null && request.intent != null) {
                request.emitter.onSuccess(new ActivityResult(requestCode, resultCode, data));
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Request request;
            synchronized (this) {
                request = launched.remove(requestCode);
            }
            if (request != null && request.permissions != null) {
                // An interrupted request comes back with empty arrays; it counts as not granted.
                String[] asked = permissions.length > 0 ? permissions : request.permissions;
                int[] results = grantResults.length > 0 ? grantResults : new int[0];
                request.emitter.onSuccess(new Result(asked, results));
            }
        }

        @Override
        public synchronized void onActivityStarted(Activity activity) {
            this.activity = activity;
        }

        @Override
        public synchronized void onActivityStopped(Activity activity) {
            if (this.activity == activity) {
                this.activity = null;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
