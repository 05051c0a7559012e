/*
 * Serializable UI state that is one of Content, Loading or Error, each wrapping an optional value
 * of type C, or Empty, which holds none. Equality and hash depend only on the subtype and the content, so Loading(x) never
 * equals Content(x) even when x is the same. The companion factories build each kind with no
 * content.
 */
package ndrive

import java.io.Serializable

sealed class UiState<C> : Serializable {

    abstract fun getContent(): C?

    /** getContent under the name MultiPurposeHandler calls. */
    fun value(): C? = getContent()

    /** getContent under the name the store front page reads its loaded page by (StoreFragment). */
    fun contentOrNull(): C? = getContent()

    override fun toString(): String {
        return buildString {
            append(when (this@UiState) {
                is Content -> "Content"
                is Loading -> "Loading"
                is Error -> "Error"
                is Empty -> "Empty"
            })
            getContent()?.let {
                append(": ")
                append(it)
            }
        }
    }

    class Error<C>(@JvmField val content: C?) : UiState<C>() {

        override fun getContent(): C? {
            return content
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error<*>) return false

            if (content != other.content) return false

            return true
        }

        override fun hashCode(): Int {
            // Null content hashes to 0, so every empty state shares that hash whatever its kind;
            // equals still tells the kinds apart.
            return content?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Error(content=$content)"
        }
    }

    class Loading<C>(@JvmField val content: C?) : UiState<C>() {

        override fun getContent(): C? {
            return content
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Loading<*>) return false

            if (content != other.content) return false

            return true
        }

        override fun hashCode(): Int {
            return content?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Loading(content=$content)"
        }
    }

    class Content<C>(@JvmField val content: C?) : UiState<C>() {

        override fun getContent(): C {
            // The return type is non-null C, but the unchecked cast does not check for null, so a
            // Content made by content() returns null here.
            return content as C
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Content<*>) return false

            if (content != other.content) return false

            return true
        }

        override fun hashCode(): Int {
            return content?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Content(content=$content)"
        }
    }

    /**
     * Nothing to show: a state with no content (DispatchFunction's default combine asks for it
     * while its flag is on).
     */
    class Empty<C> : UiState<C>() {

        override fun getContent(): C? = null

        override fun equals(other: Any?): Boolean = other is Empty<*>

        override fun hashCode(): Int = 0
    }

    companion object {

        @JvmStatic
        fun <C> content(): UiState<C> {
            return Content(null)
        }

        @JvmStatic
        fun <C> loading(): UiState<C> {
            return Loading(null)
        }

        @JvmStatic
        fun <C> error(): UiState<C> {
            return Error(null)
        }

    }

}
