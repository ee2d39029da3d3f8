/*
 * Types a no-argument function returning a non-null T, as returned by
 * StorageManager.createLazyValue.
 */
package util.storage

interface LazyValue<out T : Any> : Function0<T>
