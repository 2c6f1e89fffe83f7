/*
 * Adjusts and filters media buffer timestamps around pause intervals. adjustBufferTimestamp drops
 * a buffer whose time falls inside a pause range, shifts the others earlier by the total pause
 * length before them (from pausedDurationBefore), and drops any buffer that would not move past
 * the last time sent for its track. The four public fields are read as different types by
 * different members, depending on the constructor used: lock is a monitor, a StreamInfo or a
 * label, and pauseRanges is a list of Range, a SeekPointTable or a byte array. The range loops
 * stop early, so the ranges must be in ascending order.
 */
package unnamed;

import android.media.MediaCodec;
import android.util.Range;

import java.util.ArrayList;
import java.util.Iterator;

public final class PauseResumeDataProcessor implements FrameProcessor {
    public Object lock;
    public Object pauseRanges;
    public long lastVideoTimeUs;
    public long lastAudioTimeUs;

    /**
     * Seeds the last sent times with video at presentationTimeUs and audio at presentationTimeUs
     * plus durationUs, so 1000 and 500 give 1000 and 1500.
     */
    public PauseResumeDataProcessor(long presentationTimeUs, int durationUs) {
        StateChecks.checkState(this.lock == null);
        this.lastVideoTimeUs = presentationTimeUs;
        this.lastAudioTimeUs = presentationTimeUs + durationUs;
    }

    // Sums the length of every pause range that ends before the given time.
    public long pausedDurationBefore(long timeUs) {
        long pausedUs = 0L;
        Iterator iterator = ((ArrayList) this.pauseRanges).iterator();

        while (iterator.hasNext()) {
            Range range = (Range) iterator.next();
            // With ranges [100,200] and [500,600], time 700 adds 100 twice for a total of 200.
            // Time 550 adds only the first 100, because the second range contains it, so that
            // range is neither counted nor ends the loop.
            if (timeUs > ((Number) range.getUpper()).longValue()) {
                long upper = ((Number) range.getUpper()).longValue();
                long lower = ((Number) range.getLower()).longValue();
                pausedUs += upper - lower;
            } else {
                if (timeUs < ((Number) range.getLower()).longValue()) {
                    break;
                }
            }
        }

        return pausedUs;
    }

    @Override
    public long drainPendingSeek(ExtractorStream input) {
        // A non-negative lastAudioTimeUs is consumed once: it is reset to -1 and returned encoded
        // as -(value + 2), so 10 gives -12. A negative value returns -1.
        long lastTime = this.lastAudioTimeUs;
        long result = -1L;
        if (lastTime >= 0L) {
            this.lastAudioTimeUs = result;
            result = -(lastTime + 2);
        }

        return result;
    }

    public boolean adjustBufferTimestamp(CodecInputBuffer inputBuffer, boolean isVideo) {
        Object monitor = this.lock;
        synchronized (monitor) {
            final MediaCodec.BufferInfo bufferInfo = inputBuffer.getBufferInfo();
            long currentUs = bufferInfo.presentationTimeUs;
            Iterator it = ((ArrayList) this.pauseRanges).iterator();

            while (it.hasNext()) {
                Range range = (Range) it.next();

                if (range.contains(currentUs)) {
                    final String trackType;
                    if (isVideo) {
                        trackType = "video";
                    } else {
                        trackType = "audio";
                    }

                    Logger.debug("PauseResumeDataProc", "Drop buffer by pause in PauseResumeDataProcessor (" + trackType + ").");
                    return false;
                }

                // The ranges are sorted, so once a range starts after the buffer, no later range
                // can contain it.
                if (currentUs < ((Number) range.getLower()).longValue())
                    break;

            }

            long pausedDuration = this.pausedDurationBefore(currentUs);
            if (pausedDuration > 0L) {
                currentUs -= pausedDuration;
            }

            final long lastTime;
            if (isVideo) {
                lastTime = this.lastVideoTimeUs;
            } else {
                lastTime = this.lastAudioTimeUs;
            }

            // -1 means nothing has been sent on that track yet. With ranges [100,200], a buffer at
            // 300 shifts to 200. If the last video time is 250 the buffer is dropped; otherwise
            // 200 becomes the new last time and is written back into the buffer info.
            if (lastTime != -1L && currentUs <= lastTime) {
                final String trackType;
                if (isVideo) {
                    trackType = "video";
                } else {
                    trackType = "audio";
                }

                Logger.debug("PauseResumeDataProc", "Drop buffer because adjusted time is less than or equal to the last sent time (" + trackType + ": " + currentUs + " <= " + lastTime + ").");
                return false;
            } else {
                if (isVideo) {
                    this.lastVideoTimeUs = currentUs;
                } else {
                    this.lastAudioTimeUs = currentUs;
                }

                bufferInfo.presentationTimeUs = currentUs;
                return true;
            }
        }
    }

    @Override
    public SeekIndex createSampleStream() {
        // -1 marks an unset time, so the check fails before any stream is built.
        StateChecks.checkState(this.lastVideoTimeUs != -1L);
        return new StreamSeekIndex((StreamInfo) this.lock, this.lastVideoTimeUs, 1);
    }

    @Override
    public void seekToTimeUs(long timeUs) {
        SeekPointTable table = (SeekPointTable) this.pauseRanges;
        long[] sampledTimesUs = (long[]) table.primary;
        int floorIndex = SearchUtil.binarySearchFloor(sampledTimesUs, timeUs, true);
        // The stored value is the sampled time at the index found, not timeUs itself.
        this.lastAudioTimeUs = sampledTimesUs[floorIndex];
    }

    public PauseResumeDataProcessor(String label, byte[] payload, long firstValue, long secondValue) {
        this.lock = label;
        this.pauseRanges = payload;
        this.lastVideoTimeUs = firstValue;
        this.lastAudioTimeUs = secondValue;
    }

    public PauseResumeDataProcessor() {
    }
}
