/*
 * Types a one-argument function with a non-null result, as returned by
 * StorageManager.createMemoizedFunction.
 */
package util.storage

interface MemoizedFunction<P, R : Any> : Function1<P, R>
