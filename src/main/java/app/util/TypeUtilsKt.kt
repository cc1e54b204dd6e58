/*
 * Gathers unrelated top-level helpers: a character test, recursive walks over KotlinType arguments
 * that either search for a constructor or collect type parameters, an annotation proxy factory,
 * lenient string parsers, a ${...} template evaluator over a JSONObject, a serializer lookup for a
 * KType, FqName prefix trimming, and a streaming JSON parser that fills a LottieComposition. The
 * JSON functions share one JsonReader cursor: parseComposition reads a single top-level object key
 * by key and hands the reader to parseLottieBack, LayerParser and ShapeParser, and its loop
 * expects each of them to consume exactly one value before control returns. The three @JvmField
 * globals are shared mutable state with no synchronization. addUniqueKey reads crash globals and
 * writes a derived key into a chat info object.
 */
@file:JvmName("TypeUtilsKt")

package app.util

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.JsonReader
import android.util.LongSparseArray
import android.util.SparseArray
import annotations.AnnotationToString
import scopes.DescriptorKindFilter
import scopes.MemberScope
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.reflect.KType
import types.SimpleType
import types.StarProjectionImpl
import types.TypeConstructor
import types.TypeProjectionImpl
import types.KotlinType
import types.TypeUtils
import types.UnwrappedType
import org.json.JSONException
import org.json.JSONObject
import lottie.LottieTimer
import lottie.LottieComposition
import annotations.AnnotationInvocationHandler
import annotations.AnnotationHashCode
import descriptors.ClassDescriptor
import descriptors.ClassifierDescriptorWithTypeParameters
import descriptors.TypeParameterDescriptor

/**
 * Stops at the first qualifying character: an ASCII letter or any character with code 128 or
 * above, whatever its category. Examples: "123" gives false, "12a" gives true, "1é" gives true
 * because é is above 127, and the empty string gives false.
 */
fun hasLetter(string: String): Boolean {
    for (ch in string) {
        // Only characters below 128 go through isLetter, so ASCII digits and punctuation never
        // count.
        if (ch.code < 128) {
            if (ch.isLetter()) return true
        } else {
            // Every non-ASCII character counts, including non-ASCII digits, dashes and spaces.
            return true
        }
    }
    return false
}


// 辅助扩展函数
fun KotlinType.asOutProjection(): TypeProjectionImpl {
    // Always uses kind 1, the same kind that createProjection substitutes when the requested kind
    // matches the descriptor's w().
    return TypeProjectionImpl(1, this) }

/**
 * Returns true if the constructor of this type is [constructor], or if the type of some
 * argument (not a star projection and not bound to one of [visitedTypeConstructors]) contains it.
 */
fun KotlinType.containsTypeConstructor(constructor: TypeConstructor, visitedTypeConstructors: Set<TypeParameterDescriptor>?): Boolean {
    // Depth-first search that returns on the first match; visitedTypeConstructors lists type
    // parameters whose argument positions are skipped, and null means no position is skipped.
    return if (w0() == constructor) true else {
        val ctc = w0().f()
        // When the classifier is not a ClassifierDescriptorWithTypeParameters the list is null, so
        // the visited-set filter never applies; getOrNull also tolerates more arguments than
        // declared parameters.
        val typeParamDescriptors = (ctc as? ClassifierDescriptorWithTypeParameters)?.k()
        i0().withIndex().any { (index, projection) ->
            val typeParameterDescriptor = typeParamDescriptors?.getOrNull(index)
            if (typeParameterDescriptor != null && visitedTypeConstructors != null &&
                typeParameterDescriptor in visitedTypeConstructors
            ) return@any false
            // Arguments whose c() is true are never descended into; for the rest the search
            // recurses with the same visited set.
            !projection.c() && projection.b().containsTypeConstructor(
                constructor,
                visitedTypeConstructors
            )
        }
    }
}


/**
 * The proxy answers calls through AnnotationInvocationHandler, which is given the argument map,
 * the method list and two lazies.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> createAnnotationInstance(
    annotationClass: Class<T>,
    args: Map<String, Any>,
    methods: List<Method>
): T {
    // Both values are computed at most once, on first access, with the default synchronized lazy
    // mode, so the proxy pays nothing for them until asked.
    val lazyFromValues = lazy(AnnotationHashCode(0, args))
    val lazyFromClassAndValues = lazy(AnnotationToString(14, annotationClass, args))
    val handler = AnnotationInvocationHandler(annotationClass, args, lazyFromClassAndValues, lazyFromValues, methods)

    // The proxy implements only annotationClass and is defined in that class's loader;
    // Proxy.newProxyInstance throws IllegalArgumentException if annotationClass is not an
    // interface.
    return Proxy.newProxyInstance(annotationClass.classLoader, arrayOf(annotationClass), handler) as T
}

/**
 * Creates a projection of [type]; the kind becomes 1 when it equals the variance of [typeParameterDescriptor].
 */
fun createProjection(type: KotlinType, projectionKind: Int, typeParameterDescriptor: TypeParameterDescriptor?): TypeProjectionImpl {
    // A null descriptor compares as 0. Examples: descriptor w() of 2 with kind 2 gives kind 1,
    // with kind 3 stays 3; a null descriptor with kind 0 gives kind 1.
    return TypeProjectionImpl(if ((typeParameterDescriptor?.w() ?: 0) == projectionKind) 1 else projectionKind, type)
}

/**
 * Collects into [result] the type parameters this type refers to.
 * A type parameter with the constructor of [baseType] is not collected; its upper bounds are followed instead.
 * Arguments bound to [visitedTypeConstructors], star projections, already collected classifiers
 * and [baseType] itself are skipped.
 */
fun KotlinType.collectReferencedTypeParameters(
    baseType: SimpleType,
    result: LinkedHashSet<TypeParameterDescriptor>,
    visitedTypeConstructors: Set<TypeParameterDescriptor>?
) {
    // Results land in the LinkedHashSet in depth-first discovery order, so iteration order follows
    // the order arguments are met.
    when (val ctc = w0().f()) {
        is TypeParameterDescriptor -> {
            // Only the w0() of the receiver is compared with baseType.w0(); a match sends the walk
            // into that parameter's upper bounds with the same result set and visited set.
            if (w0() != baseType.w0())
                result.add(ctc)
            else
                ctc.getUpperBounds().forEach { it.collectReferencedTypeParameters(baseType, result, visitedTypeConstructors) }
        }

        else -> {
            // As in containsTypeConstructor, a classifier without type parameters yields null here
            // and the visited-set check is skipped for every argument.
            val typeParamDescriptors = (ctc as? ClassifierDescriptorWithTypeParameters)?.k()
            i0().withIndex().forEach { (index, projection) ->
                val typeParameterDescriptor = typeParamDescriptors?.getOrNull(index)
                if (typeParameterDescriptor != null && visitedTypeConstructors != null &&
                    typeParameterDescriptor in visitedTypeConstructors
                ) return@forEach
                // Skipping classifiers already in result keeps each type parameter from being
                // walked twice, and skipping baseType's w0() avoids re-entering the base type
                // through its own arguments.
                if (projection.c() ||
                    projection.b().w0().f() in result ||
                    projection.b().w0() == baseType.w0()
                ) return@forEach
                projection.b().collectReferencedTypeParameters(baseType, result, visitedTypeConstructors)
            }
        }
    }
}



/**
 * The reader must sit at the start of an object value; the whole object, closing brace included,
 * is consumed. Only "lottie_back" and its inner "hd" integer are kept, e.g.
 * {"lottie_back":{"hd":3,"x":1}} gives {lottie_back={hd=3}} and {} gives an empty map.
 */
@Throws(IOException::class)
fun parseLottieBack(reader: android.util.JsonReader): HashMap<String, Any> {
    val lottieMap: HashMap<String, Any> = HashMap()
    reader.beginObject()
    while (reader.hasNext()) {
        val json = reader.nextName()
        when (json) {
            "lottie_back" -> {
                val map: HashMap<String, Any> = HashMap()
                // The inner map is stored before it is filled, so an empty "lottie_back" object
                // still appears as an empty map, and a repeated key replaces the earlier map.
                lottieMap["lottie_back"] = map
                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    when (name) {
                        "hd" -> {
                            // JsonReader.nextInt throws NumberFormatException for a non-integer
                            // value; nothing here catches it, so the caller's handler decides.
                            map["hd"] = reader.nextInt()
                        }
                        else -> reader.skipValue()
                    }
                }
                // Closing the inner object here is needed so the outer loop's hasNext sees the
                // next sibling key.
                reader.endObject()
            }
            else -> reader.skipValue()
        }
    }
    reader.endObject()
    return lottieMap
}

/**
 * get built ins from this
 */
fun KotlinType.getBuiltIns() = w0().e()

/**
 * Forwards to this.d with the filter and the fixed second argument scopes.MemberScopeCompanion.d;
 * callers that omit kindFilter get DescriptorKindFilter.m.
 */
fun MemberScope.getDescriptors(
    kindFilter: DescriptorKindFilter = DescriptorKindFilter.m
): Collection<*> {
    return this.d(kindFilter, scopes.MemberScopeCompanion.d)
}

/**
 * Returns the first upper bound whose classifier is a class descriptor of a kind other than 2 or 5,
 * otherwise the first upper bound.
 */
fun TypeParameterDescriptor.getFirstUpperBound(): KotlinType =
    upperBounds.ifEmpty { upperBounds }
        .firstOrNull { bound ->
            val classDescriptor = bound.w0().f() as? ClassDescriptor
            // With no upper bounds firstOrNull yields null and upperBounds.first() then throws
            // NoSuchElementException, so the parameter needs at least one bound.
            classDescriptor != null && classDescriptor.h0() != 2 && classDescriptor.h0() != 5
        }
        ?: upperBounds.first()

/**
 * Whether some upper bound of [typeParameter] contains the type parameter's own type constructor
 * and, if [supperBound] is given, has [supperBound] as its constructor.
 */
fun hasUpperBoundOf(typeParameter: TypeParameterDescriptor, supperBound: TypeConstructor?, visitedTypeConstructors: Set<TypeParameterDescriptor>?): Boolean =
    typeParameter.upperBounds.any { bound: KotlinType ->
        bound.containsTypeConstructor(typeParameter.j().w0(), visitedTypeConstructors) && (supperBound == null || bound.w0() == supperBound)
    }

/**
 * Return the type marked as nullable
 *
 * @receiver: KotlinType type
 */
fun KotlinType.makeNullable(): UnwrappedType {
    return TypeUtils.g(this, true)
}


/**
 * Returns [EmptyCoroutineContext] if the key of this element is [key], otherwise returns `this`
 */
fun CoroutineContext.Element.getElementOrEmpty(key: CoroutineContext.Key<*>): CoroutineContext =
    if (this.key == key) EmptyCoroutineContext else this



/**
 * Returns the receiver itself only when both annotation sets are empty; if the receiver has
 * annotations and newAnnotations is empty, a new type is still built through z0().C0.
 */
fun KotlinType.addAnnotations(newAnnotations: descriptors.Annotations): KotlinType =
        if (annotations.isEmpty() && newAnnotations.isEmpty()) this else
            z0().C0(types.TypeHelpers.r(o0(), newAnnotations))


/**
 * Replaces the arguments of this type (of both bounds if it is flexible) with star projections
 * of its constructor's parameters.
 */
fun KotlinType.approximateFlexible(): UnwrappedType {
    // Only types.FlexibleType and SimpleType are handled, and any other kind throws NoWhenBranchMatchedException. A bound with no
    // parameters or no classifier is kept as it is.
    val inv = z0()
    // Both branches produce the rebuilt type in lower, which is then paired with the unchanged inv
    // at the end.
    val lower = when (inv) {
        is types.FlexibleType -> {
            // The two bounds d_3 and e are rebuilt independently and recombined with
            // KotlinTypeFactory.j, so one bound may change while the other is kept.
            val lower = inv.d_3.let {
                if (it.w0().parameters.isEmpty() || it.w0().f() == null)
                    it
                else
                    types.TypeHelpers.q(it, it.w0().parameters.map { StarProjectionImpl(it) }, null, 2)
            }
            val upper = inv.e.let {
                if (it.w0().parameters.isEmpty() || it.w0().f() == null)
                    it
                else
                    types.TypeHelpers.q(it, it.w0().parameters.map { StarProjectionImpl(it) }, null, 2)
            }
            types.KotlinTypeFactory.j(lower, upper)
        }
        is SimpleType -> {
            val lower = if (inv.w0().parameters.isEmpty() || inv.w0().f() == null)
                inv
            else
                types.TypeHelpers.q(inv, inv.w0().parameters.map { StarProjectionImpl(it) }, null, 2)
            lower
        }
        else -> throw NoWhenBranchMatchedException()
    }
    return types.TypeHelpers.h(lower, inv)
}


/**
 * Looks up a serializer for [type]: first in the caches, then among the built-in, contextual
 * and polymorphic serializers. The result is made nullable when the type is marked nullable.
 * Returns null if no serializer is found.
 */
fun serialization.SerializersModule.mapTypeToClassifier(type: KType, failOnMissing: Boolean): serialization.KSerializer? {
    // rawType feeds every later lookup; nullability is tracked separately and applied only at the
    // end.
    val rawType = serialization.Platform.h(type)
    val nullable = type.isMarkedNullable

    // A star projection has a null type in kotlin.reflect, so requireNotNull throws
    // IllegalArgumentException for any star argument before any lookup happens.
    val typeArgs = type.arguments.map { projection ->
        requireNotNull(projection.type) {
            "Star projections in type arguments are not allowed, but had ${projection.type}"
        }
    }
    val cachedSerializer: serialization.KSerializer? = if (typeArgs.isEmpty()) {
        // For a type without arguments the cache is bypassed only when Platform.g(rawType) is true
        // and the module's b lookup finds something, letting the module's entry win over a cached
        // one.
        if (!serialization.Platform.g(rawType) || this.b(rawType, emptyList()) == null) {
            // Nullable and non-nullable types use separate caches (b and a), so the same class can
            // be cached twice.
            if (nullable) serialization.SerializerCaches.b.W0(rawType) else serialization.SerializerCaches.a.W0(rawType)
        } else {
            null
        }
    } else if (!(this as serialization.SerialModuleImpl).f) {
        // A ResultFailure from the cache is treated as a miss and the lookup continues below.
        val result = if (!nullable) serialization.SerializerCaches.c.X0(rawType, typeArgs) else serialization.SerializerCaches.d.X0(rawType, typeArgs)
        (if (result is results.ResultFailure) null else result) as serialization.KSerializer?
    } else {
        null
    }
    // A cached serializer is returned as it is, without the nullable wrapping applied at the end,
    // since the cache was already chosen by nullability.
    if (cachedSerializer != null) return cachedSerializer

    // Lookup order is built-in serializer, then the module's b entry, then a PolymorphicSerializer
    // when Platform.g(rawType) is true; otherwise null.
    val serializer: serialization.KSerializer? = if (typeArgs.isEmpty()) {
        serialization.Serializers.builtinSerializerOrNull(rawType)
            ?: this.b(rawType, emptyList())
            ?: if (serialization.Platform.g(rawType)) serialization.PolymorphicSerializer(rawType) else null
    } else {
        // A null from serializersForParameters ends the whole lookup with null; failOnMissing is
        // passed through unchanged.
        val argSerializers = serialization.Serializers.serializersForParameters(this, typeArgs, failOnMissing) ?: return null
        serialization.Serializers.parametrizedSerializerOrNull(rawType, argSerializers, serialization.ElementClassifier(6, typeArgs))
            ?: this.b(rawType, argSerializers)
            ?: if (serialization.Platform.g(rawType)) serialization.PolymorphicSerializer(rawType) else null
    }
    return if (serializer != null) {
        // Only serializers found in this second stage go through BuiltinSerializers.m for a
        // nullable type.
        if (nullable) serialization.BuiltinSerializers.m(serializer) else serializer
    } else {
        null
    }
}


/**
 * Works on the b() strings. Examples: "a.b.c" with prefix "a.b" gives "c" because the character
 * after the prefix is '.'; "a.bcd" with prefix "a.bc" stays unchanged because that character is
 * 'd'; equal names give FqName.c; a prefix whose d() is true leaves the receiver unchanged.
 */
fun names.FqName.removeFqNamePrefix(prefix: names.FqName): names.FqName =
    if (this == prefix || prefix.d() || b().startsWith(prefix.b()) && b()[prefix.b().length] == '.')
        if (prefix.d()) this
        else if (this == prefix) names.FqName.c
        else names.FqName(b().substring(prefix.b().length + 1))
    else this



/**
 * Passing false means static initializers do not run; a null receiver makes Class.forName use the
 * bootstrap loader. Only ClassNotFoundException is caught, so linkage errors still propagate.
 */
fun ClassLoader?.loadClassOrNull(fqName: String): Class<*>? =
    try { Class.forName(fqName, false, this) }
    catch (e: ClassNotFoundException) { null }


@JvmField
var appContext:Context? = null
@JvmField
var timestamp:Long  = 0
/**
 * Starts at -1 while timestamp starts at 0 and appContext at null.
 */
@JvmField
var cachedIndex = -1


/**
 * Unlike parseIntOrDefault, the default comes first. Float.parseFloat trims surrounding
 * whitespace, so " 2.5 " gives 2.5f, while the empty string throws and returns defaultValue.
 */
fun parseFloatOrDefault(defaultValue: Float, str: String?): Float {
    return try {
        // Null and a NumberFormatException fall back to the default, e.g. "abc" returns
        // defaultValue.
        str?.toFloat() ?: defaultValue
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        defaultValue
    }
}

/**
 * Integer.parseInt throws NumberFormatException for null, so null also gives defaultValue. It does
 * not trim, so " 12" gives the default, "+5" gives 5, and "2147483648" overflows and gives the
 * default.
 */
fun parseIntOrDefault(str: String?, defaultValue: Int): Int {
    return try {
        Integer.parseInt(str)
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        defaultValue
    }
}



/**
 * The comparison is exact apart from case, so " true" with a leading space gives defaultValue.
 */
fun parseBooleanOrDefault(str: String?, defaultValue: Boolean): Boolean {
    return try {
        // "true" and "false" in any letter case give their value. Null, "yes" and "1" all give
        // defaultValue.
        if ("true".equals(str, true) || "false".equals(str, true)) java.lang.Boolean.parseBoolean(str) else defaultValue
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        defaultValue
    }
}

@Suppress("SameParameterValue")
fun evaluateTemplate(template: String?, data: JSONObject?): String? {
    // A null or empty template or a null data object returns the template unchanged without any
    // parsing.
    if (TextUtils.isEmpty(template) || data == null) {
        return template
    }
    return try {
        if (template.isNullOrEmpty()) return template
        val start = "\${"
        val end = "}"
        // Only a template that is entirely one ${...} expression is evaluated; "x ${a}" is
        // returned as plain text.
        if (template!!.startsWith(start) && template.endsWith(end)) {
            // Without expression.ExpressionSupport.e().f the template is returned unevaluated.
            if (expression.ExpressionSupport.e().f == null) return template
            // Strips two leading and one trailing character, e.g. "${foo}" of length 6 becomes
            // substring(2, 5), which is "foo".
            val cleanTemplate = template.substring(start.length, template.length - end.length)
            val parser = expression.CompiledExpression(cleanTemplate)
            val context = HashMap<String, Any>()
            // The data object is reachable by the expression only under the single context key
            // "default_key".
            context["default_key"] = data as Any
            var result = parser.b.u(context)
            if (result !is String) {
                result = if (result is expression.BridgedResult) {
                    val wrapper = result as expression.BridgedResult
                    // When EngineHelper.I returns null, the safe call yields null and toString()
                    // turns it into the text "null" rather than failing.
                    val bridge = expression.EngineHelper.I(wrapper.a)
                    bridge?.B(null, wrapper.b).toString()
                } else {
                    result.toString()
                }
            }
            result as String
        } else {
            template.toString()
        }
    } catch (e: Throwable) { // 捕获所有异常与错误
        e.printStackTrace()
        // 提供默认值，防止崩溃
        template
    }
}



//解析带有动画的视图
fun parseComposition(reader: JsonReader): LottieComposition {
    // The scale only affects the bounds Rect built at the end, e.g. w 200 and h 100 with scale 2.5
    // give Rect(0, 0, 500, 250), truncated by toInt().
    val scale = lottie.Utils.a()

    // 创建一个用于存储图层的数组
    val layers = LongSparseArray<lottie.Layer>()

    // 创建一个用于存储图层的列表
    val layerModels = ArrayList<lottie.Layer>()

    // 创建一个用于存储预合成的Map
    val precomps = HashMap<String?, ArrayList<lottie.Layer>>()

    // 创建一个用于存储图像的Map
    val images = HashMap<String?, lottie.LottieImageAsset>()

    // 创建一个用于存储字体的Map
    val fonts = HashMap<String?, lottie.Font>()

    // 创建一个用于存储标记的列表
    val markers = ArrayList<lottie.Marker>()

    // 创建一个用于存储字符的集合
    val chars = SparseArray<lottie.FontCharacter>()

    // These three holders are created and attached to the composition even when their keys are
    // absent, so those fields are set by this function in every successful parse.
    val timer = LottieTimer()

    val globalConfig = lottie.GlobalConfig()
    val globalEvent = lottie.GlobalEvent()

    // 创建一个用于存储Lottie动画模型的对象
    val composition = LottieComposition()

    // 开始读取Json数据
    reader.beginObject()

    // Each value stays 0 if its key is missing; keys may appear in any order because everything is
    // assembled after the loop.
    var startFrame:Float = 0f
    var endFrame:Float = 0f
    var frameRate:Float = 0f
    var json_url:String? = null
    var imageHeight:Int = 0
    var imageWidth:Int = 0
    // 循环读取Json数据
    while (reader.hasNext()) {
        // 读取Json数据中的名字
        when (reader.nextName()) {
            // 如果名字为"assets"，则开始读取预合成
            "assets" -> {
                reader.beginArray()
                // Inside this loop the local layers list shadows the outer layers sparse array, so
                // layers here always means the asset's own list.
                while (reader.hasNext()) {
                    // 创建一个用于存储图层的列表
                    val layers = ArrayList<lottie.Layer>()

                    // 创建一个用于存储图层的数组
                    val layersMap = LongSparseArray<lottie.Layer>()
                    reader.beginObject()
                    var id: String? = null
                    var width: Int = 0
                    var height: Int = 0
                    var imageFileName: String? = null
                    var relativeFolder: String? = null
                    var rel: String? = null
                    var textAlignMent: ArrayList<lottie.TextAlignmentOption>? = null
                    var oldLayerId: String? = null
                    var crop: Array<IntArray>? = null
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "id" -> id = reader.nextString()
                            "layers" -> {
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    // 解析图层
                                    val layer = lottie.LayerParser.parse(reader, composition)
                                    layersMap.put(layer.d, layer)
                                    layers.add(layer)
                                }
                                reader.endArray()
                            }
                            "w" -> width = reader.nextInt()
                            "h" -> height = reader.nextInt()
                            "p" -> imageFileName = reader.nextString()
                            "u" -> relativeFolder = reader.nextString()
                            "el" -> oldLayerId = reader.nextString()
                            "tc" -> {
                                reader.beginArray()
                                // On any exception the collected alignment options are discarded
                                // and the field becomes null, and the error is only printed.
                                try {
                                    textAlignMent = ArrayList()
                                    while (reader.hasNext()) {
                                        val option = lottie.TextAlignmentOption()
                                        reader.beginObject()
                                        while (reader.hasNext()) {
                                            when (reader.nextName()) {
                                                "l" -> option.a = reader.nextInt()
                                                "c" -> option.c = reader.nextString()
                                                "f" -> option.d = reader.nextString()
                                                "le" -> option.b = reader.nextInt()
                                                "s" -> option.e = reader.nextInt()
                                                "bs" -> option.f = reader.nextInt()
                                                else -> reader.skipValue()
                                            }
                                        }
                                        reader.endObject()
                                        textAlignMent.add(option)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    textAlignMent = null
                                }
                                reader.endArray()

                            }
                            "rel" -> rel = reader.nextString()
                            "inel" -> {
                                // Defaults to one pair of -1 values and reads only the first inner
                                // array, up to two ints. Examples: [[10,20]] gives [[10,20]],
                                // [[5]] gives [[5,-1]] and [] gives [[-1,-1]].
                                crop = arrayOf(intArrayOf(-1, -1))
                                reader.beginArray()
                                if (reader.hasNext()) {
                                    reader.beginArray()
                                    var i2 = 0
                                    while (i2 < 2) {
                                        if (reader.hasNext()) {
                                            crop!![0][i2] = reader.nextInt()
                                        }
                                        i2++
                                    }
                                    reader.endArray()
                                }
                                reader.endArray()
                            }
                            else -> reader.skipValue()
                        }
                    }
                    reader.endObject()
                    // An asset with "p" becomes an image keyed by id; any other becomes a
                    // precomposition list keyed by id. A null id is a valid key, and a repeated id
                    // replaces the earlier entry.
                    if (imageFileName != null) {
                        val image = lottie.LottieImageAsset(width, height, id, imageFileName, relativeFolder, rel, textAlignMent, oldLayerId, crop)
                        images[id] = image
                    } else {
                        precomps[id] = layers
                    }
                }
                reader.endArray()
            }

            // 如果名字为"layers"，则开始读取图层
            "layers" -> {
                reader.beginArray()
                var imageCount = 0
                while (reader.hasNext()) {
                    val layer = lottie.LayerParser.parse(reader, composition)
                    // 检查图层是否为图像图层
                    if (layer.e == 3) {
                        imageCount++
                    }

                    // 将图层添加到图层列表中
                    layerModels.add(layer)

                    // 将图层添加到图层数组中
                    layers.put(layer.d, layer)

                    // 检查图像数量是否大于4，如果是，则抛出警告
                    if (imageCount > 4) {
                        // Once the count reaches 5 the warning is logged for every following
                        // layer, not just once, since the check runs after each layer.
                        lottie.Logger.warning("You have $imageCount images. Lottie should primarily be used with shapes. If you are using Adobe Illustrator, convert the Illustrator layers to shape layers.")
                    }
                }
                // 结束读取图层
                reader.endArray()

            }
            "globalEvent" -> {

                // A failure here is printed and the loop moves on to the next top-level key.
                try {
                    reader.beginObject()
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "el" -> {
                                globalEvent.a = reader.nextString().toString()
                            }
                            "inel" -> {
                                // Same pair layout and defaults as the asset "inel" field, stored
                                // in globalEvent.b.
                                globalEvent.b = arrayOf<IntArray?>(intArrayOf(-1, -1))
                                reader.beginArray()
                                if (reader.hasNext()) {
                                    reader.beginArray()
                                    var i2 = 0
                                    while (i2 < 2) {
                                        if (reader.hasNext()) {
                                            globalEvent.b!![0]!![i2] = reader.nextInt()
                                        }
                                        i2++
                                    }
                                    reader.endArray()
                                }
                                reader.endArray()
                            }
                            else -> reader.skipValue()
                        }
                    }
                    reader.endObject()
                }
                catch (jsonException:Exception){
                    jsonException.printStackTrace()
                }

            }
            "gc" ->{
                try {
                    reader.beginObject()
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "se" -> globalConfig.a = reader.nextInt()
                            "be"-> globalConfig.b = parseLottieBack(reader)
                            "ee" -> globalConfig.c = parseLottieBack(reader)
                            else -> reader.skipValue()
                        }
                    }
                    reader.endObject()
                }catch (jsonException:Exception){
                    jsonException.printStackTrace()
                }

            }
            "ip" -> startFrame = reader.nextDouble().toFloat() // 读取"ip"字段，表示动画开始的帧数
            "op" -> endFrame = reader.nextDouble().toFloat() - 0.01f // 读取"op"字段，表示动画结束的帧数，并减去0.01f
            "fr" -> frameRate = reader.nextDouble().toFloat() // 读取"fr"字段，表示动画播放的帧率
            "dl" -> json_url = reader.nextString() // 读取"dl"字段
            "v" -> {
                // The version needs at least three numeric dot-separated parts; "5.7" throws
                // ArrayIndexOutOfBoundsException and "5.x.1" throws NumberFormatException, neither
                // caught here. Example: "4.3.9" fails the check because minor 3 is below 4, while
                // "4.4.0" passes.
                val versions = reader.nextString().split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray() // 读取"v"字段，表示动画的版本号，并将其分割为字符串数组
                val major = Integer.parseInt(versions[0]) // 获取动画的版本号的主版本号
                val minor = Integer.parseInt(versions[1]) // 获取动画的版本号的次版本号
                val patch = Integer.parseInt(versions[2]) // 获取动画的版本号的修订版本号
                if (major < 4 || major <= 4 && (minor < 4 || minor <= 4 && patch < 0)) { // 判断版本号是否大于等于4.4.0
                    // The message goes to composition.b and parsing carries on with the next key.
                    composition.b("Lottie only supports bodymovin >= 4.4.0")
                }
            }
            "w" -> imageWidth = reader.nextInt()
            "h" -> imageHeight = reader.nextInt()
            "chars" -> {
                reader.beginArray()
                while (reader.hasNext()) {
                    val shapes = ArrayList<lottie.ShapeGroup>()
                    var w:Double = 0.0
                    var style:String? = null
                    var fFamily:String? = null
                    var ch:Char = '\u0000'
                    reader.beginObject()
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "data" -> {
                                reader.beginObject()
                                while (reader.hasNext()) {
                                    when (reader.nextName()) {
                                        "shapes" -> {
                                            reader.beginArray()
                                            while (reader.hasNext()) {
                                                // The cast throws ClassCastException if ShapeParser
                                                // returns anything but a ShapeGroup.
                                                shapes.add(lottie.ShapeParser.parse(reader, composition) as lottie.ShapeGroup)
                                            }
                                            reader.endArray()
                                        }
                                        else -> reader.skipValue()
                                    }
                                }
                                reader.endObject()
                            }
                            "w" -> {
                                w = reader.nextDouble()
                            }
                            "ch" -> {
                                // An empty "ch" string throws StringIndexOutOfBoundsException;
                                // otherwise only the first character is kept.
                                ch = reader.nextString().get(0)
                            }
                            "style" -> {
                                style = reader.nextString()
                            }
                            "fFamily" -> {
                                fFamily = reader.nextString()
                            }
                            "size" -> {
                                // The size is read only to advance the cursor; its value is
                                // dropped.
                                reader.nextDouble()
                            }
                            else -> reader.skipValue()
                        }
                    }
                    reader.endObject()
                    val character = lottie.FontCharacter(shapes, ch, w, style, fFamily)
                    // Keyed by FontCharacter.hashCode(), so two characters with equal hash codes
                    // replace each other.
                    chars.put(character.hashCode(), character)
                }
                reader.endArray()
            }
            "fonts" -> {
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "list" -> {
                            reader.beginArray()
                            while (reader.hasNext()) {
                                var fStyle:String? = null
                                var fFamily:String? = null
                                var fName:String? = null
                                reader.beginObject()
                                while (reader.hasNext()) {
                                    when (reader.nextName()) {
                                        "fStyle" -> fStyle = reader.nextString()
                                        "fName" -> fName = reader.nextString()
                                        "fFamily" -> fFamily = reader.nextString()
                                        "ascent" -> reader.nextDouble()
                                        else -> reader.skipValue()
                                    }
                                }
                                reader.endObject()

                                val font = lottie.Font(fFamily, fName, fStyle)
                                // Keyed by fName; a missing name gives a null key and a repeated
                                // name replaces the earlier font.
                                fonts[fName] = font
                            }
                            reader.endArray()
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
            }
            "timer" -> {
                try {
                    reader.beginObject()
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "at" -> {
                                timer.d = reader.nextString()
                            }
                            "id" -> {
                                timer.b = reader.nextString()
                            }
                            "ke" -> {
                                timer.a = reader.nextInt()
                            }
                            "tl" -> {
                                timer.c = reader.nextString()
                            }
                            "el" -> {
                                timer.e = reader.nextString()
                            }
                            "inel" -> {

                                // Unlike the nested asset and globalEvent forms, this is one flat
                                // array of up to two ints: [3,7] gives [3,7] and [] keeps [-1,-1].
                                timer.f = intArrayOf(-1,-1)
                                reader.beginArray()
                                var inel1 = 0
                                while (inel1 < 2) {
                                    if (reader.hasNext()) {
                                        (timer.f as IntArray)[inel1] = reader.nextInt()
                                    }
                                    inel1++
                                }
                                reader.endArray()

                            }
                            else -> reader.skipValue()
                        }
                    }
                    reader.endObject()
                }catch (e:Exception){
                    e.printStackTrace()
                }


            }

            "markers" -> {
                reader.beginArray()
                while (reader.hasNext()) {

                    var comment  : String? = null
                    var time = 0f
                    var duration = 0f
                    reader.beginObject()
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "cm" -> comment = reader.nextString()
                            "tm" -> time = reader.nextDouble().toFloat()
                            "dr" -> duration = reader.nextDouble().toFloat()
                            else -> reader.skipValue()
                        }
                    }
                    reader.endObject()
                    // Missing "cm" leaves the comment null, and missing "tm" or "dr" leave 0.
                    val marker = lottie.Marker(comment, time, duration)
                    markers.add(marker)
                }
                reader.endArray()

            }
            else -> reader.skipValue()
        }

    }

    //结束读取Json数据
    reader.endObject()

    // 此处构建部分数据
    composition.j = Rect(0, 0, (imageWidth * scale).toInt(), (imageHeight * scale).toInt())
    // Frame values keep 0 when "ip", "op" or "fr" were absent, so a file without them yields a
    // zero-length range.
    composition.k = startFrame
    composition.l = endFrame
    composition.m = frameRate
    // The list keeps every top-level layer in file order, while the sparse array below is keyed by
    // layer.d, so a repeated d keeps only the last layer there but both in the list.
    composition.i = layerModels
    composition.h = layers
    composition.c = precomps
    composition.d = images
    composition.g = chars
    composition.e = fonts
    composition.f = markers
    composition.o = timer
    composition.p = json_url
    composition.q = globalConfig
    composition.r = globalEvent

    // 返回动画
    return composition

}




/**
 * The key is "android_" + aid + "_" + userId + "_" + crash_time + "_" + id, where id contributes
 * its toString(), not id.c. Example: aid "1234", user "42", crash_time 1700 gives
 * "android_1234_42_1700_" followed by id's text.
 */
fun addUniqueKey(message: crash.CrashMessage, iChatInfo: crash.ChatInfo, id: crash.DeviceId) {
    // A non-null message.d that is not a JSONObject makes this cast throw ClassCastException.
    val data = message.d as JSONObject?
    if (data != null) {
        // optLong returns 0 when "crash_time" is missing or not numeric, which fails the check
        // below and skips the key.
        val crashTime = data.optLong("crash_time")
        val paramsProvider = crash.CrashGlobals.c
        val aid = paramsProvider?.m()?.get("aid") as? String
        var crashAid = 0
        if (!TextUtils.isEmpty(aid)) {
            try {
                // A non-numeric aid leaves crashAid at 0, so the key is not written.
                crashAid = aid!!.toInt()
            } catch (nfe: NumberFormatException) {
                val context: Context? = crash.CrashGlobals.a
            }
        }
        val userId = crash.CrashGlobals.a().J()
        // All checks must hold: positive crash time, positive aid, a user id that is neither empty
        // nor "0", and a non-empty id.c.
        if (crashTime > 0 && (crashAid > 0) && !TextUtils.isEmpty(userId) && "0" != userId && !TextUtils.isEmpty(id.c)) { //检测有效性
            try {
                val uniqueKey = "android_" + crashAid + "_" + userId + "_" + crashTime + "_" + id
                val chatInfo = iChatInfo.b_3
                // With a null chat info nothing is stored and no error is raised.
                chatInfo?.put("unique_key", uniqueKey)
            } catch (exception: JSONException) {
                exception.printStackTrace()
            }
        }
    }
}
