package ndrive

/**
 * NullPointerException subtype that can be built with or without a message.
 */
class NullValueException : NullPointerException {
    constructor()

    constructor(s: String?) : super(s)
}
