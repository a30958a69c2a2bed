package util.analytics

import handler.Handler
import handler.HandlerException
import lambda.Lambda1

/**
 * [Handler] that passes the received exception to [function] and returns its result.
 */
class FunctionWrapper<T>(function: Lambda1<in HandlerException, out T>) : Handler<T> {
    /**
     * The cast only narrows the input variance. A function accepting any supertype of
     * HandlerException can still be called with one.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val function: Lambda1<HandlerException, T> = function as Lambda1<HandlerException, T>

    override fun invoke(exception: HandlerException): T = function.call(exception)
}
