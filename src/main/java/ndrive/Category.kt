/*
 * Holds a category's id and name, read from JSON fields of the same names.
 */
package ndrive

import com.google.gson.annotations.SerializedName as JsonName

data class Category(
    @JsonName("id")
    private var id: String,

    @JsonName("name")
    private var name: String
) {
    fun getId(): String = id

    fun getName(): String = name

}
