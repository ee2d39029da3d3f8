package app.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Formatter
import java.util.Locale

object TimeFormatUtils {

    @SuppressLint("SimpleDateFormat")
    private val dotDateFormat = SimpleDateFormat("yyyy.MM.dd")

    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    /** A copy of the yyyy-MM-dd formatter, for callers that format a time in milliseconds. */
    val simpleDateFormatStr: SimpleDateFormat
        get() = dateFormat.clone() as SimpleDateFormat

    @SuppressLint("SimpleDateFormat")
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Null gives an empty string; the shared formatter uses the device's default time zone. The
     * request headers format on the HTTP client's threads, so one call formats at a time.
     */
    fun formatDate(time: Long?): String {
        return if (time == null) ""
        else synchronized(dateFormat) { dateFormat.format(time) }
    }

    /**
     * For example, 3725 gives "01:02:05" and 125 gives "02:05". Hours do not wrap at 24.
     */
    fun formatDuration(seconds: Long): String {
        val sec = seconds % 60
        val min = seconds / 60 %60
        val hour = seconds / 3600

        val sb = StringBuilder()
        val mFormatter = Formatter(sb, Locale.getDefault())
        return if (hour > 0) mFormatter.format("%02d:%02d:%02d", hour, min, sec).toString()
        else mFormatter.format("%02d:%02d", min, sec).toString()
    }
}
