/*
 * String-valued flag that reads its value from shared preferences, a Bundle or a JSON object,
 * falling back to defaultValue when the key is absent, and writes it to a preferences editor.
 */
package ndrive;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final  class StringFlag extends FlagBase
{
    public StringFlag(String paramString1,String paramString2)
    {
        super(1,paramString1,paramString2,null);
    }

    @Override
    public final Object readFromPrefs(SharedPreferences paramSharedPreferences)
    {
        return paramSharedPreferences.getString(key, (String) defaultValue);
    }

    @Override
    public final Object readFromBundle(Bundle paramBundle)
    {
        String str;
        // Bundle entries live under the key with a fixed prefix, so key foo is looked up as
        // com.google.android.gms.ads.flag.foo; both branches of the conditional give that prefixed
        // form.
        if(paramBundle.containsKey(String.valueOf(key).length()!=0? "com.google.android.gms.ads.flag.".concat(String.valueOf(key)):new String("com.google.android.gms.ads.flag.")))
        {
            String localString=String.valueOf(key);

            str=paramBundle.getString(localString.length()!=0? "com.google.android.gms.ads.flag.".concat(localString):new String("com.google.android.gms.ads.flag."));
        }
        else
            str = (String) defaultValue;
        return str;
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor paramEditor,Object paramObject)
    {
        String paramString=(String) paramObject;
        // The change persists only once the caller applies or commits the editor.
        paramEditor.putString(key, paramString);
    }

    @Override
    public final Object readFromJson(JSONObject paramJSONObject)
    {
        return paramJSONObject.optString(key, (String) defaultValue);
    }
}
