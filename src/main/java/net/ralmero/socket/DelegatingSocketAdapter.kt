/*
 * Wraps a SocketAdapterFactory and creates the real adapter only on first use. matchesSocket asks
 * the factory directly. getSelectedProtocol and configureTls go through findDelegate and return
 * null or do nothing while no delegate exists.
 */
package net.ralmero.socket

import java.io.IOException
import javax.net.ssl.SSLSocket
import http.Protocol

class DelegatingSocketAdapter(val socketAdapterFactory: SocketAdapterFactory) : SocketAdapter {
    /**
     * Created once by findDelegate and then reused for every later socket, including sockets the
     * factory would not match.
     */
    var delegate: SocketAdapter? = null

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return socketAdapterFactory.matchesSocket(sslSocket)
    }

    override fun isSupported(): Boolean {
        return true
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return findDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }

    @Throws(IOException::class)
    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        findDelegate(sslSocket)?.configureTls(sslSocket, hostname, protocols)
    }

    /**
     * Synchronized so that concurrent callers cannot create two delegates.
     */
    @Synchronized
    fun findDelegate(socket: SSLSocket): SocketAdapter? {
        if (delegate == null && socketAdapterFactory.matchesSocket(socket)) {
            delegate = socketAdapterFactory.create(socket)
        }
        return delegate
    }

    interface SocketAdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean
        fun create(sslSocket: SSLSocket): SocketAdapter
    }
}
