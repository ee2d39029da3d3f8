package provider

/** A source that the app's parts take from ProviderRegistry. */
interface Provider

/** Holds the provider in use; the app sets it at start. */
object ProviderRegistry {
    var provider: Provider? = null
}
