package unnamed

/** Applies an emit action to each value for a collector, stopping the stream when it says so. */
class CollectorWrapper(
    @JvmField val kind: Int,
    @JvmField val action: EmitAction,
    @JvmField val collector: StreamCollector,
) : StreamCollector {
    override suspend fun emit(value: Any?) {
        if (!action.emit(collector, value)) throw CollectionAbortedException(this)
    }
}
