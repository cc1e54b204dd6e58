/*
 * Robolectric tests for PetDetailActivity, opened for the folder liu/3cat. The folder holds two
 * GIF actions and two sound files. Tests check the shown name and the sorted action and audio
 * chips, a GIF preview, and that the sound-loop slider is written to config.json and read back.
 * They also check that the play button starts PetService only when overlay permission is granted.
 */
package com.dalsanix.dorneren.ui.desktop.detail

import android.content.Intent
import com.dalsanix.dorneren.PetService
import com.dalsanix.dorneren.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import pl.droidsonroids.gif.GifDrawable
import java.io.File

/** A 1x1 GIF. */
val GIF = byteArrayOf(71, 73, 70, 56, 57, 97, 1, 0, 1, 0, -128, 0, 0, -1, -1, -1, 0, 0, 0, 33, -7, 4, 1, 0, 0, 0, 0,
    44, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 68, 1, 0, 59)

@RunWith(RobolectricTestRunner::class)
class PetDetailActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    // Runs for each test instance. The higher-numbered file of each kind is written first, so the
    // chip order asserted later has to come from sorting, not from creation order.
    private val dir = File(app.getExternalFilesDir(null), "liu/3cat").apply {
        mkdirs()
        File(this, "2sit.gif").writeBytes(GIF)
        File(this, "1run.gif").writeBytes(GIF)
        File(this, "2purr.wav").writeText("x")
        File(this, "1meow.mp3").writeText("x")
    }

    private fun open(): PetDetailActivity {
        val intent = Intent(app, PetDetailActivity::class.java).putExtra("extra_pet_name", "3cat")
        // setup() takes the activity through create, start and resume, so its views are filled
        // before it is returned.
        return Robolectric.buildActivity(PetDetailActivity::class.java, intent).setup().get()
    }

    private fun chips(activity: PetDetailActivity, id: Int): List<String> {
        val group = activity.findViewById<ChipGroup>(id)!!
        // The cast fails if the group holds any child that is not a Chip.
        return (0 until group.childCount).map { (group.getChildAt(it) as Chip).text.toString() }
    }

    @Test
    fun showsNameChipsAndFirstAction() {
        val activity = open()
        assertEquals("cat", activity.petNameView.text.toString())
        // Chip labels drop the file extension and are ordered by their leading number.
        assertEquals(listOf("1run", "2sit"), chips(activity, R.id.chipGroupActions))
        assertEquals(listOf("1meow", "2purr"), chips(activity, R.id.chipGroupAudio))
        // The preview is expected to be a GifDrawable, which the first action, 1run.gif, would
        // give.
        assertTrue(activity.previewImage.drawable is GifDrawable)
    }

    @Test
    fun sliderSavesConfigAndReopenShowsIt() {
        // Setting the value alone is expected to save it, with no other call made.
        open().soundLoopSlider.value = 11f
        assertEquals(11, JSONObject(File(dir, "config.json").readText()).getInt("soundLoop"))
        // A fresh activity instance must read 11 back from config.json, since nothing else carries
        // the value over.
        assertEquals(11f, open().soundLoopSlider.value)
    }

    @Test
    fun fabStartsServiceOnlyWithOverlayPermission() {
        val activity = open()
        ShadowSettings.setCanDrawOverlays(false)
        // Without overlay permission, the click is expected to start no service and to show a
        // dialog instead.
        activity.playButton.performClick()
        assertNull(shadowOf(activity).nextStartedService)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowSettings.setCanDrawOverlays(true)
        activity.playButton.performClick()
        val intent = shadowOf(activity).nextStartedService
        assertEquals(PetService::class.java.name, intent.component!!.className)
        // The extras carry the folder name plus the first action and sound chips, which are
        // selected by default.
        assertEquals(listOf("3cat", "1run.gif", "1meow.mp3"),
            listOf("add_pet", "selected_gif", "selected_audio").map { intent.getStringExtra(it) })
    }
}
