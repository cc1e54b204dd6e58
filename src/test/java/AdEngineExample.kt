/*
 * Runs the ad engine inside a Robolectric activity. run reads the folder and an optional skip time
 * from system properties and builds a logging callback. It passes both to the factory's splash and
 * view calls, and hands each view it gets back to show. show sets that view as the activity
 * content, lets the main looper settle, and then dumps and draws the whole window with printTree
 * and writePng. Those two are the top-level helpers in StartApp.kt.
 */
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import com.wrapper.ZkViewSDK
import com.zk.adengine.lk_sdkwrapper.AdViewFactory
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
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
        // requireNotNull throws IllegalArgumentException with this message when -Dad is absent, so
        // the test fails before any engine work.
        val dir = requireNotNull(System.getProperty("ad")) { "-Dad=<ad folder> is missing" }
        val params = HashMap<Any?, Any?>()
        // The value goes through toInt, so a non-numeric -Dskip_time throws NumberFormatException.
        // Without the property, params stays empty.
        System.getProperty("skip_time")?.let { params[ZkViewSDK.KEY.KEY_SKIP_TIME] = it.toInt() }
        // A dynamic Proxy stands in for every ActionCallBack method and prints the method's name
        // and arguments. args is null for a method with no parameters, hence the safe call.
        val callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ZkViewSDK.ActionCallBack::class.java)) { _, method, args ->
            println("callback ${method.name} ${args?.toList()}")
        } as ZkViewSDK.ActionCallBack
        // setup drives create, start and resume, so the activity has a window that can take
        // content views.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val factory = AdViewFactory()
        factory.context = activity
        factory.viewMap = HashMap<Any?, Any?>()
        // The splash view is built and shown first. The second call reuses the same factory and
        // map.
        show(activity, factory.createSplashView(activity, dir, true, params, callback, 0, null), "splash")
        show(activity, factory.createView(activity, dir, 0, 255, true, params, callback, 0, null), "view")
        factory.viewMap.forEach { (id, view) -> println("viewMap $id = ${view.javaClass.simpleName}") }
    }

    private fun show(activity: Activity, view: View, name: String) {
        activity.setContentView(view)
        // The main looper is drained three times so that posted layout work settles before the
        // tree is printed and drawn.
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
        // The decor view covers the whole window, including the content frame that holds the ad
        // view.
        val root = activity.window.decorView
        printTree(root, "")
        println("$name written to ${writePng(root, "ad-$name")}")
    }
}
