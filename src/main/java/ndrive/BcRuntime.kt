/*
 * Whether the BouncyCastle JSSE provider is present at run time, as OkHttp's BouncyCastlePlatform
 * finds it.
 */
package ndrive

import okhttp3.internal.platform.BouncyCastlePlatform

object BcRuntime {
    val isAvailable: Boolean
        get() = BouncyCastlePlatform.isSupported
}
