/*
 * Serves nextInt from whatever java.util.Random the subclass's getRandom returns, asking for it
 * again on every call.
 */
package util.random

import java.util.Random

abstract class BaseRandom : RandomBase() {
    override fun nextInt(): Int = getRandom().nextInt()

    abstract fun getRandom(): Random
}
