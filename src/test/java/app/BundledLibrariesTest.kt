/*
 * Spot checks of helper code in the app: how the expression tokenizer reads a minus, that
 * ReferenceCleaner stops when interrupted, the keyframe fractions SimpleKeyframeBuilder produces,
 * and how FallbackValueSet resolves a stored getter.
 */
package app

import android.animation.Keyframe
import android.util.SparseArray
import animation.SimpleKeyframeBuilder
import app.bridge.FallbackValueSet
import app.bridge.ValueGetter
import cache.ReferenceCleaner
import com.bumptech.glide.KindRunnable
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tokens.GroupToken
import tokens.MethodToken
import tokens.SymbolToken
import java.util.TreeMap

@RunWith(RobolectricTestRunner::class)
class BundledLibrariesTest {
    @Test
    fun minusIsASignAfterAnOpenerAndAnOperatorAfterAnOperand() {
        // After "(" the minus is a sign, so the expression yields -1 with an empty variable map.
        assertEquals(-1, expression.CompiledExpression("(-1)").b.u(HashMap()))
        val call = expression.CompiledExpression("max(-1,-2)").b.root as MethodToken
        // After "(" and after "," each minus binds to its number, so the call has the two symbols
        // -1 and -2.
        assertEquals(listOf(-1, -2), call.arguments.map { (it as SymbolToken).value })
        // After the closing ")" the minus is an operator, so the root is a group of three items.
        assertEquals(3, (expression.CompiledExpression("max(1)-2").b.root as GroupToken).items.size)
    }

    @Test
    fun referenceCleanerEndsWhenInterrupted() {
        // It is a daemon thread, so a cleaner that never ends cannot keep the JVM alive. join
        // bounds the wait to five seconds.
        val thread = Thread(KindRunnable(14, ReferenceCleaner())).apply { isDaemon = true; start() }
        thread.interrupt()
        thread.join(5000)
        assertFalse(thread.isAlive)
    }

    @Test
    fun keyframesEndAtFractionOneAndAMissingValueGivesZero() {
        // Keys 0 and 50 give fractions 0 and 0.5, and the builder adds an end frame at 1.
        val values = TreeMap<Float, String?>().apply { put(0f, "1"); put(50f, null) }
        val builder = SimpleKeyframeBuilder(RuntimeEnvironment.getApplication(), null, "alpha", values, 0)
        builder.buildKeyframes()
        val frames = builder.keyframes.map { it as Keyframe }
        assertEquals(listOf(0f, 0.5f, 1f), frames.map { it.fraction })
        // The last frame's value is checked to be 0f, following the null stored at 50.
        assertEquals(0f, frames.last().value)
    }

    @Test
    fun valueSetResolvesAStoredArrayGetter() {
        val values = SparseArray<Any>().apply { put(1, ValueGetter { arrayOf("a") }) }
        // The SparseArray holds a ValueGetter rather than an array, and arrayValue returns what
        // the getter gives.
        assertArrayEquals(arrayOf("a"), FallbackValueSet(values, null).arrayValue(1, String::class.java))
    }
}
