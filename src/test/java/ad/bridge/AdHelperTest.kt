/*
 * Unit tests for the ad engine helpers, each on a Robolectric activity: AdHelper's reveal of a
 * scene, the modes of AdHelper.evaluate, keyframe parsing and source timing in animations,
 * FloatingViewAttacher, and AdEngine's sound playback. Each test builds its own views, so no test
 * depends on another's view tree.
 */
package ad.bridge

import android.app.Activity
import android.os.Looper
import android.util.Xml
import android.view.View
import android.widget.FrameLayout
import com.dalsanix.dorneren.view.dsbridge.JsCallback
import com.zk.adengine.lk_animation.AlphaAnimation
import com.zk.adengine.lk_animation.SourceFrame
import com.zk.adengine.lk_animation.SourcesAnimation
import com.zk.adengine.lk_sdkwrapper.AdEngine
import com.zk.adengine.lk_sdkwrapper.AdSceneController
import com.zk.adengine.lk_sdkwrapper.FloatingAdView
import com.zk.adengine.lk_sdkwrapper.FloatingViewAttacher
import com.zk.adengine.lk_sdkwrapper.ViewParams
import com.zk.adengine.lk_view.AdImageView
import com.zk.adengine.lk_view.GroupView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.StringReader

@RunWith(RobolectricTestRunner::class)
class AdHelperTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a freshly set-up activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Each call makes a new scene controller, so tests never share a view parent.
     */
    private fun scene() = AdSceneController(activity, activity, 1, "/tmp/ad", null, 0, null, null)

    @Test
    fun showAdRevealsTheSceneUntilTheRevealEnds() {
        val scene = scene()
        // value uses the same five comma-separated fields that the second test hands straight to
        // animateRevealShow.
        val params = ViewParams().apply { key = "/tmp/ad"; value = "100,200,0,800,500"; scale = 2f }
        AdHelper(3).showAd(scene, activity, activity, params)
        // showAd attaches the scene to the decor view at once, before any looper work runs.
        assertSame(activity.window.decorView, scene.parent)
        assertEquals(View.VISIBLE, scene.visibility)
        shadowOf(Looper.getMainLooper()).idle()
        // The reveal's end hides the scene and JsCallback takes it off the screen
        assertEquals(View.INVISIBLE, scene.visibility)
        assertNull(scene.parent)
    }

    @Test
    fun animateRevealShowKeepsDefaultsOnABadField() {
        // The scene starts INVISIBLE and is set as the content, so the test can see the reveal's
        // start make it VISIBLE.
        val scene = scene().apply { visibility = View.INVISIBLE }
        activity.setContentView(scene)
        val floating = FloatingAdView(activity, FrameLayout(activity), "/tmp/ad")
        // The third field "x" is not a number. The test expects the reveal still to run, not to
        // throw, and to end as usual.
        AdHelper.animateRevealShow(scene, "1,2,x,4,500", 2f, JsCallback(floating, ViewParams(), scene))
        assertEquals(View.VISIBLE, scene.visibility)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(scene.parent)
        // After the reveal ends, the floating view handed to JsCallback is the one left visible.
        assertEquals(View.VISIBLE, floating.visibility)
    }

    @Test
    fun evaluate() {
        // With 6, the first argument that is neither null nor empty is returned: "b", after null
        // and "" are skipped.
        assertEquals("b", AdHelper(6).evaluate(null, arrayOf(null, "", "b", "c")))
        // "null" counts as empty just as "" does, so no argument qualifies and the result is null.
        assertNull(AdHelper(6).evaluate(null, arrayOf("", "null")))
        // With 7, the argument is tested as a number: a signed decimal passes, and a unit suffix
        // such as "px" makes it false.
        assertEquals(true, AdHelper(7).evaluate(null, arrayOf("-12.5")))
        assertEquals(false, AdHelper(7).evaluate(null, arrayOf("12px")))
        val json = JSONObject("""{"i18n":{"zh":{"title":"标题"}}}""")
        // With 8, the text is read from i18n, then the language, then the key. For zh it is found.
        // For en it is missing, so the third argument is the fallback, and without one the result
        // is null.
        assertEquals("标题", AdHelper(8).evaluate(json, arrayOf("title", "zh", "Title")))
        assertEquals("Title", AdHelper(8).evaluate(json, arrayOf("title", "en", "Title")))
        assertNull(AdHelper(8).evaluate(json, arrayOf("title", "zh")))
        // With 3, the first argument is parsed as JSON and key "a" is read. Unparseable text gives
        // null, not the "x".
        assertEquals("1", AdHelper(3).evaluate(null, arrayOf("""{"a":"1"}""", "a", "x")))
        assertNull(AdHelper(3).evaluate(null, arrayOf("not json", "a", "x")))
    }

    @Test
    fun animationsRefuseAKeyframeWithoutTimeAndShowEachSourceFromItsTime() {
        val group = GroupView(com.zk.adengine.lk_sdk.AdEngine().apply { context = activity })
        val parser = Xml.newPullParser().apply { setInput(StringReader("""<AlphaAnimation><Alpha a="1"/></AlphaAnimation>""")) }
        // parseXml returns false for an Alpha keyframe that has no time.
        assertFalse(AlphaAnimation(group).parseXml(parser))
        val sources = SourcesAnimation().apply {
            view = AdImageView(group.engine)
            // An empty current source means the first applyTime counts as a change.
            currentSource = ""
            frames = arrayListOf(SourceFrame().apply { source = "a"; time = 0 }, SourceFrame().apply { source = "b"; time = 500 })
        }
        // At 200 the latest frame whose time has been reached is "a" (time 0). At exactly 500, "b"
        // takes over.
        sources.applyTime(200)
        assertEquals("a", sources.view.imageSource)
        sources.applyTime(500)
        assertEquals("b", sources.view.imageSource)
    }

    @Test
    fun floatingViewIsAttachedAtTheGivenSize() {
        val parent = FrameLayout(activity)
        val floating = FloatingAdView(activity, parent, "/tmp/ad")
        // run is called directly, on this thread. 100 and 50 become the layout width and height.
        FloatingViewAttacher(floating.viewHolder, 100, 50, 3, 4).run()
        assertSame(parent, floating.parent)
        assertEquals(100, floating.layoutParams.width)
        assertEquals(50, floating.layoutParams.height)
    }

    @Test
    fun playSoundLoadsASoundNotLoadedBefore() {
        val engine = AdEngine(activity, 0, 0)
        // The path was never loaded, and the shadow SoundPool records it as played, so playSound
        // both loads and plays it.
        engine.playSound("/tmp/ad/click.mp3", 1f, false, false)
        assertTrue(shadowOf(engine.soundPool).wasPathPlayed("/tmp/ad/click.mp3"))
    }
}
