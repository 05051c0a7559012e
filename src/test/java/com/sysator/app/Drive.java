package com.sysator.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command's driver (README): starts the app as a device does, then runs the steps of the file named by
 * -Dsteps, one a line - tap ID|TEXT, hold ID|TEXT, type ID TEXT, scroll ID, back, restart, wait MS, gps LAT LNG,
 * rotate, home, open, key NAME, link URI, intent ACTION [URI|KEY=TEXT], broadcast ACTION, shot FILE.png, behind [cits] - and prints the screen's visible text after the start and after each step. Run only by
 * name; -Dcar=true runs it in the car UI mode; -Drating=true starts it with rating enabled by the support remote config.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Drive.App.class)
public class Drive {

    @Test
    public void run() throws Exception {
        if (!Boolean.getBoolean("car")) drive();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "car")
    public void car() throws Exception {
        if (Boolean.getBoolean("car")) drive();
    }

    private static void drive() throws Exception {
        AppDriver app = new AppDriver();
        Activity activity = (Activity) app.navigator.getTopFragment().requireActivity();
        if (!System.getProperty("servers", "").isEmpty()) { // the device is online: the system tells the app's network callbacks
            android.net.ConnectivityManager network = (android.net.ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE);
            for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) callback.onAvailable(network.getActiveNetwork());
        }
        print("start", activity);
        String steps = System.getProperty("steps");
        if (steps == null || steps.isEmpty()) return;
        try (BufferedReader lines = Files.newBufferedReader(Paths.get(steps), StandardCharsets.UTF_8)) {
            for (String line; (line = lines.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] word = line.split("\\s+", 3);
                View root = root(activity);
                switch (word[0]) {
                    case "tap": tap(find(root, line.substring(4).trim())); break;
                    case "hold": longClickable(find(root, line.substring(5).trim())).performLongClick(); break; // a long press
                    case "behind": behind((com.sysator.ui.main_activity.MainActivity) activity, word.length > 1 ? word[1] : ""); break;
                    case "type": ((EditText) find(root, word[1])).setText(word.length > 2 ? word[2] : ""); break;
                    case "scroll": { View list = find(root, word[1]); if (list instanceof androidx.viewpager.widget.ViewPager) AppDriver.fingerDrag(list, -list.getWidth() / 2f, 0); else list.scrollBy(0, list.getHeight() / 2); break; } // a swipe up by half the view; a pager's to its next page
                    case "back": // the device's back key, to the window on top: a showing dialog's, else MainActivity's (its onKeyUp)
                        root.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                        root.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
                        break;
                    case "restart": { // the app's screen started anew (its stored settings kept), up to its start-up screen
                        activity.finish();
                        activity = AppDriver.startMainActivity();
                        app.await(com.sysator.ui.startup.StartupErrorFragment.class);
                        break;
                    }
                    case "rotate": { // the device turned a quarter: portrait to landscape and back
                        android.content.res.Configuration now = activity.getResources().getConfiguration();
                        android.content.res.Configuration turned = new android.content.res.Configuration(now);
                        turned.orientation = now.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE
                                ? android.content.res.Configuration.ORIENTATION_PORTRAIT : android.content.res.Configuration.ORIENTATION_LANDSCAPE;
                        turned.screenWidthDp = now.screenHeightDp;
                        turned.screenHeightDp = now.screenWidthDp;
                        AppDriver.device.configurationChange(turned);
                        activity = AppDriver.device.get();
                        break;
                    }
                    case "home": AppDriver.device.pause().stop(); break; // the Home key: the app in the background
                    case "open": AppDriver.device.start().resume(); break; // the app brought back from the recent apps
                    case "key": { // a hardware key by its KeyEvent name, e.g. key MENU
                        int code = android.view.KeyEvent.keyCodeFromString("KEYCODE_" + word[1]);
                        root.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, code));
                        root.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, code));
                        break;
                    }
                    case "link": link(activity, new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(word[1]))); break;
                    case "intent": { // another action, with a data URI or a text extra (SEARCH_ACTION's query=TEXT)
                        android.content.Intent intent = new android.content.Intent(word[1]);
                        if (word.length > 2 && word[2].matches("\\w+=.*")) intent.putExtra(word[2].split("=", 2)[0], word[2].split("=", 2)[1]);
                        else if (word.length > 2) intent.setData(android.net.Uri.parse(word[2]));
                        link(activity, intent);
                        break;
                    }
                    case "broadcast": activity.sendBroadcast(new android.content.Intent(word[1]).setPackage(activity.getPackageName())); break;
                    case "wait": { // real time for the app's threads, and the same time on the main looper's paused clock
                        Thread.sleep(Long.parseLong(word[1]));
                        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Long.parseLong(word[1])));
                        break;
                    }
                    case "gps": {
                        Location fix = new Location(LocationManager.GPS_PROVIDER);
                        fix.setLatitude(Double.parseDouble(word[1]));
                        fix.setLongitude(Double.parseDouble(word[2]));
                        fix.setAccuracy(5f);
                        fix.setTime(System.currentTimeMillis());
                        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
                        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Activity.LOCATION_SERVICE)).simulateLocation(fix);
                        AppDriver.deviceFix(fix.getLatitude(), fix.getLongitude()); // the fused provider's fix (no Play services here)
                        break;
                    }
                    case "shot": {
                        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                        root.draw(new Canvas(bitmap));
                        try (FileOutputStream out = new FileOutputStream(word[1])) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        }
                        break;
                    }
                    default: throw new IllegalArgumentException("unknown step: " + line);
                }
                AppDriver.settle();
                print(line, activity);
            }
        }
    }

    /**
     * Begins behind the licence check as the job tests do (AppDriver.behindBaseMaps), with the local stand-in servers
     * that the tests start: the help desk, or with "cits" the C-ITS road-messages server (the app's settings point both
     * at the same port) and the C-ITS gate's outcome for a supported map, as WarningOverlayTest has it.
     */
    private static void behind(com.sysator.ui.main_activity.MainActivity activity, String server) throws Exception {
        ndrive.DaggerAppComponent component = (ndrive.DaggerAppComponent) Application.component;
        if (server.equals("cits")) {
            new com.sysator.stubs.cits.CitsServer(8090); // runs until the driver's JVM ends
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            com.sysator.stubs.zendesk.ZendeskServer.start();
        }
        com.sysator.stubs.places.YelpPlacesServer.start(); // the online places' stand-in (Yelp), on its own port
        if (server.equals("onboard")) { // the start-up error screen stays, on a device with room for a map
            org.robolectric.shadows.ShadowStatFs.registerStats(AppDriver.behindStartUpChecks(), 1000, 1000, 1000);
            ((ndrive.Cor3Renderer) activity.startupFlow.startupStore).getReadyState().onNext(true); // the map surface's first frame (Robolectric draws none)
            return;
        }
        if (server.equals("store")) { // as the store tests run it, on a device with room for a map
            org.robolectric.shadows.ShadowStatFs.registerStats(AppDriver.licenceStep(), 1000, 1000, 1000);
        }
        AppDriver.behindBaseMaps(activity);
        AppDriver.online(); // as a new user's device is
        activity.startupFlow.flowStarted = true; // as continueStartup marks it with the map shown: links are handled at once
        if (server.equals("cits")) {
            component.citsEventControllerProvider.get().reset();
            component.citsEventControllerProvider.get().getSupportedMapFlow().onNext(true);
        }
    }

    /**
     * An intent as another app sends it (a VIEW link from a browser): the system picks the activity whose intent filter
     * takes it (none: the link is refused) and, the app's MainActivity being the one running, hands it the intent as a new one.
     */
    private static void link(Activity activity, android.content.Intent intent) {
        if (android.content.Intent.ACTION_VIEW.equals(intent.getAction())) intent.addCategory(android.content.Intent.CATEGORY_BROWSABLE);
        List<android.content.pm.ResolveInfo> takers = activity.getPackageManager().queryIntentActivities(intent.setPackage(activity.getPackageName()), 0);
        if (takers.isEmpty() || !takers.get(0).activityInfo.name.equals(activity.getClass().getName())) {
            throw new IllegalArgumentException("no activity of the app takes " + intent);
        }
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent.setPackage(null));
    }

    /**
     * The app as the tests start it; with -Dservers=store,update the local store-catalogue and app-update server
     * stand-ins run, and the web-api config that a device registered earlier holds (read at start) names them.
     */
    public static class App extends TestApplication {
        @Override
        public void onCreate() {
            if (Boolean.getBoolean("rating")) { // the support remote config a device fetched earlier (read at start): rating on, feedback to the help desk
                getSharedPreferences("persistent", MODE_PRIVATE).edit().putString("remote_config.config",
                        "{\"support_config_android_production\": \"{\\\"enabled\\\": true, \\\"android_flow_type\\\": \\\"zendesk\\\"}\"}").commit();
            }
            String servers = System.getProperty("servers", "");
            if (!servers.isEmpty()) {
                try { // the servers run until the driver's JVM ends
                    org.json.JSONObject config = new org.json.JSONObject();
                    if (servers.contains("store")) config.put("catalog_url", new com.sysator.stubs.store.CatalogServer().address("/catalog"));
                    if (servers.contains("update")) config.put("nau_latest_version_url", new com.sysator.stubs.update.UpdateServer().address("/latest"));
                    // the installed version, as a device's package holds it (the build's manifest names none)
                    if (servers.contains("update")) shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).versionName = "1.0";
                    getSharedPreferences("persistent", MODE_PRIVATE).edit().putString("ines.url_endpoints", config.toString()).commit();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            super.onCreate();
        }
    }

    /** The window on top: a showing dialog's, else the activity's. */
    private static View root(Activity activity) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    /** A tap on the view: a row of a list (a dialog's choices) is clicked through its list, as a touch on it is; else clickable's click. */
    private static void tap(View view) {
        for (View v = view; v != null && !v.hasOnClickListeners() && v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        clickable(view).performClick();
    }

    /** The view itself if it takes clicks (a choice takes its own), else its nearest ancestor that does (a list row around its text). */
    private static View clickable(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners() || v == view && v instanceof android.widget.CompoundButton) return v;
        }
        return view;
    }

    /** The view itself if it takes long presses, else its nearest ancestor that does. */
    private static View longClickable(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isLongClickable()) return v;
        }
        return view;
    }

    /** The view with this id name, else the visible view showing this text (or described by it, as an icon is). */
    private static View find(View root, String key) {
        int id = root.getResources().getIdentifier(key, "id", root.getContext().getPackageName());
        View view = id != 0 ? root.findViewById(id) : null;
        boolean onScreen = false;
        for (View candidate : id != 0 ? views(root, new ArrayList<>()) : new ArrayList<View>()) { // the screen on top (drawn last) shows its own view of that id, one on the screen first (a pager lays out the pages beside it)
            if (candidate.getId() == id && candidate.isShown() && (candidate.getGlobalVisibleRect(new android.graphics.Rect()) || !onScreen)) {
                view = candidate;
                onScreen = candidate.getGlobalVisibleRect(new android.graphics.Rect());
            }
        }
        if (view == null) {
            for (View candidate : views(root, new ArrayList<>())) {
                if (candidate.isShown() && (candidate instanceof TextView && key.contentEquals(((TextView) candidate).getText())
                        || candidate.getContentDescription() != null && key.contentEquals(candidate.getContentDescription()))) {
                    if (view == null) view = candidate;
                    if (candidate.getGlobalVisibleRect(new android.graphics.Rect())) { // one on the screen first (a pager lays out the pages beside it)
                        view = candidate;
                        break;
                    }
                }
            }
        }
        if (view == null) throw new IllegalArgumentException("no view " + key);
        return view;
    }

    private static List<View> views(View view, List<View> all) {
        all.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), all);
        }
        return all;
    }

    private static void print(String step, Activity activity) {
        StringBuilder text = new StringBuilder("== ").append(step).append('\n');
        for (View view : views(root(activity), new ArrayList<>())) {
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                text.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof android.widget.CompoundButton && view.isShown()) { // a switch's or choice's state
                text.append(((android.widget.CompoundButton) view).isChecked() ? "[on]" : "[off]").append('\n');
            }
        }
        System.out.print(text);
    }
}
