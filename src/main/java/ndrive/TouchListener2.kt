package ndrive

import android.view.MotionEvent

class TouchListener2(val host: GlRenderer) : TouchHandler {
    override fun onTouch(event: MotionEvent) {
        val self = host
        val action = event.actionMasked
        if (event.pointerCount == 1 && action == MotionEvent.ACTION_DOWN) {
            // A single-finger press drops any pending reset and sets the frame interval to 16 ms.
            self.handler.removeCallbacksAndMessages(null)
            self.frameIntervalMs = 16
            return
        }

        // Only ACTION_UP and ACTION_CANCEL continue; moves and extra pointers return here.
        if (action != MotionEvent.ACTION_CANCEL) {
            if (action != MotionEvent.ACTION_UP) {
                return
            }
        }

        val h = self.handler
        h.removeCallbacksAndMessages(null)
        // clearRunner runs 3000 ms after the last release, unless another press clears it first.
        h.postDelayed(self.clearRunner, 3000)
    }
}
