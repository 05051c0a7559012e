package ndrive

class PreloadCoroutine {
    /**
     * Hands the input to the main dispatcher's runner via drainQueue.
     */
    suspend fun run(input: CoroutineInput) {
        val mainDispatcher = MainDispatcher
        val runner = mainDispatcher.runner
        runner.drainQueue(input)
    }
}
