/*
 * Writes WebSocket frames: a sends control frames of at most 125 payload bytes, and b sends
 * message frames that may be deflate-compressed. When g is true, every frame is masked with four
 * fresh bytes from i, using the reusable array e and cursor f, which are null otherwise. Message
 * data is staged in a and written into b, which comes from h, and h is flushed after each frame.
 * Once c is true, both write methods throw IOException("closed"), and close releases only the
 * compressor d.
 */
package ndrive

import java.io.Closeable
import java.io.IOException
import java.util.Random

class p65(
    val g: Boolean,
    val h: g20,
    val i: Random,
    val j: Boolean,
    val k: Boolean,
    val l: Long,
) : Closeable {
    var c = false
    /**
     * Created on the first frame that qualifies for compression and reused after that.
     */
    var d: sn2? = null
    val a = c20()
    val b: c20 = h.I()
    /**
     * Mask key, refilled for every frame and allocated only when masking is on.
     */
    val e: ByteArray? = if (g) ByteArray(4) else null
    val f: c20.a? = if (g) c20.a() else null

    @Throws(IOException::class)
    fun a(opcode: Int, payload: v20) {
        if (c) {
            throw IOException("closed")
        }

        val payloadSize = payload.d()
        // A 126-byte payload fails with IllegalArgumentException before any byte is written.
        require(payloadSize <= 125) { "Payload size must be less than or equal to 125" }

        // 0x80 marks the frame as final.
        b.F(opcode or 0x80)

        if (g) {
            // The mask bit shares the length byte, so a 10-byte masked payload gives 0x8A.
            b.F(payloadSize or 0x80)
            i.nextBytes(e!!)
            b.D(e)

            if (payloadSize > 0) {
                // Records where the payload starts, so masking covers only the payload just
                // written and not the header.
                val payloadStart = b.b
                payload.s(b, payload.d())
                b.t(f!!)

                f.b(payloadStart)
                do1.n(f, e)
                f.close()
            }
        } else {
            b.F(payloadSize)
            payload.s(b, payload.d())
        }

        h.flush()
    }

    @Throws(IOException::class)
    fun b(opcode: Int, payload: v20) {
        if (c) {
            throw IOException("closed")
        }

        a.C(payload)

        var maskBit = 128
        // Starts as a final frame, and 0x40 is added later if the payload is compressed.
        var b0 = opcode or 0x80
        // Compresses only when j is set and the payload reaches the threshold l. For example, with
        // l = 1024 a 1023-byte message goes out uncompressed.
        if (j && payload.d() >= l) {
            val deflater = d ?: sn2(k).also {
                d = it
            }
            val buffer = a
            // The compressor's output buffer must be empty before each message.
            require(deflater.a.b == 0L)
            if (deflater.d) {
                deflater.b.reset()
            }
            deflater.c.V(buffer, buffer.b)
            deflater.c.flush()

            // checks whether the deflated output ends with the empty deflate block
            val deflated = deflater.a
            val suffix = tn2.a
            // This is where the suffix would start if the output ended with it, and a negative
            // value means the output is shorter than the suffix.
            val offset = deflated.b - suffix.d()
            val byteCount = suffix.d()
            var endsWithSuffix = false
            if (offset >= 0L && byteCount >= 0 && deflated.b - offset >= byteCount && suffix.d() - 0 >= byteCount) {
                endsWithSuffix = true
                for (index in 0 until byteCount) {
                    if (deflated.h(index + offset) != suffix.h(0 + index)) {
                        endsWithSuffix = false
                        break
                    }
                }
            }

            // A matching tail is dropped by shrinking the output by four bytes; otherwise a single
            // zero byte is appended.
            if (endsWithSuffix) {
                val newSize = deflater.a.b - 4
                val cursor = c20.a()
                deflater.a.t(cursor)
                cursor.use {
                    it.a(newSize)
                }
            } else {
                deflater.a.F(0)
            }
            // The compressed bytes take the place of the raw payload in a, so the length below is
            // the compressed size.
            buffer.V(deflater.a, deflater.a.b)

            b0 = b0 or 0x40
        }

        val dataLength = a.b

        b.F(b0)

        // Unmasked writers send the length without the 0x80 mask bit.
        if (!g) {
            maskBit = 0
        }
        // A length up to 125 fits in the first byte, up to 65535 uses 126 plus two bytes, and
        // anything larger uses 127 plus eight bytes. For example, 300 bytes gives 0x7e followed by
        // 0x012C.
        if (dataLength <= 125L) {
            b.F(dataLength.toInt() or maskBit)
        } else if (dataLength <= 65535L) {
            b.F(maskBit or 0x7e)
            b.u0(dataLength.toInt())
        } else {
            b.F(maskBit or 0x7f)
            // 64-bit big-endian length written straight into the segment
            val sinkBuffer = b
            // Reserves eight bytes in the tail segment, writes the length most significant byte
            // first, then advances the segment limit and the buffer size by eight.
            val segment = sinkBuffer.B(8)
            val bytes = segment.a
            var pos = segment.c
            bytes[pos++] = (dataLength ushr 56 and 0xffL).toByte()
            bytes[pos++] = (dataLength ushr 48 and 0xffL).toByte()
            bytes[pos++] = (dataLength ushr 40 and 0xffL).toByte()
            bytes[pos++] = (dataLength ushr 32 and 0xffL).toByte()
            bytes[pos++] = (dataLength ushr 24 and 0xffL).toByte()
            bytes[pos++] = (dataLength ushr 16 and 0xffL).toByte()
            bytes[pos++] = (dataLength ushr 8 and 0xffL).toByte()
            bytes[pos++] = (dataLength and 0xffL).toByte()
            segment.c = pos
            sinkBuffer.b += 8L
        }

        // The mask is applied in place to the whole staged payload in a, from offset 0, before the
        // payload is copied out.
        if (g) {
            i.nextBytes(e!!)
            b.D(e)

            if (dataLength > 0L) {
                a.t(f!!)

                f.b(0L)
                do1.n(f, e)
                f.close()
            }
        }

        // Transfers all dataLength staged bytes from a into b after the header.
        b.V(a, dataLength)

        h.N()
    }

    override fun close() {
        d?.close()
    }
}
