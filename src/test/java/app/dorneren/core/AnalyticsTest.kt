package app.dorneren.core

import app.shape.RomInfo
import app.shape.ShapeUtils
import com.vivoad.AdSdkCompat
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowSystemProperties

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    @Test
    fun withoutContextOnlyEventTimestampAndCallerFieldsAreLogged() {
        Analytics.appContext = null
        val before = System.currentTimeMillis() / 1000
        Analytics.logEvent("pet_generate", mapOf("pet_name" to "cat"), false)
        val line = JSONObject(Analytics.producer!!.file.readLines().last())
        assertEquals(setOf("event", "timestamp", "pet_name"), line.keys().asSequence().toSet())
        assertEquals("pet_generate", line.getString("event"))
        assertEquals("cat", line.getString("pet_name"))
        assertEquals(before.toDouble(), line.getString("timestamp").toDouble(), 1.0)
    }

    @Test
    fun romIsDetectedFromManufacturerAndProperties() {
        fun detect(manufacturer: String, vararg props: Pair<String, String>): RomInfo {
            ShadowBuild.setManufacturer(manufacturer)
            ShadowBuild.setBrand(manufacturer)
            props.forEach { (k, v) -> ShadowSystemProperties.override(k, v) }
            AdSdkCompat.cachedBrand = null
            ShapeUtils.instance = null
            return SingletonSupplier.dataStoreSupplier() as RomInfo
        }
        val vivo = detect("vivo", "ro.vivo.os.version" to "12.0")
        assertEquals("OriginOS 12.0", "${vivo.name} ${vivo.version}")
        val funtouch = detect("vivo", "ro.vivo.os.version" to "11.1")
        assertEquals("FuntouchOS", funtouch.name)
        // No brand detector matches: the generic one names the manufacturer.
        assertEquals("[u]ACME", detect("acme").name)
    }
}
