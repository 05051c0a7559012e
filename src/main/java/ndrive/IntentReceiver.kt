/*
 * Forwards each non-null received intent to the subject unless the subject is cancelled; all other
 * deliveries are dropped.
 */
package ndrive

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.reactivex.rxjava3.core.FlowableEmitter

class IntentReceiver(val intentSubject: FlowableEmitter<Intent>) :
  BroadcastReceiver() {

  override fun onReceive(c: Context, intent: Intent?) {
    if (!intentSubject.isCancelled()) {
      if (intent != null) {
        intentSubject.onNext(intent)
      }
    }
  }
}
