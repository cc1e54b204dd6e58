/*
 * Checks the JSON lines that Analytics' producer appends to its log file. The tests cover: the
 * event a grid tap writes, with its device and caller fields and a timestamp in seconds; the
 * periodic visible-time event; an event logged without a context; and ROM detection from the
 * manufacturer and system properties through SingletonSupplier. The logged helper finds the newest
 * line for an event, so earlier lines in the file do not interfere.
 */
package app.dorneren.core

import ads.AdTestSupport.app
import ads.AdTestSupport.idle
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.shape.RomInfo
import app.shape.ShapeUtils
import com.dalsanix.dorneren.MainActivity
import com.dalsanix.dorneren.R
import com.vivoad.AdSdkCompat
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowSystemProperties

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    /**
     * last throws NoSuchElementException when no line has this event, which fails the test.
     */
    private fun logged(event: String) =
        JSONObject(Analytics.producer!!.file.readLines().last { JSONObject(it).getString("event") == event })

    @Test
    fun gridTapLogsEventWithDeviceAndCallerFieldsAndSecondsTimestamp() {
        // The folder "1cat" gives the grid one pet, which the event must name "cat".
        File(app.getExternalFilesDir(null), "liu/1cat").mkdirs()
        val grid = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.petListView)!!
        idle()
        val child = grid.getChildAt(0)
        // The tap goes to the center of the first grid child.
        val (x, y) = child.left + child.width / 2f to child.top + child.height / 2f
        val t = SystemClock.uptimeMillis()
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // A down and an up at the same point 50 ms apart make a tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        val line = logged("home_page_click")
        val device = listOf("pkg_name", "app_name", "android_id", "manufacturer", "model", "rom", "android_version",
            "app_version", "channel", "aaid", "session_id", "network")
        assertTrue(line.keys().asSequence().toSet().containsAll(device + listOf("click_position", "pet_name")))
        assertEquals("cat", line.getString("pet_name"))
        assertEquals("DorneRen", line.getString("app_name"))
        // The timestamp is a decimal number of seconds, allowed to be up to 2 seconds off the
        // current time.
        assertEquals(System.currentTimeMillis() / 1000.0, line.getString("timestamp").toDouble(), 2.0)
    }

    @Test
    fun tickerLogsVisibleTimeWithItsPeriod() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(14)
        // A file that does not exist yet counts as having no app_visible line.
        assertTrue(Analytics.producer!!.file.let { !it.exists() || it.readLines().none { l -> l.contains("app_visible") } })
        idle(1)
        // The event appears only at 15 simulated seconds, and visable_time, spelled as the code
        // writes it, carries that 15.
        assertEquals("15", logged("app_visible").getString("visable_time"))
    }

    @Test
    fun withoutContextOnlyEventTimestampAndCallerFieldsAreLogged() {
        // Without an application context, none of the device fields can be added.
        Analytics.appContext = null
        val before = System.currentTimeMillis() / 1000
        Analytics.logEvent("pet_generate", mapOf("pet_name" to "cat"), false)
        val line = JSONObject(Analytics.producer!!.file.readLines().last())
        // Exactly three keys are present: the event, its timestamp and the caller's field.
        assertEquals(setOf("event", "timestamp", "pet_name"), line.keys().asSequence().toSet())
        assertEquals("pet_generate", line.getString("event"))
        assertEquals("cat", line.getString("pet_name"))
        assertEquals(before.toDouble(), line.getString("timestamp").toDouble(), 1.0)
    }

    @Test
    fun romIsDetectedFromManufacturerAndProperties() {
        // Clearing AdSdkCompat.cachedBrand and ShapeUtils.instance makes romSupplier detect again
        // rather than return the earlier result. Property overrides from earlier calls stay in
        // place.
        fun detect(manufacturer: String, vararg props: Pair<String, String>): RomInfo {
            ShadowBuild.setManufacturer(manufacturer)
            ShadowBuild.setBrand(manufacturer)
            props.forEach { (k, v) -> ShadowSystemProperties.override(k, v) }
            AdSdkCompat.cachedBrand = null
            ShapeUtils.instance = null
            return SingletonSupplier.romSupplier() as RomInfo
        }
        // The same vivo property decides the name: 12.0 gives OriginOS with that version, and 11.1
        // gives FuntouchOS.
        val vivo = detect("vivo", "ro.vivo.os.version" to "12.0")
        assertEquals("OriginOS 12.0", "${vivo.name} ${vivo.version}")
        val funtouch = detect("vivo", "ro.vivo.os.version" to "11.1")
        assertEquals("FuntouchOS", funtouch.name)
        assertEquals("MiFavorUI", detect("zte", "ro.build.MiFavor_version" to "10").name)
        // No brand detector matches: the generic one names the manufacturer.
        assertEquals("[u]ACME", detect("acme").name)
    }
}
