/*
 * Result mappers of the update check. RESULT (LocationSettings.load): what a download event becomes
 * is not in the code.
 */
package ndrive

object PackageResultFunctions {
    @JvmField
    val RESULT: Mapper<Any?, Any?> = Mapper { throw UnsupportedOperationException("APK download result: not in the code") }
}
