package unnamed

/** A stream of values that a collector takes in a coroutine. */
interface ValueStream {
    suspend fun invokeWithCoroutine(collector: StreamCollector)
}
