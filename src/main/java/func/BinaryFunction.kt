package func

import lambda.Lambda2

/**
 * Two-argument function that is also an [Outcome] of [V].
 */
interface BinaryFunction<D, E, V> : Lambda2<D, E, V>, Outcome<V> {

    /**
     * The builder keeps both argument types and the result type of this function.
     */
    fun toBuilder(): BinaryFunctionBuilder<D, E, V>

    interface BinaryFunctionBuilder<D, E, V> : Lambda2<D, E, V>, Marker {
    }

}
