package ndrive;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetRequest {
    public final String url;
    public final Map<String, String> params;
    public final HashMap headers;

    public HttpGetRequest(String url, Map<String, String> map) {
        this.url = url;
        this.params = map;
        this.headers = new HashMap();
    }

    public final String buildQueryUrl(String str, Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
        if (!it.hasNext()) {
            return str;
        }
        Map.Entry<String, String> next = it.next();
        sb.append(new StringBuilder().append(next.getKey()).append("=")
                .append(next.getValue() != null ? next.getValue() : "").toString());
        while (it.hasNext()) {
            Map.Entry<String, String> next2 = it.next();
            sb.append(StringHelper.builderOf("&").append(next2.getKey()).append("=").
                    append(next2.getValue() != null ? next2.getValue() : "").toString());
        }
        String sb2 = sb.toString();
        if (sb2.isEmpty()) {
            return str;
        }
        if (str.contains("?")) {
            if (!str.endsWith("&")) {
                sb2 = StringHelper.concat("&", sb2);
            }
            return StringHelper.concat(str, sb2);
        }
        return StringHelper.concat(str, "?", sb2);
    }

    public final HttpGetRequest addHeader(String str, String str2) {
        this.headers.put(str, str2);
        return this;
    }

    public final HttpResponse execute() throws IOException {
        InputStream inputStream = null;
        HttpsURLConnection httpsURLConnection = null;
        try {
            String buildQueryUrl = buildQueryUrl(this.url, this.params);
            Log.isLoggable("FirebaseCrashlytics", 2);
            httpsURLConnection = (HttpsURLConnection) new URL(buildQueryUrl).openConnection();
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                httpsURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            httpsURLConnection.connect();
            int httpResponseCode = httpsURLConnection.getResponseCode();
            inputStream = httpsURLConnection.getInputStream();
            if (inputStream != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] bArr = new char[8192];
                StringBuilder responseContent = new StringBuilder();
                while (true) {
                    int read = reader.read(bArr);
                    if (read != -1) {
                        responseContent.append(bArr, 0, read);
                    } else {
                        return new HttpResponse(httpResponseCode, responseContent.toString());
                    }
                }
            } else {
                return new HttpResponse(httpResponseCode, null);
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
        }
    }
}
