/*
 * Draws numbers from whatever Random its own ThreadLocalStorage returns, fetched anew on each
 * call.
 */
package util.random

import java.util.Random

class StorageRandom : BaseRandom() {
    private val storage = ThreadLocalStorage()

    override fun getRandom(): Random = storage.get()
}
