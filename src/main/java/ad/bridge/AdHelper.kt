/*
 * Groups ad-support helpers in one class that implements many callback, pool and cache interfaces,
 * with each instance's behaviour chosen by the integer type it was built with. Static helpers list
 * the app's APK paths and search them for native libraries. They also run a circular reveal from a
 * comma-separated spec, binary-search a sorted newline-separated byte table, keep a time-sorted
 * timeout queue for a watchdog thread, and encode hex, UTF-8 and ALPN protocol lists. Instance
 * methods evaluate small argument-and-JSON functions, hand out bitmaps and digests, publish SDK
 * init results to a shared state holder and attach an ad view to the window.
 */
package ad.bridge

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import attributes.JavaTypeAttributes
import bitmap.BitmapPool
import cache.DiskCache
import com.dalsanix.dorneren.view.dsbridge.JsCallback
import com.vivo.mobilead.manager.VInitCallback
import com.vivo.mobilead.unified.base.VivoAdError
import com.zk.adengine.lk_animation.AnimationManager
import com.zk.adengine.lk_sdkwrapper.AdSceneController
import com.zk.adengine.lk_sdkwrapper.CloseButtonView
import com.zk.adengine.lk_sdkwrapper.DsCallTask
import com.zk.adengine.lk_sdkwrapper.FloatingAdView
import com.zk.adengine.lk_sdkwrapper.HideOnEndListener
import com.zk.adengine.lk_sdkwrapper.ViewParams
import decode.DecodeCallbacks
import descriptors.TypeParameterDescriptor
import descriptorutil.DescriptorUtils
import entry.PoolEntry
import hex.HexDigits
import holder.DataHolder
import io.AsyncTimeout
import okio.Buffer
import bytes.ByteString
import io.WatchdogThread
import key.DigestContainer
import key.DigestSource
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Option.CacheKeyUpdater
import app.loader.LoaderRegistry
import app.loader.ModelLoader
import app.loader.ModelLoaderFactory
import com.bumptech.glide.load.model.GlideUrl
import app.loader.UrlUriLoader
import options.EngineOptions
import pool.ObjectFactory
import pool.ObjectResetter
import okhttp3.Protocol
import adstate.AdResultState
import app.ads.SdkStateHolder
import types.KotlinType
import types.StarProjections
import types.TypeProjection
import types.TypeProjectionImpl

import java.io.Closeable
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Deque
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import java.util.zip.ZipFile

import org.json.JSONException
import org.json.JSONObject

/**
 * Most interface methods here are empty or return fixed values; only create and evaluate switch on
 * type, so one instance acts as a factory or as an evaluator depending on the number it was
 * constructed with.
 */
class AdHelper : ObjectResetter, CacheKeyUpdater<Any>, DiskCache, ObjectFactory, BitmapPool, DigestSource, VInitCallback,
    ModelLoaderFactory, DecodeCallbacks {

    companion object {

        /**
         * Shared slot for one AdHelper; nothing in this class writes it, so it stays null until
         * outside code assigns it.
         */
        @JvmField
        var instance: AdHelper? = null

        @JvmStatic
        fun getApkPaths(context: Context): Array<String> {
            val applicationInfo = context.applicationInfo
            // The base APK comes first and any split APKs follow in their declared order, so with
            // no splits the result has exactly one element.
            val combined: Array<String> = run {
                val splitSourceDirs = applicationInfo.splitSourceDirs
                if (!splitSourceDirs.isNullOrEmpty()) {
                    val r: Array<String?> = arrayOfNulls(splitSourceDirs.size + 1)
                    r[0] = applicationInfo.sourceDir
                    System.arraycopy(splitSourceDirs, 0, r, 1, splitSourceDirs.size)
                    // Index 0 is filled from sourceDir and indexes 1..n by the copy, so every slot
                    // is set before the cast to a non-null array.
                    r as Array<String>
                } else {
                    arrayOf(applicationInfo.sourceDir)
                }
            }
            return combined
        }

        // data is "x,y,startRadius,endRadius,duration"; anything else falls back to the defaults
        @JvmStatic
        fun animateRevealShow(
            view: View,
            data: String?,
            scale: Float,
            jsCallback: JsCallback,
        ) {
            // Defaults describe a reveal centred on the view's top-left corner whose radius goes
            // from 2500 to 0 over 1000 ms.
            var x = 0
            var y = 0
            var startRadius = 2500
            var endRadius = 0
            var duration = 1000
            try {
                if (!TextUtils.isEmpty(data)) {
                    // Trailing empty fields are dropped before counting, so "1,2,3,4,5," still
                    // counts as five fields.
                    val dataArray = data!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Exactly five fields are needed; with four or six every default is kept.
                    if (5 == dataArray.size) {
                        try {
                            // Positions and radii are scaled and rounded, but the duration is not.
                            // Example: "100,200,0,800,500" with scale 2 gives x=200, y=400,
                            // startRadius=0, endRadius=1600, duration=500.
                            x = ((0.5f + dataArray[0].toInt() * scale)).toInt()
                            y = ((0.5f + dataArray[1].toInt() * scale)).toInt()
                            startRadius = ((0.5f + dataArray[2].toInt() * scale)).toInt()
                            endRadius = ((0.5f + dataArray[3].toInt() * scale)).toInt()
                            duration = dataArray[4].toInt()
                        } catch (e: NumberFormatException) {
                            // Fields parsed before a bad number keep their new values and the rest
                            // stay at defaults: "10,abc,0,0,0" with scale 1 gives x=10, y=0,
                            // radius 2500 to 0, 1000 ms.
                            e.printStackTrace()
                        }
                    }
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                return
            }
            try {
                val animator = ViewAnimationUtils.createCircularReveal(view, x, y, startRadius.toFloat(), endRadius.toFloat())
                animator.interpolator = AccelerateDecelerateInterpolator()
                animator.duration = duration.toLong()
                animator.startDelay = 0L
                // The view is made visible before the animator starts so the reveal has content to
                // draw from its first frame.
                view.visibility = View.VISIBLE
                animator.start()
                // The listener receives both the view and the JS callback, so the script side can
                // be told about the animation's events.
                animator.addListener(HideOnEndListener(view, jsCallback))
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                return
            }
        }

        // Binary search over newline-separated entries in bytes, comparing against the labels joined by dots.
        @JvmStatic
        fun binarySearch(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // The window [low, high) is in byte offsets, and each step snaps the midpoint back to
            // the start of its line. Entries must therefore be sorted bytewise, and every line,
            // including the last, must end in a newline byte (10).
            var low = 0
            var high = bytes.size
            while (low < high) {
                var newline = (low + high) / 2
                // Walks back to the previous newline, or to -1 when the midpoint lies in the first
                // line, which makes lineStart 0.
                while (newline > -1 && bytes[newline].toInt() != 10) {
                    newline--
                }
                val lineStart = newline + 1
                // offset starts at 1, so each entry is taken to have at least one byte before its
                // newline.
                var offset = 1
                var lineEnd: Int
                while (true) {
                    lineEnd = lineStart + offset
                    if (bytes[lineEnd].toInt() == 10) {
                        break
                    }
                    offset++
                }
                val lineLength = lineEnd - lineStart
                // The labels from labelIndex onward are compared as if joined by dots, so for
                // labels ["a","b"] the key is "a.b".
                var currentLabel = labelIndex
                var expectDot = false
                var labelByte = 0
                var lineByte = 0
                var compare: Int
                while (true) {
                    val labelValue: Int
                    // After a whole label matches, one '.' is compared before the next label
                    // starts. labelByte is set to -1 so the increment after the dot brings it back
                    // to 0.
                    if (expectDot) {
                        labelValue = '.'.code
                        expectDot = false
                    } else {
                        labelValue = labels[currentLabel][labelByte].toInt() and 0xff
                    }
                    // Bytes are masked to 0..255 so the comparison is unsigned; a positive value
                    // means the key sorts after this line.
                    compare = labelValue - (bytes[lineStart + lineByte].toInt() and 0xff)
                    if (compare != 0) {
                        break
                    }
                    lineByte++
                    labelByte++
                    if (lineByte == lineLength) {
                        // The loop stops when the line is used up, when the last label is used up,
                        // or on the first differing byte.
                        break
                    }
                    if (labels[currentLabel].size != labelByte) {
                        continue
                    }
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    currentLabel++
                    labelByte = -1
                    expectDot = true
                }
                // A negative compare means the key sorts before this line, so control falls
                // through to high = newline and the upper part is dropped.
                if (compare >= 0) {
                    if (compare > 0) {
                        low = lineEnd + 1
                        continue
                    }
                    // When all compared bytes matched, length decides. Equal remaining lengths
                    // mean a match, a longer key sorts after the line and a longer line sorts
                    // before it. For key "a.b" and line "a.b" both remainders are 0, so "a.b" is
                    // returned.
                    val remainingLine = lineLength - lineByte
                    var remainingLabels = labels[currentLabel].size - labelByte
                    for (index in currentLabel + 1 until labels.size) {
                        remainingLabels += labels[index].size
                    }
                    if (remainingLabels >= remainingLine) {
                        if (remainingLabels <= remainingLine) {
                            return String(bytes, lineStart, lineLength, StandardCharsets.UTF_8)
                        }
                        low = lineEnd + 1
                        continue
                    }
                }
                high = newline
            }
            return null
        }

        @JvmStatic
        fun scheduleTimeout(node: AsyncTimeout, timeoutNanos: Long, hasDeadline: Boolean) {
            // The first call creates the sentinel head, which carries no timeout itself, and
            // starts the daemon watchdog thread that drains the queue.
            if (AsyncTimeout.head == null) {
                AsyncTimeout.head = AsyncTimeout()
                val thread: Thread = WatchdogThread("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }
            val now = System.nanoTime()
            // With both a timeout and a deadline the earlier one wins: a 5 s timeout and a
            // deadline 2 s away give timeoutAt = now + 2 s.
            if (timeoutNanos != 0L && hasDeadline) {
                node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - now) + now
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = timeoutNanos + now
            } else {
                if (!hasDeadline) {
                    // A call with neither a timeout nor a deadline has nothing to schedule and is
                    // rejected.
                    throw AssertionError()
                }
                node.timeoutAt = node.deadlineNanoTime()
            }
            // Times left are compared as differences from now rather than as raw nanoTime values,
            // so the ordering is unaffected if nanoTime wraps.
            val remainingNanos = node.timeoutAt - now
            // Insert the node so the queue stays sorted by time left.
            var prev = AsyncTimeout.head!!
            var next: AsyncTimeout?
            while (true) {
                next = prev.next
                // Ties go after existing nodes, since the walk only stops before a node with
                // strictly more time left.
                if (next == null || remainingNanos < next.timeoutAt - now) {
                    break
                }
                prev = next
            }
            node.next = next
            prev.next = node
            // Only a new front node shortens the watchdog's wait, so the watchdog is woken only
            // then.
            if (prev === AsyncTimeout.head) {
                AsyncTimeout.condition.signal()
            }
        }

        @JvmStatic
        fun alpnProtocolNames(protocols: List<Protocol>): ArrayList<String> {
            val filtered = ArrayList<Protocol>()
            for (protocol in protocols) {
                if (protocol != Protocol.HTTP_1_0) {
                    filtered.add(protocol)
                }
            }
            val names = ArrayList<String>(filtered.size)
            for (protocol in filtered) {
                names.add(protocol.toString())
            }
            return names
        }

        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): AsyncTimeout? {
            // Has three outcomes: null means the caller should loop again, the head itself means
            // the queue stayed empty for a whole idle period, and any other node has expired and
            // been unlinked.
            val node = AsyncTimeout.head!!.next
            if (node == null) {
                val startNanos = System.nanoTime()
                AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                // Both checks are needed because await can return early on a signal or spuriously;
                // the queue must still be empty and the full idle time must really have passed.
                if (AsyncTimeout.head!!.next == null && System.nanoTime() - startNanos >= AsyncTimeout.IDLE_TIMEOUT_NANOS) {
                    return AsyncTimeout.head
                }
                return null
            }
            val now = System.nanoTime()
            val waitNanos = node.timeoutAt - now
            // The front node is not due yet, so this sleeps until it is and returns null. The
            // caller then re-checks the front, which may have changed meanwhile.
            if (waitNanos > 0L) {
                AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // Only the front node can be expired, because insertion keeps the queue sorted by time
            // left.
            AsyncTimeout.head!!.next = node.next
            node.next = null
            node.state = 2
            return node
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // A null argument is skipped and an IOException from close is swallowed; any other
            // exception still propagates.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    // ignored
                }
            }
        }

        @JvmStatic
        fun computeProjection(
            parameter: TypeParameterDescriptor,
            typeAttr: JavaTypeAttributes,
            typeParameterUpperBoundEraser: DataHolder,
            erasedUpperBound: KotlinType,
        ): TypeProjection {
            // Attributes that are not raw are switched to flexibility 1 before the ordinal is
            // read.
            var attributes = typeAttr
            if (!attributes.isRaw) {
                attributes = attributes.withFlexibility(1)
            }
            val flexibility = enums.EnumOrdinals.ordinal(attributes.flexibility)
            // Ordinals 0 and 1 go on to the variance check, ordinal 2 returns erasedUpperBound
            // with projection kind 1, and any other ordinal throws.
            if (flexibility != 0 && flexibility != 1) {
                if (flexibility != 2) {
                    throw NoWhenBranchMatchedException()
                }
                return TypeProjectionImpl(1, erasedUpperBound)
            }
            val variance = parameter.variance
            var allowsOut = true
            // Variance 2 takes the path that returns the built-ins' Nothing type, variances 1 and
            // 3 continue, and any other value throws.
            if (variance != 1) {
                if (variance != 2) {
                    if (variance != 3) {
                        throw NullPointerException()
                    }
                } else {
                    allowsOut = false
                }
            }
            if (!allowsOut) {
                return TypeProjectionImpl(1, DescriptorUtils.getBuiltIns(parameter).nothingType)
            }
            // An upper bound whose type constructor has parameters is returned with projection
            // kind 3; otherwise a star projection is built for the parameter.
            val parameters = erasedUpperBound.constructor.parameters
            if (!parameters.isEmpty()) {
                return TypeProjectionImpl(3, erasedUpperBound)
            }
            return StarProjections.makeStarProjection(parameter, attributes)
        }

        @JvmStatic
        @Throws(EOFException::class)
        fun concatLengthPrefixed(protocols: List<Protocol>): ByteArray {
            // Each name is written as one length byte followed by its UTF-8 bytes, so [HTTP_1_1,
            // HTTP_2] gives 8 "http/1.1" 2 "h2"; HTTP/1.0 is already removed by alpnProtocolNames.
            val result = Buffer()
            for (protocol in alpnProtocolNames(protocols)) {
                result.writeByte(protocol.length)
                result.writeUtf8(protocol)
            }
            return result.readByteArray(result.size)
        }

        @JvmStatic
        fun decodeHex(hex: String): ByteString {
            // Odd-length input is rejected. Each pair of characters becomes one byte with the
            // first as the high nibble, so "0aff" gives 0x0A, 0xFF.
            if (hex.length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: $hex")
            }
            val size = hex.length / 2
            val result = ByteArray(size)
            for (i in 0 until size) {
                val index = i * 2
                val high = HexDigits.decodeHexDigit(hex[index]) shl 4
                result[i] = (HexDigits.decodeHexDigit(hex[index + 1]) + high).toByte()
            }
            return ByteString(result)
        }

        @JvmStatic
        fun encodeUtf8(text: String): ByteString {
            val bytes = text.toByteArray(Charsets.UTF_8)
            val byteString = ByteString(bytes)
            byteString.utf8 = text
            return byteString
        }

        @JvmStatic
        fun findNativeLibrary(
            context: Context,
            abis: Array<String>,
            libraryName: String,
        ): DataHolder? {
            // Searches the base APK and then each split in order. The first entry found at
            // lib/<abi>/<libraryName> is returned, and within an APK the abis are tried in the
            // given order, so earlier ABIs win.
            val apkPaths = getApkPaths(context)
            for (apkPath in apkPaths) {
                var zipFile: ZipFile? = null
                // Opening the APK is tried up to five times.
                var attempt = 0
                while (attempt < 5) {
                    attempt++
                    try {
                        // A failed open is retried, and after five failures this APK is skipped.
                        zipFile = ZipFile(File(apkPath), ZipFile.OPEN_READ)
                    } catch (e: IOException) {
                        continue
                    }
                    break
                }
                // If every open failed, zipFile stays null and the loop moves on to the next APK.
                if (zipFile != null) {
                    repeat(5) {
                        for (abi in abis) {
                            val separatorChar = File.separatorChar
                            val entryName = "lib" + separatorChar + abi + separatorChar + libraryName
                            AnimationManager.log("Looking for %s in APK %s...", entryName, apkPath)
                            val entry = zipFile.getEntry(entryName)
                            if (entry != null) {
                                // On a match the ZipFile stays open and is handed to the returned
                                // holder with the entry, so whoever uses the holder owns closing
                                // it.
                                val library = DataHolder(11, false)
                                library.zipFile = zipFile
                                library.zipEntry = entry
                                return library
                            }
                        }
                    }
                    try {
                        // With no match in this APK, the file is closed before the next APK is
                        // tried.
                        zipFile.close()
                    } catch (e: IOException) {
                        // ignored
                    }
                }
            }
            // null means no APK holds the library under any of the listed ABIs.
            return null
        }

        @JvmStatic
        fun listNativeAbis(context: Context, libraryName: String): Array<String> {
            val separatorChar = File.separatorChar
            // The group captures exactly one path segment between lib and the library name, which
            // is taken as the ABI directory.
            val p = Pattern.compile("lib" + separatorChar + "([^\\" + separatorChar + "]*)" + separatorChar + libraryName)
            // A set removes ABIs that appear in more than one APK, and the order of the returned
            // array is unspecified.
            val abis: MutableSet<String> = HashSet()
            for (apkPath in getApkPaths(context)) {
                val zipFile: ZipFile
                try {
                    // An APK that cannot be opened is skipped at once, with no retries here.
                    zipFile = ZipFile(File(apkPath), ZipFile.OPEN_READ)
                } catch (e: IOException) {
                    continue
                }
                val entries = zipFile.entries()
                while (entries.hasMoreElements()) {
                    val matcher = p.matcher(entries.nextElement().name)
                    if (matcher.matches()) {
                        abis.add(matcher.group(1))
                    }
                }
                try {
                    zipFile.close()
                } catch (e: IOException) {
                    // ignored
                }
            }
            return abis.toTypedArray<String>()
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            return "Dalvik" == System.getProperty("java.vm.name")
        }
    }

    /**
     * Selects the branch used by evaluate and create.
     */
    @JvmField
    val type: Int

    constructor(type: Int) {
        this.type = type
    }

    constructor(options: EngineOptions) {
        // This constructor always uses type 13, which takes the JSON-lookup branch in evaluate and
        // the SHA-256 branch in create.
        this.type = 13
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    /**
     * Dispatches on type: 6, 7 and 8 have their own branches, and every other type reads a key
     * from JSON text passed in args.
     */
    fun evaluate(json: JSONObject?, args: Array<Any?>?): Any? {
        return when (type) {
            6 -> {
                // First argument that is neither empty nor "null".
                if (args != null && args.isNotEmpty()) {
                    for (arg in args) {
                        // A null element stringifies to "null", which is why that text is skipped;
                        // [null, "", "x"] returns "x".
                        val text = arg.toString()
                        if (!TextUtils.isEmpty(text) && !TextUtils.equals(text, "null")) {
                            return text
                        }
                    }
                }
                null
            }
            7 -> {
                // Whether the first argument parses as a number.
                if (args != null && args.isNotEmpty()) {
                    try {
                        // Any text Double parsing accepts counts as a number: "3", "-2.5e3" and
                        // "NaN" give true, and "abc" gives false.
                        args[0].toString().toDouble()
                    } catch (e: NumberFormatException) {
                        return false
                    }
                    true
                } else {
                    false
                }
            }
            8 -> {
                // args: key, section, fallback; looks up json.i18n[section][key]
                var text: String? = null
                // Any argument count other than three returns null rather than a fallback.
                if (args != null && args.size == 3) {
                    // The fallback is set first and kept when the key is empty, json is null, or
                    // the section or entry is missing or empty. ["title","en","T"] with
                    // {"i18n":{"en":{"title":"Hi"}}} gives "Hi".
                    text = args[2].toString()
                    val section = args[1].toString()
                    val key = args[0].toString()
                    if (!TextUtils.isEmpty(key) && json != null) {
                        val i18n = json.optJSONObject("i18n")
                        if (i18n != null) {
                            val table = i18n.optJSONObject(section)
                            if (table != null) {
                                val localized = table.optString(key)
                                if (!TextUtils.isEmpty(localized)) {
                                    text = localized
                                }
                            }
                        }
                    }
                }
                text
            }
            else -> {
                // args: JSON text, key, fallback
                var text: String? = null
                // Invalid JSON is printed and yields null rather than the fallback. A missing key
                // yields args[2], and ["{\"a\":1}","a","x"] gives "1".
                if (args != null && args.size == 3) {
                    val source = args[0].toString()
                    if (!TextUtils.isEmpty(source)) {
                        try {
                            val obj = JSONObject(source)
                            val key = args[1].toString()
                            if (!TextUtils.isEmpty(key)) {
                                text = obj.optString(key, args[2].toString())
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
                text
            }
        }
    }

    /**
     * Adds nothing to the digest, so an option using this updater does not change cache keys.
     */
    override fun update(keyBytes: ByteArray, value: Any, messageDigest: MessageDigest) {
    }

    /**
     * Always allocates a new bitmap; nothing given back through put is reused.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun put(bitmap: Bitmap) {
        // Returned bitmaps are recycled immediately, so callers must not touch them after handing
        // them back.
        bitmap.recycle()
    }

    override fun create(): Any {
        // Type 19 yields a PoolEntry, and every other type yields a SHA-256 digest wrapper; a
        // missing algorithm becomes an unchecked exception.
        return when (type) {
            19 -> PoolEntry()
            else -> try {
                DigestContainer(MessageDigest.getInstance("SHA-256"))
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e)
            }
        }
    }

    override fun reset(value: Any) {
    }

    override fun putEntry(key: Key, writer: AnimationManager) {
    }

    override fun failed(error: VivoAdError?) {
        // Publishes the SDK initialisation failure through the shared state holder that observers
        // read.
        SdkStateHolder.state.value = AdResultState.FAILURE
    }

    override fun trimMemory(level: Int) {
    }

    override fun clearMemory() {
    }

    override fun getFile(key: Key): File? {
        // Never returns a file, so every lookup through this disk cache misses.
        return null
    }

    override fun onObtainBounds() {
    }

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        // Behaves like get and allocates a fresh bitmap on each call.
        return Bitmap.createBitmap(width, height, config)
    }

    fun showAd(
        sceneView: AdSceneController,
        context: Context,
        activity: Activity,
        viewParams: ViewParams
    ) {
        // Any exception while building or attaching the views is printed and swallowed, so a
        // failed ad shows nothing instead of crashing the activity.
        try {
            // The decor view is used as host, so the ad is laid over the activity's whole window
            // content.
            var contentView: ViewGroup = activity.window.decorView as ViewGroup
            var adView = FloatingAdView(
                context,
                contentView,
                viewParams.key
            )
            var callback = JsCallback(adView, viewParams, sceneView)
            // Type 1 shows a close button whose animation end runs a DsCallTask; every other type
            // attaches sceneView directly and reveals it.
            if (1 == viewParams.type) {
                var btn = CloseButtonView(context, contentView, viewParams.key)
                btn.setAnimEndRunnable(DsCallTask(this, btn, viewParams, callback))
                // The engine is read and resumed under the button's monitor, which serialises this
                // with any other code that synchronises on the same button.
                synchronized(btn)
                {
                    var loader = btn.engine
                    loader?.resume()
                }

            } else {
                // A view can have only one parent, and addView throws IllegalStateException
                // otherwise, so sceneView is first detached from any previous parent.
                val parent = sceneView.parent as ViewGroup?
                if (null != parent) {
                    parent.removeView(sceneView)
                }
                contentView.addView(sceneView)
                try {
                    // viewParams.value carries the comma-separated reveal spec that
                    // animateRevealShow parses and scales by viewParams.scale.
                    animateRevealShow(sceneView, viewParams.value, viewParams.scale, callback)
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    override fun nextIndex(name: String, index: Int, stack: Deque<*>): Int {
        // Returns the index unchanged, whatever the name and stack contain.
        return index
    }

    override fun build(multiFactory: LoaderRegistry): ModelLoader {
        // Wraps the registry's GlideUrl-to-InputStream loader.
        return UrlUriLoader(multiFactory.build(GlideUrl::class.java, InputStream::class.java), 1)
    }

    override fun onDecodeComplete(bitmap: Bitmap, pool: BitmapPool) {
    }

    override fun suceess() {
        // Publishes the SDK initialisation success through the same shared state holder that
        // failed writes to.
        SdkStateHolder.state.value = AdResultState.SUCCESS
    }

}
