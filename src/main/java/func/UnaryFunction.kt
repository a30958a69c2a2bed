package func

import lambda.Lambda1

/**
 * One-argument function that is also an [Outcome] of [V].
 */
interface UnaryFunction<T, V> : Lambda1<T, V>, Outcome<V> {

    /**
     * The builder shares the function's input and output types, so the function can be rebuilt as
     * one.
     */
    fun toBuilder(): Builder<T, V>

    interface Builder<T, V> : Lambda1<T, V>, Marker {
    }

}
