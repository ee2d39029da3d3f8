package settings

/**
 * App-wide settings set at start. logLevel takes android.util.Log's priorities (2 VERBOSE to 7
 * ASSERT).
 */
object AppSettings {
    var logLevel = android.util.Log.INFO
}
