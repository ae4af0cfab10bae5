package dateformat

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Labels of the eight stamp date/time formats, in the order the stamp applies them: each is a
 * sample of its format on one fixed day, so a label never changes while the app runs and the
 * stamp screen can match a tapped row against it.
 */
object DateTimeOptions {
    private val sampleDay = GregorianCalendar(2024, Calendar.JANUARY, 25, 14, 30).time

    private fun label(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault()).format(sampleDay)

    @JvmStatic val dateTimeOption1 = label("dd-MM-yyyy")
    @JvmStatic val dateTimeOption2 = label("MM-dd-yyyy")
    @JvmStatic val dateTimeOption3 = label("dd-MM-yyyy hh:mm a")
    @JvmStatic val dateTimeOption4 = label("MM-dd-yyyy hh:mm a")
    @JvmStatic val dateTimeOption5 = label("dd-MMMM-yyyy")
    @JvmStatic val dateTimeOption6 = label("MMMM-dd-yyyy")
    @JvmStatic val dateTimeOption7 = label("dd-MMMM-yyyy hh:mm a")
    @JvmStatic val dateTimeOption8 = label("MMMM-dd-yyyy hh:mm a")
}
