/*
 * Registers and deregisters a device with a push server over HTTP, using Basic authentication
 * built from the config's user name and password. registerDevice POSTs a JSON body to the registry
 * endpoint and expects 200; deregisterDevice sends DELETE for one device id and expects 204. Any
 * other status becomes an IOException, and both methods release the connection in finally blocks
 * through disconnectQuietly.
 */
package ndrive;

import android.os.Build;
import android.util.Base64;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushRegistrationClient {
    public static final String TAG = PushRegistrationClient.class.getSimpleName();

    public final String basicAuth(String userName, String pin) {
        // Encodes "user:pin" as UTF-8, then as Base64 with flag 2 (NO_WRAP), so the header value
        // contains no line breaks.
        return "Basic " + Base64.encodeToString(EnumLabels.joinThree(userName, ":", pin).getBytes(Charset.forName("UTF-8")), 2);
    }

    public final void disconnectQuietly(HttpURLConnection urlConnection) throws IOException {
        if (urlConnection != null) {
            // A null connection is skipped; it is still null when a failure happens before the
            // connection is opened.
            try {
                urlConnection.getInputStream().close();
            } catch (IOException ignored) {
            }
            urlConnection.disconnect();
        }
    }

    public final void registerDevice(String loId, PushConfig config) throws IOException, JSONException {
        HttpURLConnection urlConnection = null;
        OutputStream outputStream = null;
        BufferedWriter writer = null;
        try {
            JSONObject data = new JSONObject();
            data.put("deviceType", "ANDROID");
            data.put("deviceToken", loId);
            // The alias is always sent as an empty string, and osVersion comes from the running
            // platform's release.
            data.put("alias", "");
            data.put("operatingSystem", "android");
            data.put("osVersion", Build.VERSION.RELEASE);
            if (Logger3.DEFAULT.level <= 4) {
                data.toString();
            }
            URL url = new URL(config.serverUrl.toString() + "/rest/registry/device");
            urlConnection = (HttpURLConnection) url.openConnection();
            // Output must be enabled before connecting so that the body can be written afterwards.
            urlConnection.setDoOutput(true);
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setRequestProperty("Authorization", basicAuth(config.userName, config.password));
            urlConnection.setRequestMethod("POST");
            // Only the connect timeout is set, to 30000 ms.
            urlConnection.setConnectTimeout(30000);
            urlConnection.connect();
            outputStream = urlConnection.getOutputStream();
            writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
            writer.write(data.toString());
            writer.flush();
            if (Logger3.DEFAULT.level <= 4) {
                urlConnection.getResponseCode();
            }
            // Any status other than 200, including other 2xx codes, fails with an IOException that
            // carries no message.
            if (urlConnection.getResponseCode() != 200) {
                throw new IOException();
            }
        } catch (JSONException | IOException e) {
            Logger3.DEFAULT.logException(TAG, "Push registration error", e);
            throw e;
        } finally {
            // The writer is closed before the raw stream it wraps, and the connection is released
            // last.
            if (writer != null) {
                writer.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
            disconnectQuietly(urlConnection);
        }
    }

    public final void deregisterDevice(String deviceId, PushConfig config) throws IOException {
        HttpURLConnection urlConnection = null;
        try {
            // deviceId is appended to the path exactly as given.
            URL url = new URL(config.serverUrl.toString() + "/rest/registry/device/" + deviceId);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setRequestProperty("Authorization", basicAuth(config.userName, config.password));
            urlConnection.setRequestMethod("DELETE");
            urlConnection.setConnectTimeout(30000);
            urlConnection.connect();
            int response = urlConnection.getResponseCode();
            Logger3 logger = Logger3.DEFAULT;
            boolean debug = logger.level <= 4;
            // Only 204 counts as success; any other code is logged and thrown.
            if (response == 204) {
                if (debug) {
                    urlConnection.getResponseCode();
                    urlConnection.getResponseMessage();
                }
            } else {
                logger.logError(TAG, "Device deregistration failed: " + response);
                throw new IOException("Response code: " + response);
            }
        } finally {
            disconnectQuietly(urlConnection);
        }
    }
}
