/*
 * Runs one of many unrelated actions from a single run method, keyed on an integer kind, so one
 * Runnable type can be posted to handlers, executors or threads. Its jobs range over ad-engine
 * commands, request lifecycle, Lottie animation, network checks and task dispatch. The kind is
 * fixed at construction while target is mutable, and each branch reads target only when run
 * executes. So target must hold the type that branch casts to by then. Kinds 14 and 26 loop, and
 * kind 26 resubmits this same instance to its executor when an entry throws.
 */
package com.bumptech.glide

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimatedImageDrawable
import android.net.ConnectivityManager
import android.text.TextUtils
import android.view.GestureDetector
import android.view.View
import com.bytedance.adsdk.lottie.b
import com.qq.e.mediation.interfaces.BaseBannerAd
import com.qq.e.mediation.interfaces.BaseRewardAd
import com.qq.e.mediation.interfaces.BaseSplashAd
import com.zk.adengine.lk_command.EngineCommand
import com.zk.adengine.lk_command.PropertyCommand
import com.zk.adengine.lk_command.ViewCommand
import com.zk.adengine.lk_sdk.interfaces.ElementController
import com.zk.adengine.lk_unlock.SliderUnlock
import com.zk.adengine.lk_unlock.UnlockConfig
import com.zk.adengine.lk_view.AlphaView
import com.zk.adengine.lk_view.AdView
import com.zk.adengine.lk_view.AdElement
import com.zk.adengine.lk_view.GestureHandler
import com.zk.adengine.lk_view.MediaElementView
import com.zk.adengine.lk_view.VideoFrameView
import com.zk.adengine.lk_view.ViewTouchListener
import com.vivoad.AdContext
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import app.util.compat.AppInfoHolder
import app.shape.ShapeUtils

/**
 * A single Runnable whose action is chosen by kind. Each branch casts target to the type it expects,
 * so a mismatched pair fails with ClassCastException when run.
 */
class KindRunnable(
    @JvmField val kind: Int,
    @JvmField var target: Any?
) : Runnable {

    /**
     * Selects branch 25 with a null target. That branch casts target to Context outside any try, so target
     * must be set before run.
     */
    constructor() : this(25, null)

    override fun run() {
        // Any kind outside 0 through 26, including a negative one, reaches the else branch and is
        // treated as an image holder.
        when (kind) {
            0 -> {
                val t = target as RequestManager
                t.lifecycle.addListener(t)
            }
            1 -> {
                val cmd = target as PropertyCommand
                // The element is looked up by cmd.id; a missing id yields null and the command is
                // dropped without any effect.
                val element = cmd.engine.elements[cmd.id] as ElementController?
                if (element != null) {
                    // Three property names map to dedicated setters. Any other name is parsed as a
                    // float, e.g. "0.5" becomes 0.5f, while "abc" throws NumberFormatException,
                    // which is caught and printed, as is a ClassCastException from a
                    // non-AdElement.
                    when (cmd.property) {
                        "visibility" -> element.setBadge(cmd.value)
                        "animation" -> element.setTitle(cmd.value)
                        "clickable" -> element.setSubtitle(cmd.value)
                        else -> {
                            try {
                                val numericValue = cmd.value.toFloat()
                                (element as AdElement).setValue(cmd.property, numericValue)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            2 -> {
                val cmd = target as EngineCommand
                val engine = cmd.engine
                // A non-String argument throws ClassCastException here, outside any try. Both
                // "unlock" and "vibrate" call performFeedback, and every other name is forwarded
                // to the callback.
                if ((cmd.argument as String) == "unlock") {
                    engine.performFeedback()
                    val wrapper = engine.sdkWrapper
                } else if ((cmd.argument as String) == "vibrate") {
                    engine.performFeedback()
                } else {
                    var expressionStr: String? = null
                    // The expression is optional; without one, null is forwarded as the expression
                    // text.
                    cmd.expression?.let {
                        expressionStr = it.text
                    }
                    val wrapper = engine.sdkWrapper
                    val cmdName = cmd.argument as String?
                    val cmdIndex = cmd.index
                    // A null name skips the callback, a null callback is skipped by the safe call,
                    // and anything the callback throws is swallowed.
                    if (cmdName != null) {
                        try {
                            wrapper.callback?.onCommand(cmdName, cmdIndex, expressionStr)
                        } catch (t: Throwable) {
                            // ignore
                        }
                    }
                }
            }
            3 -> {
                val wrapper: com.zk.adengine.lk_sdkwrapper.AdEngine
                val intent: Intent?
                try {
                    // Casting inside try means a wrong target type or a non-Intent argument is
                    // printed and the branch returns before launching anything.
                    val cmd = target as EngineCommand
                    wrapper = cmd.engine.sdkWrapper
                    intent = cmd.argument as Intent?
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                // Launch failures, such as no matching activity or a null intent, are swallowed.
                try {
                    wrapper.context.startActivity(intent)
                } catch (t: Throwable) {
                    // ignore
                }
            }
            4 -> {
                val cmd = target as ViewCommand
                cmd.element.update()
                // Runs after update() so the stored value reflects the refreshed element; a count
                // of 3 is stored as the string "3" under cmd.name.
                cmd.engine.setValue(cmd.name, "" + cmd.element.count)
            }
            5 -> (target as com.zk.adengine.lk_sdkwrapper.AdSceneController).startCountDown()
            6 -> {
                val s = target as SliderUnlock
                s.listener.onSlide(-1f, 0f, s, s.argument)
            }
            7 -> {
                val wrapper: com.zk.adengine.lk_sdkwrapper.AdEngine
                val intent: Intent?
                try {
                    // Same two-stage handling as kind 3: type errors return early, and launch
                    // errors are swallowed.
                    val cfg = target as UnlockConfig
                    wrapper = cfg.engine.sdkWrapper
                    intent = cfg.intent
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                try {
                    wrapper.context.startActivity(intent)
                } catch (t: Throwable) {
                    // ignore
                }
            }
            8 -> {
                val av = target as AlphaView
                val bitmap = av.bitmap
                // A null or recycled bitmap skips the scan, since reading pixels from a recycled
                // bitmap throws.
                if (bitmap != null && !bitmap.isRecycled) {
                    val alphaView = target as AlphaView
                    if (alphaView.view != null) {
                        val width = alphaView.bitmap.width
                        val height = alphaView.bitmap.height
                        // The pixel copy needs width times height ints, e.g. a 100x50 bitmap
                        // allocates 5000.
                        val totalPixels = width * height
                        val totalFloat = totalPixels.toFloat()
                        val pixels = IntArray(totalPixels)
                        alphaView.bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
                        // Count the pixels whose value is 0, then report them as a percentage.
                        var transparentCount = 0f
                        // Pixels are stored row by row, so index y*width+x addresses column x of
                        // row y. A value of 0 is an ARGB pixel with every channel zero.
                        for (x in 0 until width) {
                            for (y in 0 until height) {
                                if (pixels[y * width + x] == 0) {
                                    transparentCount += 1.0f
                                }
                            }
                        }
                        // Integer conversion truncates, so 1250 zero pixels out of 5000 gives 25.
                        // With no zero pixels, the percent is never updated.
                        if (transparentCount > 0.0f && totalFloat > 0.0f) {
                            val percent = (transparentCount * 100.0f / totalFloat).toInt()
                            AlphaView.updatePercent(target as AlphaView, percent)
                            val alphaView2 = target as AlphaView
                            // Once the measured percent reaches the configured threshold, the view
                            // is marked ready and redrawn, and the reported percent jumps to 100.
                            if (percent >= alphaView2.config.threshold) {
                                alphaView2.ready = true
                                (target as AlphaView).view.postInvalidate()
                                AlphaView.updatePercent(target as AlphaView, 100)
                            }
                        }
                    }
                }
            }
            9 -> ((target as AdContext).contentView as VideoFrameView).invalidate()
            10 -> {
                val adView = target as AdView
                val ctx = adView.context
                // A new GestureDetector replaces any earlier one, but the touch listener is
                // appended, so running this twice leaves two listeners.
                adView.gestureDetector = GestureDetector(ctx, GestureHandler(adView))
                val touchListener = ViewTouchListener(0, adView)
                adView.listeners.add(touchListener)
            }
            11 -> {
                val el = target as MediaElementView
                var player = el.player
                // The player is released only if it exists and the element is not marked released.
                // Clearing it afterwards keeps a second run from releasing it again.
                if (player != null && !el.released) {
                    player!!.release()
                    el.player = null
                }
            }
            12 -> (target as lottie.AnimatedDrawable).invalidateSelf()
            13 -> {
                // The priority applies to the calling thread from here on, not only to the wrapped
                // runnable.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND)
                (target as Runnable).run()
            }
            14 -> {
                val cleaner = target as cache.ReferenceCleaner
                // The thread stays blocked on the reference queue until it is interrupted, which
                // ends the loop with the interrupt flag restored.
                while (true) {
                    try {
                        // remove() blocks until a reference is enqueued, and each dequeued
                        // reference is handed to clean in turn.
                        cleaner.clean((cleaner.queue as ReferenceQueue<*>).remove() as cache.ResourceRef)
                    } catch (e: InterruptedException) {
                        // Restoring the interrupt status lets code further up the thread see the
                        // interruption after this returns.
                        java.lang.Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            15 -> {
                val holder = target as views.PivotHolder
                val v1 = holder.view
                // Sets the pivot to the horizontal center of the bottom edge, e.g. a 200x80 view
                // gets pivot (100, 80).
                v1.setPivotX(v1.width / 2f)
                val v2 = holder.view
                v2.setPivotY(v2.height.toFloat())
            }
            16 -> {
                val reporter = target as monitor.Reporter
                // The whole parameter map becomes the request body, and its "aid" entry is also
                // placed in the query string.
                val params = AppInfoHolder.paramsProvider.params()
                try {
                    val json = com.vivoad.JsonUtils.toJson(params)
                    val aid = params["aid"]
                    val url = "https://apmplus.volces.com/monitor/collect/c/session?device_platform=android&version_code=134&iid=iid&aid=$aid"
                    val result: monitor.HttpResult = try {
                        // A failed post is turned into an HttpResult built from the throwable
                        // instead of propagating.
                        ad.bridge.BridgeClient.post(url, json.toString().toByteArray(Charsets.UTF_8), true)
                    } catch (t: Throwable) {
                        val context = AppInfoHolder.appContext
                        monitor.HttpResult(t)
                    }
                    // Only code 0 counts as success; any other code reports false.
                    val success = if (result.code == 0) true else false
                    reporter.onResult(success)
                } catch (t: Throwable) {
                    // ignore
                }
            }
            17 -> {
                val v = target as b
                b.ns(v)
                b.p(v)
                // The first path runs only when ns exceeds p for the view. Otherwise the frame
                // path runs when c and b are both non-negative, and then the optional event
                // dispatch.
                if (b.ns(v) > b.p(v)) {
                    b.i(v)
                    // M receives ns rendered as a string.
                    b.m(v).M = "" + b.ns(v)
                    v.invalidate()
                    b.xz(v)
                } else {
                    if (b.c(v) >= 0 && b.b(v) >= 0) {
                        val startFrame = b.c(v)
                        v.u()
                        v.setFrame(b.c(v))
                        // This runnable itself is handed to the new AnimationListener.
                        v.u(lottie.AnimationListener(0, this))
                    } else {
                        val sf = b.c(v)
                        val rc = b.b(v)
                    }
                    // The event is dispatched only when t is non-empty and oz is non-null; a
                    // dispatcher of any other type fails the cast.
                    if (!TextUtils.isEmpty(b.t(v)) && b.oz(v) != null) {
                        val dispatcher = b.oz(v)
                        val eventName = b.t(v)
                        (dispatcher as app.adapter.LottieEventDispatcher).dispatchLottieEvent(eventName)
                    }
                }
            }
            18 -> {
                val h = target as lottie.LottieHolder
                // The view is made visible before u and oe are called on it.
                h.view.setVisibility(View.VISIBLE)
                h.view.u()
                b.oe(h.view)
            }
            19 -> {
                val task = target as lottie.LottieTask
                val result = task.result
                // A null result means nothing has completed, so no listener is notified.
                if (result != null) {
                    val composition = result.value
                    if (composition != null) {
                        synchronized(task) {
                            // Listeners are copied under the task's lock, so a callback that adds
                            // or removes listeners does not disturb the iteration.
                            ArrayList(task.successListeners).forEach { listener ->
                                listener.onResult(composition)
                            }
                        }
                    } else {
                        val throwable = result.throwable
                        synchronized(task) {
                            ArrayList(task.failureListeners).let { listeners ->
                                if (listeners.isEmpty()) {
                                    lottie.Logger.error("Lottie encountered an error but no failure listener was added:", throwable)
                                } else {
                                    listeners.forEach { it.onResult(throwable) }
                                }
                            }
                        }
                    }
                }
            }
            20 -> (target as BaseBannerAd).loadAD()
            21 -> (target as BaseRewardAd).loadAD()
            22 -> (target as BaseSplashAd).fetchAdOnly()
            23 -> {
                val holder = target as views.ScrollHolder
                // The scroll state is reset to 0 before the holder settles.
                holder.setScrollState(0)
                holder.settleScroll()
            }
            24 -> (target as app.render.RenderHolder).rendering = false
            25 -> {
                val ctx = target as Context
                try {
                    val checker = app.loader.NetworkChecker()
                    checker.context = ctx
                    var connected = false
                    try {
                        // A null service or any exception during the query leaves connected false.
                        val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                        if (cm != null) {
                            val activeNetwork = cm.getActiveNetworkInfo()
                            // Only an active network that reports itself available counts; with no
                            // active network, the result is false.
                            if (activeNetwork != null && activeNetwork.isAvailable) {
                                connected = true
                            }
                        }
                    } catch (t: Exception) {
                        // already false
                    }
                    checker.setConnected(connected)
                } catch (t: Throwable) {
                    val context = AppInfoHolder.appContext
                } finally {
                    // The finally block runs this cleanup whether or not the check threw.
                    val cleaner = state.Cleaner.of(state.SharedState.get())
                    cleaner.clean()
                }
            }
            26 -> {
                val dispatcher = target as taskrunner.Dispatcher
                while (true) {
                    // Entries are polled under the dispatcher's lock, and a null entry ends the
                    // loop, so the thread returns once nothing is queued.
                    val entry = synchronized(dispatcher) { dispatcher.poll() } ?: break
                    // Every polled entry must carry a task; a null task throws here, outside the
                    // try.
                    val task = entry.task!!
                    var startTime: Long = -1
                    // Timing and logging happen only when FINE is enabled; otherwise startTime
                    // stays -1 and is never used.
                    val loggable = taskrunner.Dispatcher.logger.isLoggable(Level.FINE)
                    if (loggable) {
                        startTime = java.lang.System.nanoTime()
                        ShapeUtils.logFormatted(entry, task, "starting")
                    }
                    try {
                        taskrunner.Dispatcher.runEntry(dispatcher, entry)
                    } catch (e: Throwable) {
                        try {
                            // On failure, this same runnable is resubmitted so remaining entries
                            // keep being drained, then the error is rethrown, ending this loop.
                            val executor = dispatcher.worker.executor as ThreadPoolExecutor
                            executor.execute(this)
                            throw e
                        } finally {
                            // This finally block logs the failed run's duration before the rethrow
                            // leaves run.
                            if (loggable) {
                                val elapsed = java.lang.System.nanoTime() - startTime
                                ShapeUtils.logFormatted(entry, task, "failed a run in " + ShapeUtils.formatDuration(elapsed))
                            }
                        }
                    }
                    if (loggable) {
                        // The elapsed time is measured in nanoseconds and formatted by ShapeUtils
                        // before logging.
                        val elapsed = java.lang.System.nanoTime() - startTime
                        ShapeUtils.logFormatted(entry, task, "finished run in " + ShapeUtils.formatDuration(elapsed))
                    }
                }
            }
            else -> {
                val imgHolder = target as images.ImageHolder
                val resolved = images.ImageHolder.resolve(imgHolder) as images.ImageView
                val drawable = resolved.getDrawable()
                // Only an AnimatedImageDrawable is started; other drawables, or none, are left as
                // they are.
                if (drawable is AnimatedImageDrawable) {
                    drawable.start()
                }
            }
        }
    }
}
