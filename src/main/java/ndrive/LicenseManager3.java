/*
 * The licence manager kind whose reset subject NavigationStopTask's kind 0 signals (no caller
 * builds that kind yet): only the reset subject. Guess from that one use.
 */
package ndrive;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import kotlin.Unit;

public class LicenseManager3 {
    /** Each Unit pushed here asks the licence state to be reset. */
    public final Subject<Unit> resetSubject = PublishSubject.create();
}
