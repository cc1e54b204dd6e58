/*
 * Robolectric tests for the desktop grid in MainActivity, which lists pet folders under liu in
 * external files. Folders are made before the activity is set up, and the main looper is drained
 * so the grid is populated before assertions. Adding a pet is driven step by step: the add button,
 * a confirm dialog, a GIF pick, a second dialog, then an audio pick. Each pick is answered by
 * replying to the next activity started for a result. Tests check the list order and names, the
 * copied files, toasts on success and failure, and that a tap opens PetDetailActivity.
 */
package com.dalsanix.dorneren.ui.desktop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dalsanix.dorneren.MainActivity
import com.dalsanix.dorneren.R
import com.dalsanix.dorneren.ui.desktop.detail.GIF
import com.dalsanix.dorneren.ui.desktop.detail.PetDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DorneRenFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val base = File(app.getExternalFilesDir(null), "liu")

    /**
     * Runs every task already queued on the main looper, such as work posted by loading or
     * copying.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Folders are created before setup so the activity's first load already sees them.
     */
    private fun start(vararg pets: String): MainActivity {
        pets.forEach { File(base, it).mkdirs() }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    private fun grid(activity: MainActivity) = activity.findViewById<RecyclerView>(R.id.petListView)!!

    private fun names(activity: MainActivity): List<String> {
        val rv = grid(activity)
        // Reads only the children the RecyclerView has laid out. A child with no tvPetName view or
        // no text is skipped by mapNotNull.
        return (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.tvPetName)?.text?.toString() }
    }

    private fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun answer(activity: MainActivity, uri: Uri) {
        // Takes the oldest started-for-result intent off the shadow's queue, so each answer must
        // follow the request it belongs to.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
    }

    /**
     * The steps must run in this order, because each answer() takes whichever activity request was
     * started most recently before it.
     */
    private fun addPet(activity: MainActivity, gif: File, audio: File) {
        activity.findViewById<android.view.View>(R.id.btnAddPet)!!.performClick()
        confirmDialog()
        answer(activity, Uri.fromFile(gif))
        confirmDialog()
        answer(activity, Uri.fromFile(audio))
    }

    @Test
    fun gridShowsPetsByNumberWithoutDigits() {
        // A plain file directly in liu is expected not to appear in the grid.
        File(base.apply { mkdirs() }, "note.txt").writeText("x")
        // Folders are given out of order. The expected order follows the numbers 1, 2, 10, while a
        // plain string sort would put 10fox before 2dog. The names are expected with the digits
        // removed.
        val activity = start("10fox", "2dog", "1cat")
        assertEquals(listOf("cat", "dog", "fox"), names(activity))
    }

    @Test
    fun addingPetCopiesFilesAndShowsIt() {
        val activity = start("1cat")
        // The folder name is expected to come from the GIF's file name without its extension, so
        // mimi.gif gives liu/mimi. The copied files are renamed pet.gif and pet.mp3.
        val gif = File(app.cacheDir, "mimi.gif").apply { writeBytes(GIF) }
        val audio = File(app.cacheDir, "meow.mp3").apply { writeText("mp3") }
        addPet(activity, gif, audio)
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        assertTrue(File(base, "mimi/pet.gif").exists() && File(base, "mimi/pet.mp3").readText() == "mp3")
        assertTrue(File(base, "mimi/config.json").exists())
        assertEquals(listOf("cat", "mimi"), names(activity))
    }

    @Test
    fun failedCopyToastsAndSavesNothing() {
        val activity = start("1cat")
        // Neither file exists, so both copies are expected to fail.
        addPet(activity, File(app.cacheDir, "ghost.gif"), File(app.cacheDir, "none.mp3"))
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast())
        // isNullOrEmpty covers both cases: no ghost folder at all, where list() gives null, and a
        // folder left empty.
        assertTrue(File(base, "ghost").list().isNullOrEmpty())
        assertEquals(listOf("cat"), names(activity))
    }

    @Test
    fun tapOpensDetailWithFolderName() {
        val activity = start("1cat", "2dog")
        val rv = grid(activity)
        // With the sorted order, child 1 is 2dog.
        val child = rv.getChildAt(1)
        val x = child.left + child.width / 2f
        val y = child.top + child.height / 2f
        val t = SystemClock.uptimeMillis()
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // Up comes 50 ms after down at the child's centre, so the RecyclerView sees a tap rather
        // than a long press.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PetDetailActivity::class.java.name, intent.component!!.className)
        // The extra carries the full folder name, digits included, not the name shown in the grid.
        assertEquals("2dog", intent.getStringExtra("extra_pet_name"))
    }
}
