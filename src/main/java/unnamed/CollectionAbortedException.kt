package unnamed

import kotlin.coroutines.cancellation.CancellationException

/** Stops a collection early; owner is the collector that stopped it. */
class CollectionAbortedException(@JvmField val owner: Any) : CancellationException("Collection aborted")
