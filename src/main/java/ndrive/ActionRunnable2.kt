/*
 * Task adapter whose run invokes the wrapped hk1 and discards its result.
 */
package ndrive

class ActionRunnable2(val action: hk1<*>) : Task {
  override fun run() {
    action.invoke()
  }
}
