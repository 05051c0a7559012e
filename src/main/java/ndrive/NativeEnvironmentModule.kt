/*
 * Exposes the native "Environment" module through a bridge, turning each LanguageProvider call
 * into a named native call: a boolean for crash tests, a completable for locale changes, a single
 * parsed from a stream for versions, and a per-font status list for font loading.
 */
package ndrive

class NativeEnvironmentModule(
    bridge: Cor3Mux,
) : RpcCall(null, "Environment", bridge), LanguageProvider {
    override fun testCrashReport(crashType: LanguageProvider.CrashType, timeoutMillis: Int): Boolean {
        val code = crashType.code
        return executeForBoolean("TestCrashReportSystem", code, timeoutMillis)
    }

    override fun setLocale(str: String): RxCompletable = executeSingle("SetLocale", str)

    override fun getVersions(): ResultStream<VersionInfo> {
        val stream = executeSingleResult("GetVersions").transform(
            NativeParsers.VERSIONS,
        )
        return SingleFromStream(stream)
    }

    override fun loadFonts(list: List<List<String>>): Boolean {
        val result = executeBlocking("LoadFonts", list)
        // Fonts count as loaded only when the call succeeded, returned results, and every entry
        // equals "kErrNone"; one other code or null results give false, while an empty list gives
        // true.
        if (result.isSuccess() && result.getBody() != null) {
            val iterator = result.getBody().iterator()
            while (iterator.hasNext()) {
                if ("kErrNone" != iterator.next()) {
                    return false
                }
            }
            return true
        }
        return false
    }
}
