/*
 * Types a function from a non-null key to a nullable result, as returned by
 * createMemoizedNullableFunction.
 */
package util.storage

interface NullableMemoizedFunction<in P : Any, R : Any> : Function1<P, R?>
