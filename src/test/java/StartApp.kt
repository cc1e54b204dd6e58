import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dalsanix.dorneren.MainActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the program in its host (Robolectric): the ad-config server stand-in, PetApp, then
 * MainActivity; -Dscreen=growth or settings taps that control first. Prints the visible view tree and writes target/screen-<name>.png.
 * Run: mvn -o -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val screen = System.getProperty("screen") ?: "main"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        var activity: android.app.Activity = main
        when (screen) {
            "growth" -> main.binding.tabGrowth.performClick()
            "settings" -> {
                main.binding.btnSettings.performClick()
                val intent = shadowOf(main).nextStartedActivity
                activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(android.app.Activity::class.java), intent).setup().get()
            }
        }
        idle()
        val root = activity.window.decorView
        printTree(root, "")
        // A first start shows the consent dialog in its own window, over the pager.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("dialog:")
            printTree(it.window!!.decorView, "  ")
        }
        println("screen written to ${writePng(root, "screen-$screen")}")
    }

    companion object {
        /** The ad-config server stand-in, on a free port of 127.0.0.1, before PetApp starts. */
        @JvmStatic
        @BeforeClass
        fun servers() {
            val server = adserver.AdConfigServer(0, File("stubs/ad-config.json")).start()
            System.setProperty("dorneren.api.baseUrl", server.baseUrl())
        }
    }

    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
}

/** Prints the visible view tree: class, id, text or an image's bitmap size, and the view's size. */
fun printTree(view: View, indent: String) {
    if (view.visibility != View.VISIBLE) return
    val id = if (view.id > 0) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
    val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
    val image = ((view as? ImageView)?.drawable as? BitmapDrawable)?.bitmap?.let { " image ${it.width}x${it.height}" } ?: ""
    println("$indent${view.javaClass.simpleName}$id$text$image [${view.width}x${view.height}]")
    if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
}

/** Draws the view into target/<name>.png and gives the file's path. */
fun writePng(view: View, name: String): String {
    val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    val file = File("target/$name.png")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file.absolutePath
}
