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
 * -Dsteps, one a line - tap ID|TEXT, type ID TEXT, back, wait MS, gps LAT LNG,
 * shot FILE.png - and prints the screen's visible text after the start and after each step. Run only by name.
 */
@RunWith(RobolectricTestRunner.class)
public class Drive {

    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver();
        Activity activity = (Activity) app.navigator.getTopFragment().requireActivity();
        print("start", activity);
        String steps = System.getProperty("steps");
        if (steps == null || steps.isEmpty()) return;
        try (BufferedReader lines = Files.newBufferedReader(Paths.get(steps), StandardCharsets.UTF_8)) {
            for (String line; (line = lines.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] word = line.split("\\s+", 3);
                View root = activity.getWindow().getDecorView();
                switch (word[0]) {
                    case "tap": find(root, line.substring(4).trim()).performClick(); break;
                    case "type": ((EditText) find(root, word[1])).setText(word.length > 2 ? word[2] : ""); break;
                    case "back": activity.onBackPressed(); break;
                    case "broadcast": activity.sendBroadcast(new android.content.Intent(word[1]).setPackage(activity.getPackageName())); break;
                    case "wait": Thread.sleep(Long.parseLong(word[1])); break;
                    case "gps": {
                        Location fix = new Location(LocationManager.GPS_PROVIDER);
                        fix.setLatitude(Double.parseDouble(word[1]));
                        fix.setLongitude(Double.parseDouble(word[2]));
                        fix.setAccuracy(5f);
                        fix.setTime(System.currentTimeMillis());
                        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
                        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Activity.LOCATION_SERVICE)).simulateLocation(fix);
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

    /** The view with this id name, else the visible view showing this text. */
    private static View find(View root, String key) {
        int id = root.getResources().getIdentifier(key, "id", root.getContext().getPackageName());
        View view = id != 0 ? root.findViewById(id) : null;
        if (view == null) {
            for (View candidate : views(root, new ArrayList<>())) {
                if (candidate instanceof TextView && candidate.isShown() && key.contentEquals(((TextView) candidate).getText())) {
                    view = candidate;
                    break;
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
        for (View view : views(activity.getWindow().getDecorView(), new ArrayList<>())) {
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                text.append(((TextView) view).getText()).append('\n');
            }
        }
        System.out.print(text);
    }
}
