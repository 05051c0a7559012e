/*
 * Declares one remote endpoint that streams APK update results for a given family.
 */
package ndrive

interface RemoteService {
    @Endpoint
    fun fetch(@Query androidFamily: String): ResultStream<ApkUpdateResult>
}
