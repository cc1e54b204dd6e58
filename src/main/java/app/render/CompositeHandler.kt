/*
 * Bundles many unrelated interfaces into one class. The Int type picks the behaviour, and target
 * holds the object that behaviour casts to and works on. Each method casts target to the type it
 * needs, such as InputStream, Stack, JSONObject, Resources or a retrofit future, so target must
 * hold a matching object or the call throws. The descriptor-copy setters all return this
 * unchanged, and build hands back target. The byte readers pull from a target stream. enqueue
 * keeps a size-ordered stack of byte sequences and merges small pieces into RopeSequence nodes.
 * The bitmap callback posts its results to the UI thread as UiTask messages.
 */
package app.render

import adview.ImageAdView
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import annotated.AnnotationSet
import app.metadata.ArgumentVisitor
import app.metadata.ArrayVisitor
import async.ResumeHandle
import kotlin.coroutines.CoroutineContext
import bytes.ByteSequence
import bytes.RopeSequence
import com.zk.adengine.lk_expression.ExpressionTarget
import com.zk.adengine.lk_expression.ResultListener
import com.zk.adengine.lk_expression.UriExpression
import com.zk.adengine.lk_sdk.AdEngine
import app.constants.ClassLiteral
import descriptors.CallableSymbol
import descriptors.DeclarationOwner
import descriptors.DescriptorCopyBuilder
import descriptors.FragmentLookup
import app.provider.PackageProvider
import app.packages.PackageFragment
import deserialization.ClassDataEntry
import deserialization.ClassDataLookup
import device.DeviceIdSource
import device.DeviceManager
import encoding.EncodeOptions
import encoding.FileEncoder
import fragments.DeserializedFragment
import headers.ByteReader
import headers.EndOfStreamException
import okhttp3.ResponseBody
import imaging.BitmapUtils
import images.BitmapListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Optional
import java.util.Stack
import listeners.ImageListener
import loaders.IndexedLoader
import app.loader.ModelLoader
import app.loader.ModelLoaderFactory
import app.loader.LoaderRegistry
import loaders.LoaderState
import app.loader.AssetUriLoader
import media.MediaCallback
import modifiers.VisibilityKind
import app.naming.ClassIdentifier
import names.Name
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import pools.ByteArrayPool
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import streams.DataStream
import streams.FusibleStream
import streams.StreamCollector
import streams.StreamFusion
import symbols.SimpleFunctionSymbol
import tasks.UiTask
import types.KotlinType
import typing.Substitution
import app.header.StringArrayCollector

/**
 * Handler whose behaviour is selected by [type]; [target] holds the object the selected behaviour works on.
 */
class CompositeHandler(val type: Int, var target: Any?) : ResultListener, BitmapListener, DataStream, FusibleStream,
    MediaCallback, ImageListener, ClassDataLookup, ModelLoaderFactory, FileEncoder, ByteReader, DescriptorCopyBuilder,
    ArgumentVisitor, Callback<Any?>, Converter<Any?, Any?> {

    companion object {
        @Volatile
        @JvmField
        var instance: CompositeHandler? = null
    }

    /**
     * flag is never read, and target starts as null, so any method that casts target fails until
     * target is assigned.
     */
    constructor(type: Int, flag: Boolean) : this(type, null)

    /**
     * Uses type 17 like constructor(17) does, but leaves target null instead of creating a
     * JSONObject.
     */
    constructor(flag: Boolean) : this(17, null)

    constructor(context: Context) : this(0, ContextStore(context))

    /**
     * The type picks the initial value of target: 8 a LoaderState, 17 a JSONObject, 19 the Stack used
     * by enqueue, and anything else a HashMap.
     */
    constructor(type: Int) : this(
        type,
        when (type) {
            8 -> LoaderState(7)
            17 -> JSONObject()
            // enqueue casts target to this Stack on every access.
            19 -> Stack<ByteSequence>()
            else -> HashMap<Any?, Any?>()
        }
    )

    /**
     * Only type 2 reacts, by notifying target, and the string argument is never read.
     */
    override operator fun plusAssign(obj: String?) {
        if (this.type == 2) {
            (this.target as ExpressionTarget).onValueChanged()
        }
    }

    override fun setOwner(owner: DeclarationOwner) = this

    override fun setValueParameters(parameters: List<*>) = this

    /**
     * Returns target cast to SimpleFunctionSymbol, so none of the chained setters before it affect
     * the result.
     */
    override fun build(): CallableSymbol = this.target as SimpleFunctionSymbol

    override fun setKind(kind: Int): DescriptorCopyBuilder {
        return this
    }

    /**
     * Delegates to target with the same collector and continuation, so suspension and the result
     * both come from that stream.
     */
    override fun collect(collector: StreamCollector, continuation: ResumeHandle): Any? = (this.target as DataStream).collect(collector, continuation)

    override fun markSignatureChange() = this

    override fun setAdditionalAnnotations(additionalAnnotations: AnnotationSet) = this

    override fun hideForSignatureClash() = this

    override fun hideForResolution() = this

    override fun copyOverrides() = this

    override fun lookup(classId: ClassIdentifier): ClassDataEntry? {
        // Asks target for the fragments of classId's parent package, and the list must be an
        // ArrayList or the cast throws.
        for (next in FragmentLookup.packageFragments(this.target as PackageProvider, classId.parent()) as ArrayList<PackageFragment>) {
            // Only deserialized fragments carry class data, and the first non-null hit in list
            // order is returned.
            if (next is DeserializedFragment) {
                val classData: ClassDataEntry? = next.classDataLookup.lookup(classId)
                if (classData != null) return classData
            }
        }
        return null
    }

    /**
     * Fusion is delegated to StreamFusion with this handler as the upstream.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, overflowMode: Int): FusibleStream = StreamFusion.fuse(this, context, capacity, overflowMode)

    fun visitEnd() { }

    override fun onPropertyValue(name: Name, value: Any?) { }

    override fun onAttributeChanged(name: Name, classId: ClassIdentifier, entryName: Name) { }

    override fun build(context: LoaderRegistry): ModelLoader {
        // Only type 8 uses a LoaderState. Every other type expects target to be Resources and otherwise
        // fails with ClassCastException.
        return when (this.type) {
            8 -> IndexedLoader(1, this.target as LoaderState)
            else -> AssetUriLoader(this.target as Resources, context.build(Uri::class.java, InputStream::class.java))
        }
    }

    override fun lookupPropertyFor(classId: ClassIdentifier, name: Name): ArgumentVisitor? = null

    override fun onArrayProperty(name: Name): ArrayVisitor? {
        // Only an array property whose name's b() equals "b" gets a collector, which is fed back
        // into this handler; all other names yield null.
        return if ("b" == name.b()) StringArrayCollector(this, 2) else null
    }

    override fun onPropertyUpdated(name: Name, childName: ClassLiteral) { }

    override fun setModality(modality: Int): DescriptorCopyBuilder {
        return this
    }

    override fun setReturnType(type: KotlinType) = this

    override fun setVisibility(visibility: VisibilityKind) = this

    override fun convert(value: Any?): Any? {
        // A value that is not a ResponseBody throws ClassCastException.
        val body = value as ResponseBody?
        val converted: Any? = (this.target as Converter<Any?, Any?>).convert(body)
        // A null conversion becomes Optional.empty(), so convert never returns null itself.
        return Optional.ofNullable(converted)
    }

    override fun clearTypeParameters() = this

    /**
     * Copies the whole input stream into file through a pooled 65536-byte buffer. It returns true
     * only if every byte was written and the stream closed; an IOException makes it return false.
     */
    override fun encode(model: Any?, file: File?, options: EncodeOptions): Boolean {
        val inputStream = model as InputStream?
        val pool = this.target as ByteArrayPool
        val buffer = pool.obtain(65536, ByteArray::class.java) as ByteArray
        var encoded = false
        var fileOutputStream: OutputStream? = null
        try {
            val outputStream = FileOutputStream(file).also { fileOutputStream = it }
            while (true) {
                // Throws NullPointerException when model is null.
                val read = inputStream!!.read(buffer)
                if (read == -1) {
                    break
                }
                outputStream.write(buffer, 0, read)
            }
            outputStream.close()
            encoded = true
        } catch (e: IOException) {
            Log.isLoggable("StreamEncoder", Log.DEBUG)
        } catch (th: Throwable) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream!!.close()
                } catch (unused: IOException) {
                }
            }
            pool.release(buffer)
            throw th
        }
        // On success the stream was already closed; closing a FileOutputStream again has no
        // effect. After an IOException this is the only close.
        if (fileOutputStream != null) {
            try {
                fileOutputStream!!.close()
            } catch (unused: IOException) {
            }
        }
        pool.release(buffer)
        return encoded
    }

    /**
     * The failure cause is handed to target, completing it exceptionally.
     */
    override fun onFailure(call: Call<Any?>, cause: Throwable) {
        (this.target as retrofit2.CallCancelCompletableFuture<Any?>).completeExceptionally(cause)
    }

    /**
     * Returns false without advancing the parser when neither uri nor uriFormat is present. It
     * then walks events, recording name and column for each Variable start tag. It returns true at
     * the ContentProviderBinder end tag, and false at end of document or after any Throwable.
     */
    fun parseSplitXml(parser: XmlPullParser, result: String): Boolean {
        val binder = this.target as AdEngine
        val variableNames: ArrayList<String?> = ArrayList()
        val variableColumns: ArrayList<String?> = ArrayList()
        if (parser.getAttributeValue(null, "uri") == null) {
            val uri: String? = parser.getAttributeValue(null, "uriFormat")
            if (uri == null) {
                return false
            }
            // Built only in the uriFormat case, with this handler passed in as its listener.
            UriExpression(binder, uri, parser.getAttributeValue(null, "uriParas"), this)
        }
        val columns: String? = parser.getAttributeValue(null, "columns")
        if (columns != null) {
            columns.split(",")
        }
        parser.getAttributeValue(null, "where")
        val args: String? = parser.getAttributeValue(null, "args")
        if (args != null) {
            args.split(",")
        }
        parser.getAttributeValue(null, "order")
        parser.getAttributeValue(null, "countName")
        try {
            var eventType = parser.next()
            while (true) {
                // Reaching end of document before the closing binder tag yields false.
                if (eventType == XmlPullParser.END_DOCUMENT) {
                    break
                } else if (eventType != XmlPullParser.START_TAG) {
                    if (eventType == XmlPullParser.END_TAG && parser.name == "ContentProviderBinder") {
                        val sdkBridge = binder.sdkWrapper
                        val nameArray = variableNames.toTypedArray()
                        val columnArray = variableColumns.toTypedArray()
                        return true
                    }
                } else if (parser.name == "Variable") {
                    variableNames.add(parser.getAttributeValue(null, "name"))
                    variableColumns.add(parser.getAttributeValue(null, "column"))
                }
                eventType = parser.next()
            }
        } catch (th: Throwable) {
            th.printStackTrace()
        }
        return false
    }

    /** Index of the largest depth threshold that does not exceed [length]. */
    private fun depthBin(length: Int): Int {
        // binarySearch returns the index on an exact match, otherwise -(insertionPoint) - 1.
        var bin = Arrays.binarySearch(RopeSequence.depthThresholds, length)
        if (bin < 0) {
            // Turns the miss into insertionPoint - 1. With thresholds 10, 20, 40 and length 25,
            // binarySearch gives -3, which becomes 1, pointing at 20. A length below the first
            // threshold gives -1.
            bin = -(bin + 1) - 1
        }
        return bin
    }

    /**
     * Only balanced pieces are stored, and each RopeSequence that is not balanced is split into
     * its halves. The stack keeps larger pieces lower down, and merges always put the earlier
     * piece on the left, so byte order is preserved.
     */
    fun enqueue(byteString: ByteSequence) {
        if (byteString.isBalanced()) {
            val size: Int = byteString.size()
            val minLen: Int = depthBin(size)
            val nextThreshold: Int = RopeSequence.depthThresholds.get(minLen + 1)
            // The piece can sit on top unmerged when the stack is empty or the top is at least the
            // threshold one bin above the piece's size.
            if ((this.target as Stack<ByteSequence>).isEmpty() || (this.target as Stack<ByteSequence>).peek().size() >= nextThreshold) {
                (this.target as Stack<ByteSequence>).push(byteString)
                return
            }
            val threshold: Int = RopeSequence.depthThresholds.get(minLen)
            // merge the smaller pieces on top of the stack before joining the new piece
            var merged = (this.target as Stack<ByteSequence>).pop()
            // Everything below the popped top that is smaller than the piece's own threshold is
            // folded in. Popped entries go on the left because they came earlier.
            while (!(this.target as Stack<ByteSequence>).isEmpty() && (this.target as Stack<ByteSequence>).peek().size() < threshold) {
                merged = RopeSequence((this.target as Stack<ByteSequence>).pop(), merged)
            }
            // The new piece is appended on the right of the merged prefix.
            var rope = RopeSequence(merged, byteString)
            while (!(this.target as Stack<ByteSequence>).isEmpty()) {
                // The bin is recomputed from the growing rope each round, so the rope keeps
                // absorbing entries until the one below is at least the next threshold.
                val nextBin: Int = depthBin(rope.totalLength) + 1
                if ((this.target as Stack<ByteSequence>).peek().size() >= RopeSequence.depthThresholds[nextBin]) {
                    break
                }
                rope = RopeSequence((this.target as Stack<ByteSequence>).pop(), rope)
            }
            (this.target as Stack<ByteSequence>).push(rope)
        } else if (byteString is RopeSequence) {
            enqueue(byteString.left)
            enqueue(byteString.right)
        } else {
            throw IllegalArgumentException("Has a new type of ByteString been created? Found " + byteString.javaClass)
        }
    }

    fun loadCache(): String? {
        // Throws ClassCastException if the manager's id source is not a DeviceIdSource.
        val deviceId: String? = (DeviceManager.instance.idSource as DeviceIdSource).readDeviceId()
        // A null, empty or "0" id falls back to the stored "device_id" preference, which itself
        // defaults to "0".
        if (!TextUtils.isEmpty(deviceId) && "0" != deviceId) {
            return deviceId
        }
        return (this.target as SharedPreferences).getString("device_id", "0")
    }

    fun put(key: String?, value: Any?) {
        // JSONObject.put throws JSONException for a null key or a non-finite number. The exception
        // is swallowed, leaving the object unchanged.
        try {
            (this.target as JSONObject).put(key, value)
        } catch (unused: java.lang.Exception) {
            val context: Context? = DeviceManager.appContext
        }
    }

    override fun keepSourceElement(): DescriptorCopyBuilder = this

    override fun setName(name: Name): DescriptorCopyBuilder = this

    @Throws(IOException::class)
    override fun readUInt8(): Short {
        // Returns one byte in the range 0..255, and end of stream becomes EndOfStreamException
        // instead of -1.
        val read: Int = (this.target as InputStream).read()
        if (read != -1) {
            return read.toShort()
        }
        throw EndOfStreamException()
    }

    @Throws(IOException::class)
    override fun read(byteCount: Int, buffer: ByteArray): Int {
        var total = 0
        var read = 0
        // Keeps reading until byteCount bytes arrive, so a short count only happens at end of
        // stream. If byteCount is 10 and 4 bytes remain, it returns 4 and the next call throws.
        while (total < byteCount) {
            read = (this.target as InputStream).read(buffer, total, byteCount - total)
            if (read == -1) {
                break
            }
            total += read
        }
        // Throws only when nothing was read because the stream had ended. byteCount 0 never enters
        // the loop and returns 0.
        if (total == 0 && read == -1) {
            throw EndOfStreamException()
        }
        return total
    }

    @Throws(IOException::class)
    override fun skip(byteCount: Long): Long {
        val stream = this.target as InputStream
        // A negative count skips nothing.
        if (byteCount < 0L) {
            return 0L
        }
        var remaining = byteCount
        while (remaining > 0L) {
            var skipped = stream.skip(remaining)
            if (skipped <= 0L) {
                // skip made no progress: step one byte by reading, stop at end of stream
                if (stream.read() == -1) {
                    break
                }
                skipped = 1L
            }
            remaining -= skipped
        }
        // Equals byteCount unless the stream ended first.
        return byteCount - remaining
    }

    /**
     * The whole Response, including unsuccessful HTTP statuses, completes target normally.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        (this.target as retrofit2.CallCancelCompletableFuture<Any?>).complete(response)
    }

    override fun setSubstitution(substitution: Substitution): DescriptorCopyBuilder = this

    override fun dropOriginal(): DescriptorCopyBuilder = this

    @Throws(IOException::class)
    override fun readUInt16(): Int = readUInt8().toInt() shl 8 or readUInt8().toInt()

    override fun onBitmapLoaded(drawable: Bitmap?) {
        when (type) {
            // Type 4 posts the bitmap itself unchanged, and a null bitmap posts nothing.
            4 -> drawable?.let {
                val msg = UiTask(this, it, 3, false)
                BitmapUtils.runOnUiThread(msg)
            }
            else -> {
                val t = target as ImageAdView
                if (drawable != null) {
                    // blurRadius is truncated by toInt, so 2.9 blurs with radius 2.
                    val createBitmap = BitmapUtils.blur(ImageAdView.contextOf(t), drawable, t.blurRadius.toInt())
                    if (createBitmap != null) {
                        val msg = UiTask(this, createBitmap, 13, false)
                        BitmapUtils.runOnUiThread(msg)
                    }

                    if (t.blurBackground || t.backgroundBlurRadius > 0.0f) {
                        val context = ImageAdView.hostContextOf(t)
                        // A positive backgroundBlurRadius is truncated and used. Otherwise, when
                        // only blurBackground is set, the radius is 10.
                        val convertIndex = t.backgroundBlurRadius.takeIf { it > 0.0f }?.toInt() ?: 10
                        val createBitmap = BitmapUtils.blur(context, drawable, convertIndex)
                        if (createBitmap != null) {
                            // The blurred background is wrapped with the view's resources before
                            // it is posted, unlike the foreground, which is posted as a bare
                            // bitmap.
                            val drawable = BitmapDrawable(ImageAdView.viewOf(t).resources, createBitmap)
                            val msg = UiTask(this, drawable, 14, false)
                            BitmapUtils.runOnUiThread(msg)
                        }
                    }
                }
            }
        }
    }
}
