/*
 * Mappers over typed search results. countryCode gives a country result's code: the engine's id of
 * the country record (the only code a country result carries), as SearchRepository.getSuggestionText
 * reads it for the country around a point.
 */
package ndrive

object ResultMappers {
    @JvmField
    val countryCode = Mapper<CountryLocation, String> { it.id }

    /** The sunrise and sunset times of a sunrise event (SunriseFlow; engine key names assumed). */
    @JvmField
    val START = Mapper<JsonObjectWrapper, kotlin.Pair<Long?, Long?>> { kotlin.Pair(it.getLong("sunrise"), it.getLong("sunset")) }
}
