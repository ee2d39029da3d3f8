package defaults

import provider.Provider

/** The providers that come with the app. */
object Providers {
    val defaultProvider: Provider = object : Provider {}
}
