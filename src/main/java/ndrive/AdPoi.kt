/*
 * One advertised POI as the ads repository returns it; AdsPoisLineController.buildPoi turns it
 * into a map result. Lists and texts the ad does not carry are null. hours is the opening-hours
 * text (with its time zone) and monday..sunday the opening periods of each weekday.
 */
package ndrive

interface AdPoi {
    fun id(): String

    fun title(): String

    fun latitude(): Double

    fun longitude(): Double

    fun description(): String?

    fun address(): String?

    fun phone(): String?

    fun website(): String?

    fun imageUrl(): String?

    fun categories(): List<String>?

    fun tags(): List<String>?

    fun keywords(): List<String>?

    fun hours(): String?

    fun monday(): List<String>?

    fun tuesday(): List<String>?

    fun wednesday(): List<String>?

    fun thursday(): List<String>?

    fun friday(): List<String>?

    fun saturday(): List<String>?

    fun sunday(): List<String>?
}
