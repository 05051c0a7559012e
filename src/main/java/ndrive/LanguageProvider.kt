/*
 * Interface that joins label validation, a crash trigger, an event stream and handler lookup by
 * path.
 */
package ndrive

interface LanguageProvider : EventListener {
    fun hasValidLabels(languages: List<List<String>>): Boolean
    fun triggerCrash(type: CrashType, seconds: Int): Boolean

    /**
     * Each crash kind carries its lowercase string value.
     */
    enum class CrashType(val value: String) {
        RAISE("raise"),
        CRASH("crash"),
        LAMBDA_CRASH("lambda_crash"),
        THREAD_CRASH("thread_crash")
    }

    fun getEvents(): Flowable<NamedValues>

    fun findHandler(path: String): RequestContext?

    /** Sets the engine environment's language: findHandler under the name SearchRepository calls. */
    fun applyLanguage(language: String): RequestContext? = findHandler(language)
}
