package unnamed

/** Takes the values of a stream. */
fun interface StreamCollector {
    suspend fun emit(value: Any?)
}
