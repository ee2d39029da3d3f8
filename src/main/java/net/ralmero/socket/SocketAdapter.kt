/*
 * Contract for provider-specific TLS socket handling: matching a socket, checking availability,
 * configuring ALPN and reading the negotiated protocol.
 */
package net.ralmero.socket

import java.io.IOException
import javax.net.ssl.SSLSocket
import http.Protocol

interface SocketAdapter {

    /**
     * 是否适配连接
     */
    fun matchesSocket(sslSocket: SSLSocket): Boolean

    /**
     * Reports whether this adapter's provider is usable in the current runtime.
     */
    fun isSupported(): Boolean

    /**
     * 获取ALPN协商协议
     */
    fun getSelectedProtocol(sslSocket: SSLSocket): String?

    @Throws(IOException::class)
    fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    )
}
