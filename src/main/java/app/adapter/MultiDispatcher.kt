/*
 * Bundles unrelated behaviours in one class, chosen by an integer kind and an untyped delegate. It
 * acts as a Glide loader and fetcher factory, a Retrofit call adapter and callback, an ad-engine
 * input listener that repositions a floating view, a metadata visitor that fills a header reader,
 * a class descriptor resolver, a weakly cached bitmap loader and a Lottie network cache writer.
 * Each method casts delegate to the type it needs, so the constructor and kind used must match the
 * methods later called. Otherwise the cast throws at call time.
 */
package app.adapter

import android.content.ContentResolver
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.StreamAssetPathFetcher
import com.bumptech.glide.load.data.StreamLocalUriFetcher
import com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory
import com.zk.adengine.bitmap.FileByteCache
import com.zk.adengine.bitmap.CacheItemInfo
import com.zk.adengine.lk_interfaces.InputListener
import com.zk.adengine.lk_sdkwrapper.FloatingAdView
import com.zk.adengine.lk_sdkwrapper.FloatingViewAttacher
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import app.ads.AdContainer
import app.bridge.BridgeMessage
import app.constants.ClassLiteral
import app.descriptors.ClassDescriptor
import app.descriptors.ClassResolver
import app.events.EventHandler
import app.header.HeaderKind
import app.header.HeaderReader
import app.header.StringArrayCollector
import app.loader.AssetFdFetcher
import app.loader.AssetUriLoader
import app.loader.ContextProvider
import app.loader.ModelLoader
import app.loader.ModelLoaderFactory
import app.loader.LoaderRegistry
import app.loader.UriLoader
import lookup.LookupLocation
import app.metadata.ArgumentVisitor
import app.metadata.ArrayVisitor
import app.naming.ClassIdentifier
import names.Name
import app.packages.PackageFragment
import app.provider.PackageProvider
import app.reflect.JavaClassWrapper
import app.threads.WorkerThreadFactory
import app.util.Lists
import org.json.JSONException
import kotlin.coroutines.Continuation
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.RealConnectionPool
import org.json.JSONObject
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.CallCancelCompletableFuture

class MultiDispatcher : ModelLoaderFactory, LocalUriFetcherFactory<Any?>, AssetFdFetcher, EventHandler, ArgumentVisitor, ClassResolver, InputListener, CallAdapter<Any?, Any?>, Callback<Any?> {

    // Selects which of the behaviours below this instance provides
    @JvmField
    val kind: Int

    /**
     * Holds the shared state, and its runtime type depends on the constructor and kind. It may be
     * a bitmap map, a Continuation, a ContentResolver, an AssetManager, a FloatingAdView, a
     * PackageProvider, a ContextProvider, an AdContainer, a HeaderReader, a Type, a
     * PackageFragment or a String.
     */
    @JvmField
    var delegate: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 11, 18 and 19 get a LinkedHashMap, an ArrayList and a HashSet. Kind 16 gets a
        // connection pool keeping up to 5 idle connections for 5 minutes. Every other kind, such
        // as 9 or 12, gets an empty ArrayDeque.
        this.delegate = when (kind) {
            11 -> LinkedHashMap<Any, Any>()
            18 -> ArrayList<Any>()
            19 -> HashSet<Any>()
            16 -> RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES)
            else -> ArrayDeque<Any>()
        }
    }

    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * The flag is not read and delegate stays null, so only methods that never touch delegate work
     * on such an instance.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(launcher: WorkerThreadFactory) {
        this.kind = 17
        // With core size 0, an unbounded maximum and a SynchronousQueue, each task goes straight
        // to an idle thread or a new one made by launcher. Threads idle for 60 seconds exit.
        this.delegate = ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(),
            launcher
        )
    }

    /**
     * Requires the adapter instance to have been built with a java.lang.reflect.Type as its
     * delegate.
     */
    override fun responseType(): Type {
        return this.delegate as Type
    }

    /**
     * Enqueues the call asynchronously with a kind-12 DispatchCallback holding the future, then
     * returns the future at once. Completing the future is left to that callback.
     */
    override fun adapt(call: Call<Any?>): Any? {
        val future = CallCancelCompletableFuture<Any?>(call)
        call.enqueue(DispatchCallback(12, future))
        return future
    }

    /**
     * Resumes the stored continuation with the whole Response, so non-2xx responses also arrive as
     * success. A Continuation may be resumed only once, so this instance serves a single call.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        (delegate as Continuation<Any?>).resumeWith(Result.success(response))
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (delegate as Continuation<Any?>).resumeWith(Result.failure(t))
    }

    /**
     * Kind 12 prints the fragment followed by the keys of its binaryClasses map, read through the
     * first delegated property. Kind 20 returns delegate itself as the text.
     */
    override fun toString(): String {
        return when (kind) {
            12 -> {
                val fragment = this.delegate as PackageFragment
                "$fragment: ${(storage.Storage.getValue(fragment.binaryClasses, PackageFragment.delegatedProperties[0]) as Map<*, *>).keys}"
            }
            20 -> this.delegate as String
            else -> super.toString()
        }
    }

    /**
     * Uses neither kind nor delegate, so any instance can serve asset paths.
     */
    override fun fetchFromAsset(manager: AssetManager, path: String): DataFetcher<*> {
        return StreamAssetPathFetcher(manager, path)
    }

    /**
     * Kind 9 builds an asset loader over the AssetManager in delegate. Any other kind builds a
     * UriLoader with this instance as its fetcher factory, so build(Uri) then needs a
     * ContentResolver in delegate.
     */
    override fun build(callbackType: LoaderRegistry): ModelLoader {
        return if (kind == 9) {
            AssetUriLoader(this.delegate as AssetManager, this)
        } else {
            UriLoader(this)
        }
    }

    override fun build(uri: Uri): DataFetcher<Any?> {
        val context = this.delegate as ContentResolver
        return StreamLocalUriFetcher(context, uri) as DataFetcher<Any?>
    }

    /**
     * Only names "d1" and "d2" get a collector, with index 0 or 1 telling it which array to fill.
     * Other names return null, so the caller skips those arrays.
     */
    override fun onArrayProperty(name: Name): ArrayVisitor? {
        val s = name.b()
        if ("d1" == s) {
            return StringArrayCollector(this, 0)
        }
        if ("d2" == s) {
            return StringArrayCollector(this, 1)
        }
        return null
    }

    override fun lookupPropertyFor(classId: ClassIdentifier, name: Name): ArgumentVisitor? {
        return null
    }

    /**
     * Uses fileName plus scale as the cache key, for example "bg.png_1.5". Width and height from
     * the first call for a key are kept, and later calls with other sizes reuse them.
     */
    fun maybeLoadBitmap(fileName: String, scale: Float, width: Int, height: Int, data: ByteArray?): Bitmap? {
        val id = fileName + "_" + scale

        val bitmapItemInfo: CacheItemInfo
        // Locking the map makes creation of the CacheItemInfo for a key happen only once, even
        // with concurrent callers.
        synchronized(this) {
            if ((delegate as HashMap<*, *>)[id] == null) {
                val itemInfo = CacheItemInfo()
                itemInfo.fileName = fileName
                itemInfo.scale = scale
                itemInfo.width = width
                itemInfo.height = height
                (this.delegate as HashMap<String, CacheItemInfo>)[id] = itemInfo
            }
            bitmapItemInfo = (delegate as HashMap<*, *>)[id] as CacheItemInfo
        }

        // Locking per item lets different keys decode in parallel, while two callers for the same
        // key decode only once.
        synchronized(bitmapItemInfo) {
            val weakRefBitmap = bitmapItemInfo.bitmapRef
            if (weakRefBitmap != null) {
                val b = weakRefBitmap.get() as Bitmap?
                if (b != null && !b.isRecycled) return b
            }

            // Returns null when no live bitmap is cached and no bytes are given. The fallback
            // below runs only when bytes are given but fail to decode.
            if (data == null) {
                return null
            }
            var bitmap: Bitmap? = BitmapFactory.decodeByteArray(data, 0, data.size)
            if (bitmap == null) {
                // Fall back to the bytes stored for this file name
                val bytes = FileByteCache(0).readBytes(bitmapItemInfo.fileName)
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            }
            if (bitmap == null) {
                return null
            }
            // A scale of -1, or a stored size of exactly 480 by 854, means an exact resize to the
            // stored size. For example, a 720x1280 decode with a stored 480x854 becomes 480x854.
            // Otherwise any scale other than 1 multiplies both sides, so 1.5 turns 200x100 into
            // 300x150. A scale of 1 keeps the decoded bitmap as is.
            if (bitmapItemInfo.scale == -1f || (bitmapItemInfo.width == 480 && bitmapItemInfo.height == 854)) {
                if (bitmap.width != bitmapItemInfo.width || bitmap.height != bitmapItemInfo.height) {
                    val scaledBitmap = Bitmap.createScaledBitmap(
                        bitmap,
                        bitmapItemInfo.width,
                        bitmapItemInfo.height,
                        true
                    )
                    // Recycling the source is only reached when the sizes differ, so the scaled
                    // result is a separate bitmap.
                    bitmap.recycle()
                    bitmap = scaledBitmap
                }
            } else if (bitmapItemInfo.scale != 1.0f) {
                val matrix = Matrix()
                matrix.postScale(bitmapItemInfo.scale, bitmapItemInfo.scale)
                val scaledBitmap =
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                bitmap.recycle()
                bitmap = scaledBitmap
            }
            // Only a weak reference is cached, so cached bitmaps can still be collected. The local
            // strong reference keeps this one reachable, so get() here returns it.
            val bitmapRef = WeakReference(bitmap)
            bitmapItemInfo.bitmapRef = bitmapRef
            return bitmapRef.get()
        }
    }

    override fun onVideoPlayEnd(s: String, i: Int, i1: Int, i2: Int, hashMap: HashMap<*, *>?) {
    }

    override fun onVideoPause(s: String, i: Int, i1: Int, i2: Int, hashMap: HashMap<*, *>?) {
    }

    override fun onVideoProgress(s: String, i: Int, i1: Int, i2: Int, hashMap: HashMap<*, *>?) {
    }

    override fun onVideoStart(s: String, i: Int, i1: Int, hashMap: HashMap<*, *>?) {
    }

    override fun onCommand(command: String, arg1: Int, arg2: String) {
    }

    override fun onMessage(message: String) {
    }

    override fun onDismiss() {
    }

    /**
     * Reads the size and position of the ad from the engine's ad context as strings converted to
     * Int. It then posts the attacher to the main looper, because view changes must run on the UI
     * thread. A failed evaluation or conversion is only printed, and the view is not moved.
     */
    override fun onReset() {
        val mg = delegate as FloatingAdView
        try {
            val width = mg.engine.adContext.evaluate("ad_width").toInt()
            val height = mg.engine.adContext.evaluate("ad_height").toInt()
            val x = mg.engine.adContext.evaluate("ad_x").toInt()
            val y = mg.engine.adContext.evaluate("ad_y").toInt()
            Handler(Looper.getMainLooper()).post(
                FloatingViewAttacher(this, width, height, x, y)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTouchDown(event: MotionEvent?, x: Int, y: Int) {
    }

    override fun onTouchUp(event: MotionEvent?, x: Int, y: Int) {
    }

    /**
     * A nested class resolves its declaring class recursively and then looks up its simple name in
     * that descriptor's inner scope. A top-level class is resolved through the first package
     * fragment of its parent package. The result is null when the outer class cannot be resolved,
     * when the classifier is not a ClassDescriptor or when no fragment exists.
     */
    fun resolveClassDescriptor(javaClass: JavaClassWrapper): ClassDescriptor? {
        val classId = javaClass.getQualifiedName()
        val type = javaClass.reflectClass
        val declaringClass = type.declaringClass
        val outerClass = if (declaringClass != null) JavaClassWrapper(declaringClass) else null

        if (outerClass != null) {
            val ancestor = resolveClassDescriptor(outerClass)
            val innerScope = ancestor?.getInnerScope()
            val classifier = innerScope?.findClassifier(
                Name.of(type.simpleName),
                LookupLocation.FROM_JAVA_LOADER
            )
            if (classifier is ClassDescriptor) {
                return classifier
            }
        } else {
            // Only the first fragment returned is consulted; any others are ignored.
            val fragments = Lists.toList((delegate as PackageProvider).getPackages(classId.parent()))
            val fragment = fragments.firstOrNull() as PackageFragment?
            if (fragment != null) {
                val resolver = fragment.context.memberResolver
                return resolver.resolveClass(Name.of(type.simpleName), javaClass)
            }
        }

        return null
    }

    /**
     * A plain file with the directory's name is deleted first, so that mkdirs can create the
     * directory in its place.
     */
    fun getNetworkCacheDir(): File {
        val context = (this.delegate as ContextProvider).context
        var file = File(context.cacheDir, "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * Copies the stream in 1 KiB chunks into a file with the temporary name. The use blocks close
     * both streams even when an IOException escapes. The returned file still carries the .temp
     * suffix.
     */
    @Throws(IOException::class)
    fun writeCacheFile(url: String, source: InputStream, extension: CacheFileType): File {
        val file = File(getNetworkCacheDir(), cacheFileName(url, extension, true))
        source.use { input ->
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(1024)
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
        }
        return file
    }

    override fun onPropertyUpdated(name: Name, value: ClassLiteral) {
    }

    override fun onAttributeChanged(old: Name, new1: ClassIdentifier, new2: Name) {
    }

    /**
     * Does nothing when the container has no listener. Otherwise it sends a type-1 message with
     * the container as source. "CSJCLOSE" becomes type "close" and "clickEvent" is kept as is. Any
     * other name, including null, sends only lottieEvent true with no type.
     */
    fun dispatchLottieEvent(eventName: String?) {
        val context = delegate as AdContainer
        if (AdContainer.getListener(context) == null) return

        val data = BridgeMessage()
        data.type = 1
        data.source = context
        try {
            val json = JSONObject()
            json.put("lottieEvent", true)
            if (TextUtils.equals(eventName, "CSJCLOSE")) {
                json.put("type", "close")
            } else if (TextUtils.equals(eventName, "clickEvent")) {
                json.put("type", "clickEvent")
            }
            data.payload = json
            AdContainer.getBridge(context).dispatch(data, context, context)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Values of an unexpected type are ignored, and an unknown kind id becomes HeaderKind.UNKNOWN.
     * An empty "xs" string leaves extraString unchanged. "pn" is accepted but not stored.
     */
    override fun onPropertyValue(fieldName: Name, propertyValue: Any?) {
        val header = delegate as HeaderReader
        when (fieldName.b()) {
            "k" -> if (propertyValue is Int) {
                val headerKind = HeaderKind.entriesById[propertyValue] as HeaderKind?
                header.kind = headerKind ?: HeaderKind.UNKNOWN
            }
            "mv" -> if (propertyValue is IntArray) {
                header.metadataVersion = propertyValue
            }
            "xs" -> if (propertyValue is String && propertyValue.isNotEmpty()) {
                header.extraString = propertyValue
            }
            "xi" -> if (propertyValue is Int) {
                header.extraInt = propertyValue
            }
            "pn" -> {
            }
        }
    }

    companion object {
        @JvmStatic
        fun cacheFileName(url: String, fileType: CacheFileType, isTemp: Boolean): String {
            val extension = fileType.extension
            return StringBuilder("lottie_cache_").append(url.replace("\\W+".toRegex(), ""))
                .append(if (isTemp) ".temp" + extension else extension)
                .toString()
        }
    }

}
