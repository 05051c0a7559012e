/*
 * A sealed set of serializable contact kinds. Each kind is a data class that exposes its string as
 * a common CharSequence value (each kind narrows it to its String).
 */
package ndrive

import java.io.Serializable

sealed class Contact: Serializable {
    abstract val value: CharSequence

    data class Phone(val phone: String) : Contact() {
        override val value: String = phone
    }

    data class Email(val email: String) : Contact() {
        override val value: String = email
    }

    data class Website(val url: String) : Contact() {
        override val value: String = url
    }
}
