package utils

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A string property stored in the default MMKV under [key]; [defaultValue] is read while nothing
 * is stored.
 */
class MmkvProperty(private val key: String, private val defaultValue: String) : ReadWriteProperty<Any?, String?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): String? =
        MMKV.defaultMMKV().decodeString(key, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
