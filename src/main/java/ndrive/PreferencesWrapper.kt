/*
 * A private preferences file as PreferencesFactory.getPreferences builds it: the file, the secret
 * derived from its name and the app context. No caller reads one yet, so it only holds them.
 */
package ndrive

import android.content.Context
import android.content.SharedPreferences

class PreferencesWrapper(val preferences: SharedPreferences, val secret: String, val context: Context)
