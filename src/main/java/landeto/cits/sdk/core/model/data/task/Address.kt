/*
 * Holds a postal address as three country, city and street strings, compared by value.
 */
package landeto.cits.sdk.core.model.data.task

data class Address(
    val country: String,
    val city: String,
    val street: String
)
