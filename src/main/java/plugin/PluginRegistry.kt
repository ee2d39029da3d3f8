package plugin

/** A part that the app adds at start. */
interface Plugin

class DefaultPlugin : Plugin

/** The plugins added at start, in the order they were added. */
class PluginRegistry {
    val plugins = mutableListOf<Plugin>()

    companion object {
        val shared = PluginRegistry()
    }
}
