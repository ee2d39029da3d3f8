/*
 * A property delegate that stores one value in a named SharedPreferences file. The key is the
 * given key or, when that is empty, the property's own name. The default value's runtime type
 * picks the typed getter, and the assigned value's type picks the putter. Only Int, Long, Float,
 * Boolean and String are accepted; any other type throws. The preferences are opened lazily
 * through PrefsSupplier on the first read or write.
 */
package app.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PreferenceDelegate<T : Any>(
    private val key: String,
    private val defaultValue: T,
    val prefName: String = "podio_sp",
    private val commitSync: Boolean = false
) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
        val res: Any? = when (defaultValue) {
            is Int -> getInt(resolveKey(property), defaultValue)
            is Long -> getLong(resolveKey(property), defaultValue)
            is Float -> getFloat(resolveKey(property), defaultValue)
            is Boolean -> getBoolean(resolveKey(property), defaultValue)
            is String -> getString(resolveKey(property), defaultValue)
            else -> throw IllegalArgumentException("Unsupported type.")
        }
        res as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T): Unit = with (prefs.edit()) {
        when (value) {
            is Int -> putInt(resolveKey(property), value)
            is Long -> putLong(resolveKey(property), value)
            is Float -> putFloat(resolveKey(property), value)
            is Boolean -> putBoolean(resolveKey(property), value)
            is String -> putString(resolveKey(property), value)
            else -> throw IllegalArgumentException("Unsupported type.")
        }
        // commit blocks until the write finishes, while apply writes asynchronously.
        if (commitSync) commit() else apply()
    }

    private fun resolveKey(property: KProperty<*>): String = key.ifEmpty { property.name }

    private val prefs by lazy(PrefsSupplier(this))
}
