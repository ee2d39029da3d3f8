package time

import org.ocpsoft.prettytime.PrettyTime
import org.ocpsoft.prettytime.TimeFormat
import org.ocpsoft.prettytime.TimeUnit

/** Formats times relative to now ("3 minutes ago"). */
typealias TimeFormatter = PrettyTime

/** The formatter's own units and their formats; removing a unit stops it being used. */
@Suppress("UNCHECKED_CAST")
val PrettyTime.resources: MutableMap<TimeUnit, TimeFormat>
    get() = PrettyTime::class.java.getDeclaredField("units").apply { isAccessible = true }
        .get(this) as MutableMap<TimeUnit, TimeFormat>
