/*
 * Handles TLS sockets created by the Conscrypt provider. Each method first checks that the socket
 * is a Conscrypt socket and otherwise does nothing or returns null. The companion factory lets
 * DelegatingSocketAdapter create an adapter lazily, and only when Conscrypt is available and the
 * socket matches.
 */
package net.ralmero.socket

import platform.AlpnProtocols
import platform.Platform
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import http.Protocol

class ConscryptSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean {
        return Platform.conscryptAvailable
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    /**
     * Returns the ALPN protocol that Conscrypt negotiated, or null for sockets from another
     * provider.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        if (matchesSocket(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket)
        }
        return null
    }

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Enables session tickets and advertises the given protocols by their ALPN names; sockets
        // from other providers are left untouched.
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)

            // Enable ALPN
            val names: Array<String> = AlpnProtocols.toProtocolNames(protocols).toTypedArray()
            Conscrypt.setApplicationProtocols(sslSocket, names)
        }
    }

    companion object {
        /**
         * Checks availability before isConscrypt, so the Conscrypt class is consulted only when
         * Platform reports it present.
         */
        val factory: DelegatingSocketAdapter.SocketAdapterFactory = object : DelegatingSocketAdapter.SocketAdapterFactory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                return Platform.conscryptAvailable && Conscrypt.isConscrypt(sslSocket)
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }
    }
}
