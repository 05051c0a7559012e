/*
 * ServiceHolder's answer: the web API's reply body as text (ProductStore answers every endpoint so).
 */
package ndrive

class CatalogResponse(val body: String)
