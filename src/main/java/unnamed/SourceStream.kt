package unnamed

/** A stream that passes its values to a collector. */
fun interface SourceStream {
    suspend fun collectInto(collector: StreamCollector)
}
