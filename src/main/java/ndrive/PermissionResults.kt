/*
 * Readings of a permission request's answer: ALL_GRANTED, whether every permission asked for was
 * granted.
 */
package ndrive

object PermissionResults {

    @JvmField
    val ALL_GRANTED: Mapper<FileResolver.Result, Boolean> = Mapper { result -> result.ready }
}
