/*
 * Kind-number mapper of the WDW warning presenter. Kind 8: the combined navigation state, country
 * code, warning change and sound change become the warning to act on: the warnings repository's
 * current warning while guidance runs, NO_WARNING otherwise (a guess from the types).
 */
package ndrive

class WdwStateMapper(private val presenter: WdwWarningPresenter, private val kind: Int) :
    Mapper<Tuple4<Boolean, String, Any, Any>, Pair<WdwEventType, String?>> {

    override fun apply(t: Tuple4<Boolean, String, Any, Any>): Pair<WdwEventType, String?> = when (kind) {
        8 -> if (t.first) presenter.warnings.current() else Pair(WdwEventType.NO_WARNING, null)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
