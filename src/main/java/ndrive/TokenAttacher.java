package ndrive;

import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenAttacher implements PayloadWriter {
    public String token;

    public final int mode;

    public TokenAttacher(String str, int i) {
        this.mode = i;
        this.token = str;
    }

    @Override
    public final void write(Object obj) {
        switch (this.mode) {
            case 0:
                String str2 = this.token;
                Bundle bundle = (Bundle) obj;
                bundle.putString("", str2);
                return;
            default:
                JSONObject jSONObject = (JSONObject) obj;
                try {
                    JSONObject i = JsonUtil.getObject(jSONObject, "");
                    if (!TextUtils.isEmpty(this.token)) {
                        i.put("attok", this.token);
                    }
                } catch (JSONException e) {
                    Diagnostics.reportFailure();
                }
                return;
        }
    }
}
