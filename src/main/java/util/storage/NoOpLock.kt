/*
 * A Locker whose lock and unlock do nothing, so guarded code runs without mutual exclusion.
 */
package util.storage

object NoOpLock : Locker {
    override fun lock() {}

    override fun unlock() {}
}
