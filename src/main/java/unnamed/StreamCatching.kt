package unnamed

import kotlin.coroutines.cancellation.CancellationException

/** Runs a stream into a collector, catching what it throws. */
object StreamCatching {
    /** The error the stream threw, or null once it ended; a cancellation is not caught. */
    @JvmStatic
    suspend fun catchErrors(source: SourceStream, collector: StreamCollector): Throwable? {
        try {
            source.collectInto(collector)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return e
        }
        return null
    }
}
