/*
 * Types a no-argument function that may return null, as returned by
 * StorageManager.createNullableLazyValue.
 */
package util.storage

interface NullableLazyValue<out T : Any> : Function0<T?>
