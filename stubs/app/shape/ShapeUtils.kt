// Stand-in for the bundled device-info library's helpers: ROM detection over the tree's
// RomDetector, system properties through getprop, and small character and colour helpers.
package app.shape

import android.graphics.Color
import app.rom.RomDetector

object ShapeUtils {
    /** The detected ROM, set once by SingletonSupplier. */
    @JvmField
    var instance: RomInfo? = null

    /** Generic detector id: matches any device, so it is asked last. */
    private const val GENERIC_ID = 14

    /**
     * The first brand detector that recognises this device gives the ROM; else the generic one.
     * Id 17 stands for every id past 0..16, which RomDetector answers as ZTE.
     */
    @JvmStatic
    fun detectPlatform(): RomInfo {
        for (id in 0..17) {
            if (id == GENERIC_ID) continue
            try {
                RomDetector(id).detectRomInfo()?.let { return it }
            } catch (e: RuntimeException) {
                e.message
            }
        }
        return RomDetector(GENERIC_ID).detectRomInfo()
    }

    /** A system property read through getprop; "" when it cannot be read. */
    @JvmStatic
    fun getSystemProperty(name: String?): String {
        if (name.isNullOrEmpty()) return ""
        return try {
            val process = ProcessBuilder("getprop", name).redirectErrorStream(true).start()
            process.inputStream.bufferedReader().use { it.readLine()?.trim() ?: "" }
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun isAsciiLetter(c: Char): Boolean = c in 'a'..'z' || c in 'A'..'Z'

    @JvmStatic
    fun isDigit(c: Char): Boolean = c in '0'..'9'

    /** Logs one step of a queued task (the HTTP client's task log). */
    @JvmStatic
    fun logFormatted(entry: Any, task: Any, message: String) {
        taskrunner.Dispatcher.logger.fine("$entry $message: $task")
    }

    /** A duration in nanoseconds as text, in the unit that suits it (the HTTP client's formatDuration). */
    @JvmStatic
    fun formatDuration(ns: Long): String = okhttp3.internal.concurrent.formatDuration(ns)

    /** The colour a string names, or the fallback when it names none. */
    @JvmStatic
    fun parseColor(value: String?, fallback: Int): Int = try {
        Color.parseColor(value)
    } catch (e: RuntimeException) {
        fallback
    }
}
