/*
 * Adapts any Lock to Locker by forwarding lock and unlock to it. A new ReentrantLock is used when
 * no lock is given.
 */
package util.storage

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

open class LockWrapper(val lock: Lock = ReentrantLock()) : Locker {
    override fun lock() = lock.lock()

    override fun unlock() = lock.unlock()
}
