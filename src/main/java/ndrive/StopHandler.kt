/*
 * DEFAULT: the map presenter's switch to the latest marker source; each source stands for itself.
 */
package ndrive

object StopHandler {

    @JvmField
    val DEFAULT: Mapper<Observable2<MarkerState>, StreamSource<MarkerState>> = Mapper { source -> source }
}
