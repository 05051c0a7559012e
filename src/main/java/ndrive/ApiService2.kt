/*
 * Declares two calls, each given a string map and a query string. One returns an ApiCall of an
 * OnlinePoi list and the other an ApiCall of OnlinePoisDetailsResult.
 */
package ndrive

interface ApiService2 {

    @Endpoint
    fun fetchItemList(
            @ParamAnnotation params: Map<String, String>,
            @RequestUrl query: String
    ): ApiCall<List<OnlinePoi>>

    @Endpoint
    fun fetchItem(
            @ParamAnnotation params: Map<String, String>,
            @RequestUrl query: String
    ): ApiCall<OnlinePoisDetailsResult>

}
