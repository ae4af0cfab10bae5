package app.mgrs

import java.util.Locale
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * The 24 letters A-Z without I and O: the column letters of the MGRS 100 km squares.
 */
val UNAMBIGUOUS_LETTERS = charArrayOf(
    'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M',
    'N', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'
)

// Last five digits of the rounded value modulo 100000, left-padded with zeros.
fun toFiveDigits(value: Double): String {
    // Using floor keeps the remainder in the range 0 to 99999 even for negative input. For
    // example, -1 - floor(-0.00001) * 100000 = 99999, and 1234567 leaves 34567. Because this
    // format uses the default locale, its digits follow that locale.
    var digits = String.format(Locale.getDefault(), "%d", (value - floor(value / 100000.0) * 100000.0).roundToInt())
    // A short result gets five zeros prepended and is then cut to its last five characters.
    // For example, "42" becomes "0000042" and then "00042".
    if (digits.length < 5) {
        digits = String.format("00000%s", digits)
    }
    return digits.substring(digits.length - 5)
}
