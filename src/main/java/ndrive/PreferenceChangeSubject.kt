/*
 * The key stream of one preference store: onNext passes a changed key (or "" after a clear) to the
 * subscribers present at that moment and keeps nothing, so a new subscriber sees only later keys.
 * Preference handles take it as their Observable3<String> and filter it for their own key.
 */
package ndrive

class PreferenceChangeSubject : ChangeNotifier<String>() {

    // A null key (as Android reports a clear on newer versions) goes out as "".
    override fun onNext(key: String?) = super.onNext(key ?: "")
}
