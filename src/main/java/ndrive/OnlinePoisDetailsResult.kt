/*
 * Holds the details of one point of interest, and an f34 annotation ties each field to a key such
 * as "geo_data" or "working_hours_monday". Every field is a val set to null, or to 0 for yextId,
 * so the class itself never assigns values. equals compares all 24 fields with ==, hashCode mixes
 * the same fields in the same order, and toString prints them all.
 */
package ndrive

import com.google.gson.annotations.SerializedName

class OnlinePoisDetailsResult {

    /**
     * hashCode mixes in 0 for poiId, poiName or geoData when an instance lacks any of them.
     */
    @field:SerializedName("id")
    val poiId: String? = null

    @field:SerializedName("name")
    val poiName: String? = null

    @field:SerializedName("description")
    val poiDescription: String? = null

    @field:SerializedName("payment_options")
    val paymentOptions: List<String>? = null

    @field:SerializedName("label")
    val labels: List<String>? = null

    /**
     * Nullable Int, so a missing price range adds 0 to the hash, the same as an explicit 0.
     */
    @field:SerializedName("price_range")
    val priceRange: Int? = null

    @field:SerializedName("timezone")
    val timezone: String? = null

    @field:SerializedName("geo_data")
    val geoData: GeoData? = null

    /**
     * Each of the seven weekday lists is optional and adds 0 to the hash when null.
     */
    @field:SerializedName("working_hours_sunday")
    val sundayHours: List<String>? = null

    @field:SerializedName("working_hours_monday")
    val mondayHours: List<String>? = null

    @field:SerializedName("working_hours_tuesday")
    val tuesdayHours: List<String>? = null

    @field:SerializedName("working_hours_wednesday")
    val wednesdayHours: List<String>? = null

    @field:SerializedName("working_hours_thursday")
    val thursdayHours: List<String>? = null

    @field:SerializedName("working_hours_friday")
    val fridayHours: List<String>? = null

    @field:SerializedName("working_hours_saturday")
    val saturdayHours: List<String>? = null

    @field:SerializedName("main_image")
    val mainImage: String? = null

    /**
     * From displayAddress through status, hashCode also mixes in 0 for each field that is null.
     */
    @field:SerializedName("display_address")
    val displayAddress: String? = null

    @field:SerializedName("images")
    val images: List<String>? = null

    @field:SerializedName("phones")
    val phones: List<String>? = null

    @field:SerializedName("emails")
    val emails: List<String>? = null

    @field:SerializedName("urls")
    val websites: List<String>? = null

    /**
     * The last three fields are private, so only equals, hashCode and toString use them.
     */
    @field:SerializedName("categories")
    private val categories: List<String>? = null

    @field:SerializedName("status")
    private val status: String? = null

    /**
     * A plain Int, so it defaults to 0 and enters the hash as its own value.
     */
    @field:SerializedName("yextId")
    private val yextId: Int = 0

    // The names TaskMapper reads the details under (its merge into an OnlinePoi).
    fun getId(): String? = poiId

    fun getTitle(): String? = poiName

    fun getDescription(): String? = poiDescription

    fun getAddress(): String? = displayAddress

    fun getThumbnailUrl(): String? = mainImage

    fun getPictures(): List<String>? = images

    fun getCoordinates(): GeoData? = geoData

    fun getPriceLevel(): Int? = priceRange

    fun getTimeZone(): String? = timezone

    fun getCuisineTypes(): List<String>? = labels

    override fun hashCode(): Int {
        // Each step computes result = 31 * result + fieldHash. For example, poiId "a" (97) and
        // poiName "b" (98) give 31 * 97 + 98 = 3105 before poiDescription is mixed in, and Int
        // overflow simply wraps.
        var result = poiId?.hashCode() ?: 0
        result = 31 * result + (poiName?.hashCode() ?: 0)
        result = 31 * result + (poiDescription?.hashCode() ?: 0)
        result = 31 * result + (paymentOptions?.hashCode() ?: 0)
        result = 31 * result + (labels?.hashCode() ?: 0)
        result = 31 * result + (priceRange?.hashCode() ?: 0)
        result = 31 * result + (timezone?.hashCode() ?: 0)
        result = 31 * result + (geoData?.hashCode() ?: 0)
        result = 31 * result + (sundayHours?.hashCode() ?: 0)
        result = 31 * result + (mondayHours?.hashCode() ?: 0)
        result = 31 * result + (tuesdayHours?.hashCode() ?: 0)
        result = 31 * result + (wednesdayHours?.hashCode() ?: 0)
        result = 31 * result + (thursdayHours?.hashCode() ?: 0)
        result = 31 * result + (fridayHours?.hashCode() ?: 0)
        result = 31 * result + (saturdayHours?.hashCode() ?: 0)
        result = 31 * result + (mainImage?.hashCode() ?: 0)
        result = 31 * result + (displayAddress?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (phones?.hashCode() ?: 0)
        result = 31 * result + (emails?.hashCode() ?: 0)
        result = 31 * result + (websites?.hashCode() ?: 0)
        result = 31 * result + (categories?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + yextId
        return result
    }

    /**
     * Prints the properties under the labels id, name, description, workingHoursSunday and so on,
     * and shows displayAddress as detailedAddress.
     */
    override fun toString(): String {
        return "OnlinePoisDetailsResult(id=$poiId, name=$poiName, description=$poiDescription, " +
                "paymentOptions=$paymentOptions, labels=$labels, priceRange=$priceRange, timezone=$timezone, " +
                "geoData=$geoData, workingHoursSunday=$sundayHours, workingHoursMonday=$mondayHours, " +
                "workingHoursTuesday=$tuesdayHours, workingHoursWednesday=$wednesdayHours, " +
                "workingHoursThursday=$thursdayHours, workingHoursFriday=$fridayHours, " +
                "workingHoursSaturday=$saturdayHours, mainImage=$mainImage, detailedAddress=$displayAddress, " +
                "images=$images, phones=$phones, emails=$emails, websites=$websites, categories=$categories, " +
                "status=$status, yextId=$yextId)"
    }

    /**
     * Two results are equal only when every field matches. Lists compare by content and null
     * equals only null, so equal instances also share the same hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnlinePoisDetailsResult) return false

        if (poiId != other.poiId) return false
        if (poiName != other.poiName) return false
        if (poiDescription != other.poiDescription) return false
        if (paymentOptions != other.paymentOptions) return false
        if (labels != other.labels) return false
        if (priceRange != other.priceRange) return false
        if (timezone != other.timezone) return false
        if (geoData != other.geoData) return false
        if (sundayHours != other.sundayHours) return false
        if (mondayHours != other.mondayHours) return false
        if (tuesdayHours != other.tuesdayHours) return false
        if (wednesdayHours != other.wednesdayHours) return false
        if (thursdayHours != other.thursdayHours) return false
        if (fridayHours != other.fridayHours) return false
        if (saturdayHours != other.saturdayHours) return false
        if (mainImage != other.mainImage) return false
        if (displayAddress != other.displayAddress) return false
        if (images != other.images) return false
        if (phones != other.phones) return false
        if (emails != other.emails) return false
        if (websites != other.websites) return false
        if (categories != other.categories) return false
        if (status != other.status) return false
        if (yextId != other.yextId) return false

        return true
    }
}
