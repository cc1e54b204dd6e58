/*
 * Robolectric tests for PetService, the floating-pet overlay. Each test writes a pet folder under
 * the app's external files dir at liu/<name>, holding a GIF, a config.json and sometimes an audio
 * file. It starts the service with an intent naming the pet, GIF and sound, then gets the overlay
 * views added through the shadow window manager. It drives them with made-up touch events and
 * checks the window type, the size scaled by the config, clamped dragging, tap sound and its
 * debounce, long-press removal, and the default size on an empty config.
 */
package com.dalsanix.dorneren

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.dalsanix.dorneren.ui.desktop.detail.GIF
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PetServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The config's size 2.0 is what makes the expected overlay width intrinsicWidth * 2 in
     * addsOneOverlayOfSavedSize. With audio false, 1meow.mp3 is absent even though start() still
     * names it.
     */
    private fun pet(name: String, audio: Boolean) = File(app.getExternalFilesDir(null), "liu/$name").apply {
        mkdirs()
        File(this, "1run.gif").writeBytes(GIF)
        File(this, "config.json").writeText("""{"size":2.0,"volume":0.5,"soundLoop":2}""")
        // One character is enough, because the shadow player never parses the file; it only needs
        // media info for its path.
        if (audio) File(this, "1meow.mp3").writeText("x")
    }

    private fun start(name: String): PetService {
        // Gives every data source a 100 ms duration and no preparation delay. Without this, the
        // shadow MediaPlayer has no media info for the pet's file or the bundled sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val intent = Intent(app, PetService::class.java).putExtra("add_pet", name)
            .putExtra("selected_gif", "1run.gif").putExtra("selected_audio", "1meow.mp3")
        // create() then startCommand(0, 1) runs onCreate and onStartCommand with flags 0 and start
        // id 1 before the service is returned.
        return Robolectric.buildService(PetService::class.java, intent).create().startCommand(0, 1).get()
    }

    /**
     * Lists, in the order they were added, the views the service added through its window manager.
     */
    private fun views(service: PetService) = Shadow.extract<ShadowWindowManagerImpl>(service.windowManager).views

    /**
     * Down time and event time are the same, and meta state is 0. The default time is read when
     * each call is made.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float, time: Long = SystemClock.uptimeMillis()) =
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))

    /**
     * Down and up at the same point with no move in between, so the gesture is neither a drag nor
     * held long enough to be a long press.
     */
    private fun tap(view: View) {
        touch(view, MotionEvent.ACTION_DOWN, 5f, 5f)
        touch(view, MotionEvent.ACTION_UP, 5f, 5f)
    }

    @Test
    fun addsOneOverlayOfSavedSize() {
        pet("1cat", true)
        // single() also fails the test if more or fewer than one overlay was added.
        val view = views(start("1cat")).single()
        val params = view.layoutParams as WindowManager.LayoutParams
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type)
        assertEquals((view as android.widget.ImageView).drawable.intrinsicWidth * 2, params.width)
    }

    @Test
    fun dragMovesWindowAndKeepsItOnScreen() {
        pet("1cat", true)
        val service = start("1cat")
        val view = views(service).single()
        touch(view, MotionEvent.ACTION_DOWN, 5f, 5f)
        // x jumps to 5000, far past any screen width, so the window must stop at widthPixels -
        // width. y moves by 35 - 5 = 30, so the expected y of 30 implies the window started at y
        // 0.
        touch(view, MotionEvent.ACTION_MOVE, 5000f, 35f)
        val params = view.layoutParams as WindowManager.LayoutParams
        assertEquals(service.resources.displayMetrics.widthPixels - params.width, params.x)
        assertEquals(30, params.y)
    }

    @Test
    fun tapPlaysChosenSoundAndIgnoresQuickSecondTap() {
        val dir = pet("1cat", true)
        val service = start("1cat")
        val view = views(service).single()
        tap(view)
        val player = shadowOf(service.mediaPlayer)
        // The sound comes from the pet's own folder, named by the selected_audio extra.
        assertEquals(DataSource.toDataSource(File(dir, "1meow.mp3").absolutePath), player.dataSource)
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        // The last tap stamped ahead of the real clock, so the next tap falls within 100 ms of it
        // however slow the machine is.
        val first = System.currentTimeMillis() + 60_000
        service.lastClickTime = first
        tap(view)
        // A tap that was handled would have overwritten lastClickTime, so an unchanged value shows
        // the second tap was dropped.
        assertEquals(first, service.lastClickTime)
    }

    @Test
    fun tapWithoutAudioPlaysBundledSound() {
        pet("2dog", false)
        val service = start("2dog")
        tap(views(service).single())
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(service.mediaPlayer).state)
    }

    @Test
    fun longPressRemovesOnlyThatPet() {
        pet("1cat", true)
        pet("2dog", false)
        val service = start("1cat")
        // A second start with id 2 adds the dog to the same service instance, with no selected_gif
        // or selected_audio extras.
        service.onStartCommand(Intent(app, PetService::class.java).putExtra("add_pet", "2dog"), 0, 2)
        // Destructuring needs at least two views, in the order cat then dog.
        val (cat, dog) = service.petViews.toList()
        touch(cat, MotionEvent.ACTION_DOWN, 5f, 5f)
        // Advances the main looper's clock 1.5 s while the finger is still down, with no ACTION_UP
        // sent, so a long-press timer posted by the down event runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(listOf<View>(dog), views(service))
        assertEquals(listOf(dog), service.petViews)
    }

    @Test
    fun emptyConfigGivesDefaultSize() {
        // With an empty config, the expected width equals intrinsicWidth, a scale of 1 instead of
        // the 2 written by pet().
        File(pet("1cat", true), "config.json").writeText("")
        val view = views(start("1cat")).single() as ImageView
        assertEquals(view.drawable.intrinsicWidth, (view.layoutParams as WindowManager.LayoutParams).width)
    }
}
