package ndrive

/**
 * Single callback interface that receives each ResultEvent through onResult.
 */
interface ResultListener {
    fun onResult(result: ResultEvent)
}
