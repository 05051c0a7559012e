/*
 * Reads and skips media samples for one track group by delegating to the sample queue that the
 * owning CallbackHost assigns to it. resolveReadIndex must run once first to claim a queue index;
 * until then the methods report nothing ready and only prepare the host. Every access checks the
 * host's pending-reset state. readData also drops leading chunks that no claimed queue still uses
 * and announces format changes through the host's event dispatcher.
 */
package ndrive;

import androidx.media2.exoplayer.external.Format;

/**
 * A {@link TrackStream} whose sample queue index is resolved through its parent {@link CallbackHost}.
 * The index is -1 while unassigned, -2 when the track group has no usable sample queue and -3 when
 * the track group is suppressed.
 */
public final class SampleStreamImpl implements TrackStream {

    public final CallbackHost mediaPeriod;
    public final int group;

    /**
     * Starts at -1 and is set once by resolveReadIndex. Any value other than -1, -2 or -3 indexes
     * the host's sampleQueues and sampleStreams arrays.
     */
    public int sampleQueueIndex;

    public SampleStreamImpl(CallbackHost mediaPeriod, int group) {
        this.mediaPeriod = mediaPeriod;
        this.group = group;
        this.sampleQueueIndex = -1;
    }

    // TrackStream implementation.

    @Override
    public void maybeThrowError() throws TrackFailure {
        int sampleQueueIndex = this.sampleQueueIndex;
        // A group without a usable queue throws a TrackFailure built from its first format. An
        // unresolved stream only prepares the host, and a suppressed one does nothing. A valid
        // index also surfaces its queue's own errors.
        if (sampleQueueIndex == -2) {
            throw new TrackFailure(
                    mediaPeriod.trackGroups.b[group].b[0].i);
        } else if (sampleQueueIndex == -1) {
            mediaPeriod.maybePrepare();
        } else if (sampleQueueIndex != -3) {
            CallbackHost host = mediaPeriod;
            host.maybePrepare();
            host.sampleStreams[sampleQueueIndex].maybeThrowError();
        }
    }

    @Override
    public boolean isReady() {
        // A suppressed group always reports ready. An unresolved or unusable index reports not
        // ready, and a pending reset hides any queued data.
        if (sampleQueueIndex == -3) {
            return true;
        } else {
            if (!hasValidIndex()) {
                return false;
            }
            CallbackHost host = mediaPeriod;
            int sampleQueueIndex = this.sampleQueueIndex;
            return !host.isPendingReset()
                    && host.sampleStreams[sampleQueueIndex].isReady(host.loadingFinished);
        }
    }

    @Override
    public int skipData(long positionUs) {
        if (!hasValidIndex()) {
            return 0;
        } else {
            CallbackHost host = mediaPeriod;
            int sampleQueueIndex = this.sampleQueueIndex;
            if (host.isPendingReset()) {
                return 0;
            } else {
                SampleQueue sampleQueue = host.sampleQueues[sampleQueueIndex];
                // Once loading has finished and the target lies beyond the newest queued
                // timestamp, the read position jumps to the end. For example, length 10 and
                // readPosition 4 give a skip count of 6. The positions object is locked while it
                // is changed.
                if (host.loadingFinished && positionUs > sampleQueue.getLargestQueuedTimestampUs()) {
                    // Skip everything that is queued.
                    QueuePositions positions = sampleQueue.positions;
                    synchronized (positions) {
                        int length = positions.length;
                        int skipCount = length - positions.readPosition;
                        positions.readPosition = length;
                        return skipCount;
                    }
                } else {
                    // A -1 from skipTo is turned into 0, so callers never see a negative count.
                    int skipCount = sampleQueue.skipTo(positionUs, true);
                    if (skipCount == -1) {
                        return 0;
                    }
                    return skipCount;
                }
            }
        }
    }

    @Override
    public int readData(FormatHolder formatHolder, ReusableBuffer buffer, boolean readFlags) {
        // A suppressed group never touches a queue. It only sets bit 4 in the buffer's flags and
        // returns -4.
        if (sampleQueueIndex == -3) {
            buffer.flags |= 4;
            return -4;
        }
        if (!hasValidIndex()) {
            return -3;
        }
        CallbackHost host = mediaPeriod;
        int sampleQueueIndex = this.sampleQueueIndex;
        if (host.isPendingReset()) {
            return -3;
        }
        // Discard leading chunks that no enabled sample queue reads from, keeping at least one.
        if (!host.chunks.isEmpty()) {
            int chunkIndex = 0;
            // The bound size()-1 always keeps the last chunk. For example, with chunks A, B and C
            // where A and B are removable, chunkIndex stops at 2 and only A and B are removed,
            // even if C is removable too.
            while (chunkIndex < host.chunks.size() - 1
                    && canRemoveChunkFromQueue(host.chunks.get(chunkIndex), host.sampleQueues, host.sampleConsumed)) {
                chunkIndex++;
            }
            ListUtil.removeRange(host.chunks, 0, chunkIndex);
            MediaChunk firstChunk = host.chunks.get(0);
            Format trackFormat = firstChunk.trackFormat;
            // A format change is dispatched only when the first chunk's format differs from the
            // last one seen. lastFormat is updated afterwards in either case.
            if (!trackFormat.equals(host.lastFormat)) {
                host.eventDispatcher.dispatchFormatChanged(host.periodIndex, trackFormat,
                        firstChunk.trackSelectionReason, firstChunk.trackSelectionData, firstChunk.startTimeUs);
            }
            host.lastFormat = trackFormat;
        }
        int result =
                host.sampleStreams[sampleQueueIndex].read(
                        formatHolder, buffer, readFlags, host.loadingFinished, host.pendingSeekUs);
        // When read returns -5, the holder's format is replaced. For the primary track it is
        // passed through format.g with the format of the chunk whose uid equals the queue's track
        // id, or with defaultFormat if no chunk matches.
        if (result == -5) {
            Format format = formatHolder.format;
            if (sampleQueueIndex == host.primaryTrackIndex) {
                int chunkUid = host.sampleQueues[sampleQueueIndex].getTrackId();
                int chunkIndex = 0;
                while (chunkIndex < host.chunks.size() && host.chunks.get(chunkIndex).uid != chunkUid) {
                    chunkIndex++;
                }
                format = format.g(chunkIndex < host.chunks.size()
                        ? host.chunks.get(chunkIndex).trackFormat
                        : host.defaultFormat);
            }
            formatHolder.format = format;
        }
        return result;
    }

    // Internal methods.

    public void resolveReadIndex() {
        // Precondition: this runs once, while the index is still -1; otherwise checkState fails.
        Checks.checkState(sampleQueueIndex == -1);
        CallbackHost host = mediaPeriod;
        int group = this.group;
        int sampleIndex = host.sampleIndexMap[group];
        // A group that has no entry in sampleIndexMap becomes -3 if its track group is suppressed
        // and -2 otherwise.
        if (sampleIndex == -1) {
            sampleIndex = host.suppressedTracks.contains(host.trackGroups.b[group])
                    ? -3
                    : -2;
        } else {
            boolean[] streamResetFlags = host.sampleConsumed;
            // sampleConsumed marks a queue as claimed. The first stream to claim a queue gets its
            // index, and a later stream for the same queue gets -2.
            if (!streamResetFlags[sampleIndex]) {
                streamResetFlags[sampleIndex] = true;
            } else {
                sampleIndex = -2;
            }
        }
        sampleQueueIndex = sampleIndex;
    }

    public boolean hasValidIndex() {
        return sampleQueueIndex != -1
                && sampleQueueIndex != -3
                && sampleQueueIndex != -2;
    }


    /**
     * Returns whether no enabled sample queue has the chunk's uid as its track id.
     */
    private static boolean canRemoveChunkFromQueue(
            MediaChunkImpl chunk,
            SampleQueue[] sampleQueues,
            boolean[] sampleStreamResetFlags) {
        // The flags array passed in is the host's sampleConsumed, so only claimed queues keep a
        // chunk from being removed.
        for (int i = 0; i < sampleQueues.length; i++) {
            if (sampleStreamResetFlags[i] && sampleQueues[i].getTrackId() == chunk.uid) {
                return false;
            }
        }
        return true;
    }
}
