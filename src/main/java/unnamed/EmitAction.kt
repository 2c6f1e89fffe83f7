package unnamed

/** Passes a value on to a collector; false stops the stream. */
fun interface EmitAction {
    suspend fun emit(collector: StreamCollector, value: Any?): Boolean
}
