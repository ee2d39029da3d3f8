/*
 * Sleep timer choices; each duration is minutes times 60,000, so TIME_45 holds 2,700,000 ms.
 */
package app.model

enum class SleepTimerOption(var label: String, val durationMillis: Long) {
    NONE("", 0L),
    TIME_10("", 10 * 60 * 1000L),
    TIME_20("", 20 * 60 * 1000L),
    TIME_30("", 30 * 60 * 1000L),
    TIME_45("", 45 * 60 * 1000L),
    TIME_60("", 60 * 60 * 1000L)
}
