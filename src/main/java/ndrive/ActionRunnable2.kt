/*
 * Task adapter whose run invokes the wrapped hk1 and discards its result.
 */
package ndrive

class ActionRunnable2(val action: Function0<*>) : Action {
  override fun run() {
    action.invoke()
  }
}
