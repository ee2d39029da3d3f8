/*
 * Declares factories for lazy values, memoized functions and caches. Each factory returns one of
 * this package's function interfaces or a cache map. The interface itself sets no rule on locking
 * or on how recursive access is handled.
 */
package util.storage

interface StorageManager {
    fun <T : Any> createLazyValue(computation: () -> T): LazyValue<T>
    fun <T : Any> createRecursiveValue(
        computation: () -> T,
        recursionHandler: (Boolean) -> T,
        postComputeHandler: (T) -> Unit
    ): LazyValue<T>

    fun <T : Any> createNullableLazyValue(computation: () -> T?): NullableLazyValue<T>
    fun <T : Any> createReboundValue(computation: () -> T, recursionValue: T): LazyValue<T>
    fun <K : Any, V : Any> createNullableCache(): NullableCacheMap<K, V>
    fun <K : Any, V : Any> createMemoizedFunction(compute: (K) -> V): MemoizedFunction<K, V>
    fun <K : Any, V : Any> createMemoizedNullableFunction(compute: (K) -> V): NullableMemoizedFunction<in K, V>
    fun <K : Any, V : Any> createCache(): CacheMap<K, V>
}
