/*
 * The key stream of a preference store: each changed key of its SharedPreferences as a String (an
 * empty or null key when the store was cleared), on the plain stream layer (Observable, so a
 * BehaviorRelay of keys serves as one too). Preference handles filter it for their own key.
 */
package ndrive

typealias Observable3<T> = Observable<T>
