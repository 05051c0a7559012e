/*
 * Mappers over typed search results. countryCode gives a country result's code: the engine's id of
 * the country record (the only code a country result carries), as SearchRepository.getSuggestionText
 * reads it for the country around a point.
 */
package ndrive

object ResultMappers {
    @JvmField
    val countryCode = Mapper<CountryLocation, String> { it.id }
}
