/*
 * Checks MainActivity's tab switching and the rows of the settings screen it opens. Robolectric
 * does not launch started activities, so the settings test takes the recorded intent and builds
 * AppSettingsActivity from it by hand, then clicks each row and checks what follows: a dialog, a
 * system intent, or finishing.
 */
package com.dalsanix.dorneren

import android.os.Looper
import android.provider.Settings
import com.dalsanix.dorneren.ui.desktop.DorneRenFragment
import com.dalsanix.dorneren.ui.growth.PetGrowthFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * single throws unless exactly one fragment is resumed, so it also checks that only the
     * current page is resumed.
     */
    private fun shown(activity: MainActivity) =
        activity.supportFragmentManager.fragments.single { it.isResumed }

    @Test
    fun startsOnDesktopTabAndSwitchesPages() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown(activity) is DorneRenFragment)
        activity.binding.tabGrowth.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The growth tab moves the pager to page index 1.
        assertEquals(1, activity.binding.viewPager.currentItem)
        assertTrue(shown(activity) is PetGrowthFragment)
        activity.binding.tabDesktop.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown(activity) is DorneRenFragment)
    }

    @Test
    fun settingsRowsWork() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.btnSettings.performClick()
        // nextStartedActivity takes the intent that the settings button started.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AppSettingsActivity::class.java.name, intent.component!!.className)
        val settings = Robolectric.buildActivity(AppSettingsActivity::class.java, intent).setup().get()
        settings.findViewById<android.view.View>(R.id.rowContact)!!.performClick()
        // The contact row shows a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        settings.findViewById<android.view.View>(R.id.rowOverlay)!!.performClick()
        val overlay = shadowOf(settings).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.action)
        // The overlay row opens the system overlay-permission screen for this app's package URI.
        assertEquals("package:com.dalsanix.dorneren", overlay.dataString)
        settings.findViewById<android.view.View>(R.id.btnBack)!!.performClick()
        // The back button finishes the settings screen.
        assertTrue(settings.isFinishing)
    }
}
