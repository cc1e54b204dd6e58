import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.wrapper.ZkViewSDK
import com.zk.adengine.lk_sdkwrapper.AdViewFactory
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.lang.reflect.Proxy

/**
 * The ad-rendering engine's example: does the ad SDK's part for the ad folder -Dad=<folder> (-Dskip_time=<s> optional):
 * AdViewFactory.createSplashView then createView, printing each callback, the view trees and viewMap;
 * writes target/ad-splash.png and target/ad-view.png.
 * Run: mvn -o -q test -Dtest=AdEngineExample -Dsurefire.failIfNoSpecifiedTests=false -Dad=<folder>
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = Application::class)
class AdEngineExample {
    @Test
    fun run() {
        val dir = requireNotNull(System.getProperty("ad")) { "-Dad=<ad folder> is missing" }
        val params = HashMap<Any?, Any?>()
        System.getProperty("skip_time")?.let { params[ZkViewSDK.KEY.KEY_SKIP_TIME] = it.toInt() }
        val callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ZkViewSDK.ActionCallBack::class.java)) { _, method, args ->
            println("callback ${method.name} ${args?.toList()}")
        } as ZkViewSDK.ActionCallBack
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val factory = AdViewFactory()
        factory.context = activity
        factory.viewMap = HashMap<Any?, Any?>()
        show(activity, factory.createSplashView(activity, dir, true, params, callback, 0, null), "splash")
        show(activity, factory.createView(activity, dir, 0, 255, true, params, callback, 0, null), "view")
        factory.viewMap.forEach { (id, view) -> println("viewMap $id = ${view.javaClass.simpleName}") }
    }

    private fun show(activity: Activity, view: View, name: String) {
        activity.setContentView(view)
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
        val root = activity.window.decorView
        print(root, "")
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/ad-$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("$name written to ${file.absolutePath}")
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val image = ((view as? ImageView)?.drawable as? BitmapDrawable)?.bitmap?.let { " image ${it.width}x${it.height}" } ?: ""
        println("$indent${view.javaClass.simpleName}$image [${view.width}x${view.height}]")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
