/*
 * ReflectivePlatform subclass built from an SSL socket class; the factory and param classes are
 * accepted, but only sslSocketClass reaches the superclass.
 */
package net.ralmero.socket

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

class ConscryptPlatform constructor(
    sslSocketClass: Class<in SSLSocket?>?,
    sslSocketFactoryClass: Class<in SSLSocketFactory?>?,
    paramClass: Class<*>?
) :
    ReflectivePlatform(sslSocketClass) {
    companion object
}
