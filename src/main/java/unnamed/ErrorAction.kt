package unnamed

/** What a stream does with an error it caught, such as emitting a fallback. */
fun interface ErrorAction {
    suspend fun handle(collector: StreamCollector, error: Throwable)
}
