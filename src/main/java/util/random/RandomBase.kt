/*
 * Declares a source of ints. The serializable companion forwards each call to one implementation,
 * created by RandomProvider when the companion is initialized.
 */
package util.random

import java.io.Serializable

abstract class RandomBase {
    abstract fun nextInt(): Int

    companion object SerializableRandom : RandomBase(), Serializable {
        private val implementation: RandomBase = RandomProvider.createRandom()

        override fun nextInt(): Int = implementation.nextInt()
    }
}
