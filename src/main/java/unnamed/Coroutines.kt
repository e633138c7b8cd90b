package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** The coroutine dispatchers (kotlinx.coroutines' Dispatchers). */
typealias DispatcherPool = Dispatchers

/** Runs a block in another coroutine context (kotlinx.coroutines' withContext). */
object Coroutines {
    suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}
