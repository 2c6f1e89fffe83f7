package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

object ContextChecks {
    /** Throws when the context's job is cancelled. */
    @JvmStatic
    fun ensureActive(context: CoroutineContext) {
        context.ensureActive()
    }
}
