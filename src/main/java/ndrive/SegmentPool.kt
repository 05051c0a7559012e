/*
 * Pools reusable z14 segments in a small array of stacks, so callers can avoid allocating new
 * ones. take() pops a segment and recycle() pushes one back; both choose a bucket from the current thread
 * id. A bucket is locked by swapping in EMPTY_SEGMENT, so a concurrent caller that sees the
 * sentinel allocates a new segment or skips recycling instead of waiting.
 */
package ndrive

import java.util.concurrent.atomic.AtomicReference

object SegmentPool {

  /** A sentinel segment to indicate that another thread is working on this bucket.  */
  val EMPTY_SEGMENT = z14(ByteArray(0), 0, 0, false, false)

  /**
   * The maximum number of bytes to hold in a bucket of recycled segments. This limit should be large
   * enough to capture the needs of a thread enough for it to avoid allocating its own segments.
   * Ideally it is small enough such that all thread's buckets can be held concurrently.
   */
  private val MAX_SIZE = 64 * 1024 // 64 KiB

  /**
   * Sets the bucket count to the largest power of two not above twice the processor count minus
   * one; for example, 4 processors give highestOneBit(7) = 4.
   */
  val HASH_BUCKET_COUNT = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)

  /** Stacks of recycled segments, indexed by thread id.  */
  val hashBuckets: Array<AtomicReference<z14?>> = Array(HASH_BUCKET_COUNT) { AtomicReference<z14?>() }

  /**
   * Removes a reusable segment from the pool.
   */
  fun take(): z14 {
    val bucket = bucketForCurrentThread()
    // Holding the sentinel locks the bucket; each branch below writes the bucket back, which
    // releases the lock.
    val first = bucket.getAndSet(EMPTY_SEGMENT)
    when {
      first === EMPTY_SEGMENT -> {
        // We failed to acquire the bucket.
        return z14()
      }
      first == null -> {
        // We acquired an empty bucket.
        bucket.set(null)
        return z14()
      }
      else -> {
        // We acquired a nonempty bucket.
        bucket.set(first.f)
        first.f = null
        first.c = 0
        return first
      }
    }
  }

  /**
   * Returns [segment] to the pool, or does nothing if the pool is at capacity.
   *
   * segment.f and segment.g must be null.
   */
  fun recycle(segment: z14) {
    if (!(segment.f == null && segment.g == null)) throw IllegalArgumentException("Failed requirement.")
    if (segment.d) return // This segment cannot be recycled.
    val bucket = bucketForCurrentThread()
    val first = bucket.get()

    if (first === EMPTY_SEGMENT) return // Another thread is taking from this bucket.
    val firstLimit = first?.c ?: 0
    if (firstLimit >= MAX_SIZE) return // Pool is full.

    segment.f = first
    segment.b = 0
    // Each pooled segment stores the running total plus 8192 in c, so with the 64 KiB cap a bucket
    // holds at most eight segments.
    segment.c = firstLimit + 8192

    // If we lost a race with another operation, don't recycle.
    if (!bucket.compareAndSet(first, segment)) {
      segment.f = null // Clean up any writes we did.
    }
  }

  fun bucketForCurrentThread(): AtomicReference<z14?> {
    // Masks the id with the count minus one; with 4 buckets, thread id 6 maps to 6 and 3 = 2.
    return hashBuckets[(Thread.currentThread().id and (HASH_BUCKET_COUNT-1).toLong()).toInt()]
  }
}
