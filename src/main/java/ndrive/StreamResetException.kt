package ndrive

import java.io.IOException

/** Thrown when a stream is reset. */
class StreamResetException constructor(
    /** The reason the stream was reset. */
    val errorCode: ErrorCode,
) : IOException("stream was reset: $errorCode")
