package ndrive;

import android.view.View;

import com.google.android.gms.internal.ads.zzaxn;

import java.util.Map;

public interface AdWebViewBridge {
    zzaxn getAdResponse();

    boolean isReady();

    void loadUrl(String str);

    void loadUrlWithHeaders(String str, Map<String, String> headers, int flags);

    void pause();

    void resume();

    void attachView(View view);
}
