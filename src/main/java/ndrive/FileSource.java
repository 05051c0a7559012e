/*
 * Builds the file attached to a feedback mail (RatingPromptManager.loadFile). It is a zip in the
 * app's cache: feedback.txt with the app's launch version, the Android release and the device
 * model, and, when logs are asked for, the location log the app records (LocationLogger's
 * gps/log/hl/save.log) if one has been saved. The file is written anew on every call.
 */
package ndrive;

import android.os.Build;

import com.sysator.oimapas.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class FileSource implements Callable<File> {
    public final RatingPromptManager manager;
    /** True when the app's location log goes into the file too. */
    public final boolean withLog;

    public FileSource(RatingPromptManager manager, boolean withLog) {
        this.manager = manager;
        this.withLog = withLog;
    }

    @Override
    public final File call() throws Exception {
        File file = new File(manager.settings.getCachePath("feedback.zip"));
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            String info = "App version: " + manager.resources.getString(R.string.moca_launch_version)
                    + "\nAndroid: " + Build.VERSION.RELEASE
                    + "\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL + "\n";
            zip.putNextEntry(new ZipEntry("feedback.txt"));
            zip.write(info.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            File log = new File(String.format("%s/gps/log/hl/save.log", manager.settings.getFilesPath(null)));
            if (withLog && log.isFile()) {
                zip.putNextEntry(new ZipEntry(log.getName()));
                try (InputStream in = new FileInputStream(log)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        zip.write(buffer, 0, n);
                    }
                }
                zip.closeEntry();
            }
        }
        return file;
    }
}
