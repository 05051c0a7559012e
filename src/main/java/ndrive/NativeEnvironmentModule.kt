/*
 * Exposes the native "Environment" module through a bridge, turning each LanguageProvider call
 * into a named native call: a boolean for crash tests, a completable for locale changes, a single
 * parsed from a stream for versions, and a per-font status list for font loading.
 */
package ndrive

class NativeEnvironmentModule(
    bridge: Cor3Mux,
) : RpcCall(null, "Environment", bridge), LanguageProvider {
    override fun triggerCrash(type: LanguageProvider.CrashType, seconds: Int): Boolean {
        val code = type.value
        return executeForBoolean("TestCrashReportSystem", code, seconds)
    }

    override fun findHandler(path: String): RequestContext? = RequestContext.fromRx(executeSingle("SetLocale", path))

    /**
     * The GetVersions event, read by FunctionDispatcher2's version branch (the core and its two
     * files), as a single value.
     */
    override fun getEvents(): Flowable<NamedValues> = Flowable.fromSingle(
        executeSingleResult("GetVersions").concatMap { response ->
            @Suppress("UNCHECKED_CAST")
            Observable2.toRx(FunctionDispatcher2.PROFILE_LOADER.apply(response) as StreamSource<NamedValues>)
        }.firstOrError())

    override fun hasValidLabels(languages: List<List<String>>): Boolean {
        val list = languages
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
