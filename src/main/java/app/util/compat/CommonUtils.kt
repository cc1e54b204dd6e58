/*
 * Gathers static helpers behind an abstract scanner base. findAll drives subclass rules over text,
 * and the companion adds unrelated groups: one-time app start-up with a chained uncaught-exception
 * handler, stack-trace rendering, byte-string trie building, linear-light color blending, protocol
 * parsing, and descriptor and reflection lookups. buildOptions sorts and prunes its strings before
 * writeTrie, which relies on that order and recurses into child buffers. stackTraceToString hands
 * some traces to printStackTraceTo, whose printCauseChain recursion shares an identity set to stop
 * at cycles. The collectOverridden wrappers funnel into collectOverriddenGroup and report nulls
 * through reportNull, whose index picks the message. The companion's one mutable field,
 * initialized, is read and set by initialize under the companion's lock.
 */
package app.util.compat

import android.app.Application
import android.content.Context

import descriptors.NamedDescriptor
import descriptors.JavaMethodDescriptor
import descriptors.ValueParameterDescriptor
import descriptors.ConstructorDescriptor

import config.ConfigManager

import crash.CrashHandler

import bytes.ByteString
import bytes.Options

import builtins.SpecialGenericSignatures

import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.util.AbstractCollection
import java.util.ArrayDeque
import java.util.Collections
import java.util.Deque
import java.util.IdentityHashMap

import kotlin.math.pow
import kotlin.reflect.KCallable
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty

import monitor.ReportListener

import types.SimpleType
import types.TypeConstructor
import types.TypeConstructorSubstitution
import types.TypeProjectionBase
import types.TypeSubstitutor
import types.KotlinType
import types.TypeUtils

import org.json.JSONObject

import reflect.model.PropertyContainer
import reflect.model.TypedDescriptor
import reflect.model.CallableContainer

import types.SubtypePathNode

import reflectjvm.UtilKt

import descriptors.PropertyAccessorDescriptor
import descriptors.PropertyDescriptor

import descriptors.Annotations

import descriptors.ClassDescriptor
import lexer.TokenizerChain
import names.Name
import okhttp3.Protocol
import okio.Buffer

/**
 * Subclasses are the scanning rules: findAll hands its rule list to TokenizerChain as a
 * List<CommonUtils>, so each entry is expected to be a subclass implementing scanNext. Everything
 * else lives in the companion and needs no instance.
 */
abstract class CommonUtils {

    /** Tokenizes text by running the chain of scanners in rules from each index; tokens in source order. */
    open fun findAll(text: String, rules: List<*>): List<*> {
        // Tokens accumulate in one deque shared across every step. A fresh TokenizerChain starting
        // at rule 0 is built for each position, and its next call returns the index where scanning
        // resumes. Empty text skips the loop and returns an empty list.
        val tokens = ArrayDeque<Any>()
        var index = 0
        while (index < text.length) {
            @Suppress("UNCHECKED_CAST")
            val next = TokenizerChain(rules as List<CommonUtils>, 0).next(text, index, tokens)
            // A step that returns its starting index made no progress, so the loop would never
            // end. It throws with the rest of the text instead: if nothing advances at index 2 of
            // "ab#", the message is "Unrecognized: #".
            if (next == index) throw IllegalArgumentException("Unrecognized: " + text.substring(index))
            index = next
        }
        // reversed() yields a new list that runs backwards through the deque's iteration order;
        // the deque itself is left as filled.
        return tokens.reversed()
    }

    /**
     * Per-rule step supplied by subclasses: it receives the text, the current index, the shared
     * token deque and the chain driving it, and returns an index.
     */
    abstract fun scanNext(text: String, index: Int, result: Deque<*>, listener: TokenizerChain): Int

    companion object {

        @JvmField
        var initialized = false

        /**
         * Runs once per process under the companion's lock. It records the start time, the
         * application context and an animation manager holding config, and initializes
         * ConfigManager. It then optionally installs the crash handler and posts InitTask carrying
         * analyze. A second call, even with other flags, returns at the first check and changes
         * nothing.
         */
        @JvmStatic
        @Synchronized
        fun initialize(ctx: Context?, config: InitConfig?, crash: Boolean, report: Boolean, analyze: Boolean) {
            if (initialized) return
            if (ctx == null) throw IllegalArgumentException("context must be not null.")

            // An Application context is kept as is; any other context is replaced by its
            // applicationContext before being stored in AppState.
            val app = if (ctx is Application) ctx else ctx.applicationContext
            AppState.startTime = System.currentTimeMillis()
            AppState.context = app
            AppState.animationManager = com.zk.adengine.lk_animation.AnimationManager(8, false).apply {
                host = app
                options = config
            }
            ConfigManager.init(app)

            // report alone still installs the handler but attaches no listener; only crash adds a
            // ReportListener.
            if (crash || report) {
                // An existing CrashHandler.instance is reused, so the handler is built and
                // registered with Thread at most once here.
                if (CrashHandler.instance == null) {
                    val newHandler = CrashHandler()
                    val handlers = HashSet<Thread.UncaughtExceptionHandler>()
                    newHandler.handlers = handlers
                    newHandler.lastCrashTime = -1L
                    val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                    // Installs the new handler as the process default and chains the one it
                    // replaced. The prior default fills previousHandler when that slot is empty;
                    // otherwise it is added to handlers. If the current default is already this
                    // object, the install is skipped.
                    if (defaultHandler !== newHandler) {
                        Thread.setDefaultUncaughtExceptionHandler(newHandler)
                        if (newHandler.previousHandler == null) {
                            newHandler.previousHandler = defaultHandler
                        } else {
                            handlers.add(defaultHandler)
                        }
                    }
                    CrashHandler.instance = newHandler
                }
                val handler = CrashHandler.instance
                if (crash) {
                    // The listener gets the application context, the same one AppState stores, not
                    // the caller's context.
                    val listener = ReportListener()
                    listener.context = app
                    handler.listener = listener
                }
            }

            // The flag is set before the task is posted. A later call therefore returns early even
            // if InitTask has not run yet.
            initialized = true
            expression.EngineHelper.g().post(InitTask(app, 0, analyze))
        }

        /**
         * Renders a throwable and its causes into a string. It first walks the cause chain: any
         * StackOverflowError in it switches to printStackTraceTo, which caps frames per throwable
         * and stops at cycles. Otherwise the JDK's printStackTrace writes the whole trace.
         */
        @JvmStatic
        fun stackTraceToString(throwable: Throwable?): String {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            var printed = false
            var cause: Throwable? = throwable
            var chainLength = 0
            try {
                while (cause != null) {
                    if (cause is StackOverflowError) {
                        printStackTraceTo(throwable, pw)
                        printed = true
                        break
                    }
                    // Once the walk has followed 21 links without ending, it stops looking and
                    // falls back to printStackTrace, which bounds the walk for very long or
                    // looping chains.
                    if (chainLength > 20) {
                        throwable!!.printStackTrace(pw)
                        printed = true
                        break
                    }
                    cause = cause.cause
                    chainLength++
                }
                // A null throwable skips the loop and fails at !!. That NullPointerException, like
                // any Exception while printing, is caught and turns into an empty string. The
                // writer is closed in every case.
                if (!printed) throwable!!.printStackTrace(pw)
                return sw.toString()
            } catch (e: Exception) {
                return ""
            } finally {
                pw.close()
            }
        }

        /**
         * Writes the root throwable's line and up to 257 of its frames to ctx.O, then its
         * suppressed throwables and cause through printCauseChain. Each of those elides frames
         * shared with the stack of the throwable that holds it. Null input writes nothing.
         */
        @JvmStatic
        fun printStackTraceTo(throwable: Throwable?, printer: PrintWriter) {
            if (throwable == null) return
            val ctx = com.vivoad.d(16, printer)
            // The set is identity-based, so distinct throwables that compare equal are still
            // printed separately. Seeding it with the root lets a cause that points back to the
            // root be reported as circular instead of recursing forever.
            val visited: MutableSet<Throwable> = Collections.newSetFromMap(IdentityHashMap())
            visited.add(throwable)
            // Holding the printer's monitor for the whole trace keeps its lines contiguous
            // relative to other writers that synchronize on the same object.
            synchronized(printer) {
                ctx.O(throwable)
                val stack: Array<StackTraceElement> = throwable.stackTrace
                var index = 0
                val maxStack = 256
                // The check runs before printing, so frames at indexes 0 through 256 appear. A
                // 300-frame stack prints 257 "at" lines and then "... skip 43 lines".
                for (element in stack) {
                    if (index > maxStack) {
                        ctx.O("\t... skip ${stack.size - index} lines")
                        break
                    }
                    ctx.O("\tat $element")
                    index++
                }
                // Suppressed throwables come before the cause and get one extra tab of indent;
                // both compare against this throwable's full stack.
                for (suppressed in throwable.suppressed) {
                    printCauseChain(suppressed, ctx, stack, "Suppressed: ", "\t", visited)
                }
                throwable.cause?.let { printCauseChain(it, ctx, stack, "Caused by: ", "", visited) }
            }
        }

        /**
         * Prints one nested throwable with prefix and indent, then recurses into its own
         * suppressed throwables (one more tab) and its cause (same indent). Each recursive call
         * passes this throwable's stack as the parent. The shared visited set makes each throwable
         * print once per call tree.
         */
        @JvmStatic
        fun printCauseChain(
            throwable: Throwable,
            ctx: com.vivoad.d,
            parentStack: Array<StackTraceElement>,
            prefix: String,
            indent: String,
            visited: MutableSet<Throwable>
        ) {
            // A throwable already printed anywhere in this trace gets a marker line instead of its
            // frames, which ends cycles in cause or suppressed links.
            if (visited.contains(throwable)) {
                ctx.O("\t[CIRCULAR REFERENCE:$throwable]")
                return
            }
            visited.add(throwable)
            val stack: Array<StackTraceElement> = throwable.stackTrace
            val maxStack = 256
            // Both stacks are capped at 256 frames and compared backwards from their capped ends.
            // Example: take a 10-frame stack whose last 5 frames equal the last 5 of an 8-frame
            // parent stack. The loop stops with currentIndex 4, so frames 0 to 4 print and
            // commonFrames is 10 - 5 = 5, shown as "... 5 more".
            val start = minOf(stack.size, maxStack)
            val parentStart = minOf(parentStack.size, maxStack)
            var currentIndex = start - 1
            var parentIndex = parentStart - 1
            while (currentIndex >= 0 && parentIndex >= 0 && stack[currentIndex] == parentStack[parentIndex]) {
                currentIndex--
                parentIndex--
            }
            val commonFrames = start - (currentIndex + 1)
            ctx.O("$indent$prefix$throwable")
            // A currentIndex of -1 (every capped frame shared) makes this range empty, so only the
            // header and the "more" line appear.
            for (index in 0..currentIndex) {
                ctx.O("${indent}\tat ${stack[index]}")
            }
            // Frames beyond the 256 cap are counted, not printed.
            if (start < stack.size) {
                ctx.O("\t... skip ${stack.size - start} lines")
            }
            if (commonFrames != 0) {
                ctx.O("${indent}\t... $commonFrames more")
            }
            for (suppressed in throwable.suppressed) {
                printCauseChain(suppressed, ctx, stack, "Suppressed: ", "$indent\t", visited)
            }
            throwable.cause?.let { printCauseChain(it, ctx, stack, "Caused by: ", indent, visited) }
        }

        // Reports a null argument (or null result for index 18) of the override resolution helpers.
        @JvmStatic
        fun reportNull(index: Int): Nothing {
            // The index picks the parameter name, the method name and the exception type. Example:
            // 13 throws IllegalArgumentException with "Argument for @NotNull parameter
            // 'membersFromSupertypes' of
            // kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils.resolveOverrides
            // must not be null". Index 18 fills only two slots and throws IllegalStateException
            // about the return value.
            val format = if (index != 18) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            val args = arrayOfNulls<Any>(if (index != 18) 3 else 2)
            args[0] = when (index) {
                1, 7, 13 -> "membersFromSupertypes"
                2, 8, 14 -> "membersFromCurrent"
                3, 9, 15 -> "classDescriptor"
                4, 10, 16 -> "errorReporter"
                5, 11, 17 -> "overridingUtil"
                18 -> "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
                20 -> "annotationClass"
                else -> "name"
            }
            if (index != 18) {
                args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
            } else {
                args[1] = "resolveOverrides"
            }
            // Index 0 and every other index not listed here fall to the else branch, naming
            // resolveOverridesForNonStaticMembers. Index 18 leaves the array at two entries
            // because its format has only two placeholders.
            when (index) {
                in 6..11 -> args[2] = "resolveOverridesForStaticMembers"
                in 12..17 -> args[2] = "resolveOverrides"
                18 -> {}
                19, 20 -> args[2] = "getAnnotationParameterByName"
                else -> args[2] = "resolveOverridesForNonStaticMembers"
            }
            val message = String.format(format, *args)
            throw if (index != 18) IllegalArgumentException(message) else IllegalStateException(message)
        }

        /**
         * With isBoxed false the argument is returned untouched, whatever its type. With isBoxed
         * true it must be a types.JvmType, or the cast throws ClassCastException. A
         * JvmPrimitiveType whose i is non-null is swapped for the JvmObjectType built from that
         * value through JvmClassName.c; every other JvmType comes back unchanged.
         */
        @JvmStatic
        fun map(possiblyPrimitiveType: Any, isBoxed: Boolean): Any {
            var type = possiblyPrimitiveType
            if (isBoxed) {
                type = type as types.JvmType
                if (type is types.JvmPrimitiveType) {
                    val fqName = type.i
                    if (fqName != null) {
                        type = types.JvmObjectType.d(names.JvmClassName.c(fqName.e()).e())
                    }
                }
            }
            return type
        }

        /**
         * m() runs and e is set to true on value before the size check, so the passed builder is
         * changed even when the shared instance is returned.
         */
        @JvmStatic
        fun finishBuilder(value: collections.ListBuilder): collections.ListBuilder {
            value.m()
            value.e = true
            // When d is not positive the shared collections.ListBuilder.f is returned instead of value.
            return if (value.d > 0) value else collections.ListBuilder.f
        }

        // Writes the trie node for byteStrings[fromIndex until toIndex], starting at byteStringOffset.
        @JvmStatic
        fun writeTrie(
            nodeOffset: Long,
            node: Buffer,
            byteStringOffset: Int,
            byteStrings: ArrayList<ByteString>,
            fromIndex: Int,
            toIndex: Int,
            indexes: ArrayList<Int>
        ) {
            // Preconditions: byteStrings[fromIndex until toIndex] is sorted and non-empty, and
            // every entry is at least byteStringOffset long; require throws
            // IllegalArgumentException otherwise. Nodes are written as 32-bit ints, and every
            // offset counts ints from the trie's start. A select node is count, prefixIndex, count
            // bytes, then count targets. A scan node is -prefixLength, prefixIndex, the prefix
            // bytes, then one target. A target of 0 or more is an entry of indexes; a negative
            // target is minus a child node's offset.
            var from = fromIndex
            require(from < toIndex)
            for (index in from until toIndex) {
                require(byteStrings[index].size() >= byteStringOffset)
            }

            var first = byteStrings[from]
            val last = byteStrings[toIndex - 1]
            var prefixIndex = -1
            // An entry that ends exactly at this offset is the range's prefix, and sorting puts it
            // first. Its caller index goes into the node's prefixIndex and it leaves the range, so
            // first moves to the next entry. A prefixIndex of -1 means no entry ends here.
            if (byteStringOffset == first.size()) {
                prefixIndex = indexes[from]
                from++
                first = byteStrings[from]
            }

            // The range is sorted, so equal bytes at this offset are contiguous. Comparing only
            // the first and last entries therefore tells whether all share that byte: different
            // bytes need a select node, a shared byte a scan node.
            if (first.getByte(byteStringOffset) != last.getByte(byteStringOffset)) {
                // Counts distinct bytes by counting changes between neighbours; for example, next
                // bytes a, a, b, c give 3 choices.
                var selectChoiceCount = 1
                for (index in from + 1 until toIndex) {
                    if (byteStrings[index - 1].getByte(byteStringOffset) != byteStrings[index].getByte(byteStringOffset)) {
                        selectChoiceCount++
                    }
                }

                // The select node takes 2 header ints plus one byte and one target per choice, so
                // children start right after it; with 3 choices that is 2 + 3 * 2 = 8 ints past
                // this node's start. node.size counts bytes, hence the division by 4.
                val childNodesOffset = node.size / 4L + nodeOffset + 2 + selectChoiceCount * 2
                node.writeInt(selectChoiceCount)
                node.writeInt(prefixIndex)

                // Choice bytes are written in ascending order, one per run, as unsigned values
                // 0..255.
                for (index in from until toIndex) {
                    val rangeByte = byteStrings[index].getByte(byteStringOffset)
                    if (index == from || rangeByte != byteStrings[index - 1].getByte(byteStringOffset)) {
                        node.writeInt(rangeByte.toInt() and 0xff)
                    }
                }

                val childNodes = Buffer()
                var rangeStart = from
                // Each run of entries sharing this byte gets one target, written in the same order
                // as the choice bytes above.
                while (rangeStart < toIndex) {
                    val rangeByte = byteStrings[rangeStart].getByte(byteStringOffset)
                    var rangeEnd = rangeStart + 1
                    while (rangeEnd < toIndex && rangeByte == byteStrings[rangeEnd].getByte(byteStringOffset)) {
                        rangeEnd++
                    }

                    // A run of one entry whose string ends right after this byte needs no child:
                    // its caller index is the target.
                    if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings[rangeStart].size()) {
                        node.writeInt(indexes[rangeStart])
                    } else {
                        // Otherwise the child goes into the separate childNodes buffer. Its target
                        // is minus its absolute offset: the child area's start plus what earlier
                        // siblings already used. The recursive call gets childNodesOffset as its
                        // base, so its own offsets stay absolute.
                        node.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                        writeTrie(childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, rangeStart, rangeEnd, indexes)
                    }
                    rangeStart = rangeEnd
                }
                // Children are appended only after all targets, which matches the childNodesOffset
                // computed before the header.
                node.writeAll(childNodes)
            } else {
                // The common prefix is bounded by the shorter of the two strings so getByte(i) is never
                // read past its end.
                val limit = minOf(first.size(), last.size())
                // Counts the bytes that first and last share from the offset onward; sorted order
                // makes them shared by every entry in between too.
                var prefixLength = 0

                for (i in byteStringOffset until limit) {
                    if (first.getByte(i) == last.getByte(i)) {
                        prefixLength++
                    } else {
                        break
                    }
                }

                // Example: "abc" and "abd" at offset 0 in an empty buffer share 2 bytes, so the
                // child starts at 0 + 0 + 2 + 2 + 1 = 5. This node is -2, -1, the bytes a and b,
                // then -5. The child at 5 is a select node: 2, -1, the bytes c and d, then leaf
                // targets 0 and 1, making 11 ints in all.
                val childNodesOffset = node.size / 4L + nodeOffset + 2 + prefixLength + 1L
                node.writeInt(-prefixLength)
                node.writeInt(prefixIndex)
                val end = byteStringOffset + prefixLength
                for (i in byteStringOffset until end) {
                    node.writeInt(first.getByte(i).toInt() and 0xff)
                }

                // With a single entry left, the prefix must reach that entry's end, which check
                // asserts; its caller index is then the target.
                if (from + 1 == toIndex) {
                    check(end == byteStrings[from].size())
                    node.writeInt(indexes[from])
                } else {
                    val childNodes = Buffer()
                    // childNodes is still empty here, so the target is just -childNodesOffset: the
                    // child begins right after this node.
                    node.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                    writeTrie(childNodesOffset, childNodes, end, byteStrings, from, toIndex, indexes)
                    node.writeAll(childNodes)
                }
            }
        }

        @JvmStatic
        fun createDefault(): collections.ListBuilder {
            return collections.ListBuilder(10)
        }

        /**
         * Standard sRGB decoding of one channel in 0..1 to linear light: a straight segment up to
         * 0.04045 and the 2.4 power curve above it.
         */
        @JvmStatic
        fun srgbToLinear(value: Float): Float {
            return if (value <= 0.04045f) {
                value / 12.92f
            } else {
                ((value + 0.055f) / 1.055f).pow(2.4f)
            }
        }

        /**
         * Linear search that returns the first annotation whose b() equals fqName, or null when
         * none does.
         */
        @JvmStatic
        fun findAnnotation(descriptor: Annotations, fqName: names.FqName): descriptors.AnnotationDescriptor? {
            return descriptor.firstOrNull { it.b() == fqName }
        }

        /**
         * Matches exact lower-case identifiers only. Any other text, including a differently cased
         * one, throws IOException rather than returning a default.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parseProtocol(protocol: String): Protocol {
            return when {
                protocol == "http/1.0" -> Protocol.HTTP_1_0
                protocol == "http/1.1" -> Protocol.HTTP_1_1
                protocol == "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE
                protocol == "h2" -> Protocol.HTTP_2
                protocol == "spdy/3.1" -> Protocol.SPDY_3
                protocol == "quic" -> Protocol.QUIC
                else -> throw IOException("Unexpected protocol: $protocol")
            }
        }

        /**
         * Returns the parameter called name from descriptor's only constructor. A class reporting
         * zero or several constructors from q() yields null, as does a name no parameter has. Null
         * arguments go to reportNull; a null name gives an IllegalArgumentException naming
         * parameter 'name' of getAnnotationParameterByName.
         */
        @JvmStatic
        fun findParameterByName(name: Name?, descriptor: ClassDescriptor?): ValueParameterDescriptor? {
            if (name == null) reportNull(19)
            if (descriptor == null) reportNull(20)
            val constructors = descriptor.q()
            if (constructors.size != 1) {
                return null
            }
            val constructor = constructors.iterator().next()
            val constructorParams = (constructor as ConstructorDescriptor).D() as List<ValueParameterDescriptor>
            for (parameter in constructorParams) {
                if ((parameter as NamedDescriptor).name == name) {
                    return parameter
                }
            }
            return null
        }

        /**
         * Gives the JVM-side name of a special built-in member, or null. Only descriptors passing
         * BuiltInChecks.z are looked up. The overridden descriptor's k() result is matched either
         * as a property, through BuiltinSpecialProperties.a keyed by g() of the found builtin, or
         * as a Java method, through SpecialGenericSignatures.i keyed by its computed signature.
         * Any missing step gives null.
         */
        @JvmStatic
        fun getSpecialSignature(descriptor: descriptors.FunctionDescriptor): String? {
            val overridden = if (builtins.BuiltInChecks.z(descriptor)) getBuiltinSpecialDescriptor(descriptor) else null
            if (overridden != null) {
                val original = descriptors.DescriptorUtilsKt.k(overridden)
                if (original is PropertyDescriptor) {
                    builtins.BuiltInChecks.z(original)
                    val builtin = descriptors.DescriptorUtilsKt.b(descriptors.DescriptorUtilsKt.k(original), builtins.SpecialBuiltinMembers.f)
                    if (builtin != null) {
                        val name = (builtins.BuiltinSpecialProperties.a as Map<*, *>)[descriptors.DescriptorUtilsKt.g(builtin)] as Name?
                        if (name != null) {
                            return name.b()
                        }
                    }
                } else if (original is JavaMethodDescriptor) {
                    val signature = com.vivoad.e_2.e(original)
                    val name = if (signature == null) null else SpecialGenericSignatures.i[signature] as Name?
                    if (name != null) {
                        return name.b()
                    }
                }
            }
            return null
        }

        /**
         * A name check gates the search: either the member's own name is in
         * SpecialGenericSignatures.j, or the name of its k() is in BuiltinSpecialProperties.d.
         * Past it, properties and accessors use one SpecialBuiltinMembers predicate and Java
         * methods another; any other kind gives null.
         */
        @JvmStatic
        fun getBuiltinSpecialDescriptor(descriptor: descriptors.CallableMemberDescriptor): descriptors.CallableMemberDescriptor? {
            if (SpecialGenericSignatures.j.contains(descriptor.name) || builtins.BuiltinSpecialProperties.d.contains(descriptors.DescriptorUtilsKt.k(descriptor).name)) {
                return when (descriptor) {
                    is PropertyDescriptor, is PropertyAccessorDescriptor -> descriptors.DescriptorUtilsKt.b(descriptor, builtins.SpecialBuiltinMembers.h)
                    is JavaMethodDescriptor -> descriptors.DescriptorUtilsKt.b(descriptor, builtins.SpecialBuiltinMembers.i)
                    else -> null
                }
            }
            return null
        }

        /**
         * BuiltinMethodsWithDifferentJvmName is consulted only when getBuiltinSpecialDescriptor
         * finds nothing, so that lookup takes precedence.
         */
        @JvmStatic
        fun getSpecialFunctionDescriptor(descriptor: descriptors.CallableMemberDescriptor): descriptors.CallableMemberDescriptor? {
            val source = getBuiltinSpecialDescriptor(descriptor)
            if (source != null) return source
            val name = descriptor.name
            if (!builtins.BuiltinMethodsWithDifferentJvmName.b(name)) {
                return null
            }
            return descriptors.DescriptorUtilsKt.b(descriptor, builtins.SpecialBuiltinMembers.j)
        }

        /**
         * True when f(fqName) returns non-null. findAnnotation does its own linear scan instead of
         * calling f.
         */
        @JvmStatic
        fun containsAnnotation(descriptor: Annotations, fqName: names.FqName): Boolean {
            return descriptor.f(fqName) != null
        }

        /**
         * Walks the class chain produced by repeatedly applying DescriptorUtils.j, starting from
         * j(classDescriptor). It looks for a class whose type reaches the type of the class owning
         * specialCallableDescriptor. The first class that reaches it decides the result, and
         * classes after it are never examined. LazyJavaClassDescriptor entries are skipped without
         * a search, and an empty chain gives false.
         */
        @JvmStatic
        fun isSpecialSubtypeOf(classDescriptor: ClassDescriptor, specialCallableDescriptor: descriptors.CallableMemberDescriptor): Boolean {
            val superType: KotlinType = (specialCallableDescriptor.g_4() as ClassDescriptor).j()
            var checking = descriptors.DescriptorUtils.j(classDescriptor)
            while (checking != null) {
                if (checking !is descriptors.LazyJavaClassDescriptor) {
                    val checkingType: SimpleType? = checking.j()
                    if (checkingType == null) {
                        throw IllegalArgumentException(
                            String.format(
                                "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                                "subtype",
                                "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure",
                                "findCorrespondingSupertype"
                            )
                        )
                    }
                    // Breadth-first search from checkingType over supertypes. Each node keeps its
                    // parent, so the first node found with superType's constructor gives the
                    // fewest-step path back to checkingType.
                    val queue = ArrayDeque<SubtypePathNode>()
                    var result: types.UnwrappedType? = null
                    queue.add(SubtypePathNode(checkingType, null))
                    val superConstructor: TypeConstructor? = superType.w0()
                    while (!queue.isEmpty()) {
                        val node = queue.poll()
                        var current: KotlinType = node.a
                        val constructor: TypeConstructor? = current.w0()
                        if (constructor == null) {
                            types.TypeCheckingProcedure.a(3)
                            throw NullPointerException()
                        }
                        if (superConstructor == null) {
                            types.TypeCheckingProcedure.a(4)
                            throw NullPointerException()
                        }
                        // A node with a non-matching constructor only adds its supertypes, from
                        // constructor.g(), to the queue.
                        if (constructor != superConstructor) {
                            for (type in constructor.g() as Collection<KotlinType>) {
                                queue.add(SubtypePathNode(type, node))
                            }
                            continue
                        }

                        // Walks the path from the match back towards checkingType, substituting
                        // each parent's constructor and arguments into current. The found
                        // supertype thus ends up expressed in checkingType's own arguments, and
                        // nullability is OR-ed along the way. When any parent argument has a
                        // projection whose a() is not 1, a capturing substitution is used and the
                        // b part of the wrapped result is kept.
                        var isNullable = current.x0()
                        var parent = node.b
                        while (parent != null) {
                            val parentType = parent.a
                            val newArguments = parentType.i0()
                            val substitutions = TypeConstructorSubstitution.b
                            if (newArguments.any { projection -> (projection as TypeProjectionBase).a() != 1 }) {
                                val effectiveArguments = types.CapturedTypeConstructor.wrapWithCapturingSubstitution(
                                    substitutions.f(parentType.w0(), parentType.i0())
                                )
                                current = com.vivoad.c.c(TypeSubstitutor(effectiveArguments).g(1, current)).b as KotlinType
                            } else {
                                val effectiveArguments = substitutions.f(parentType.w0(), parentType.i0())
                                current = TypeSubstitutor(effectiveArguments).g(1, current)
                            }
                            isNullable = isNullable || parentType.x0()
                            parent = parent.b
                        }

                        val substitutedSuperTypeConstructor: TypeConstructor? = current.w0()
                        if (substitutedSuperTypeConstructor == null) {
                            types.TypeCheckingProcedure.a(3)
                            throw NullPointerException()
                        }
                        // Substitution must not change the constructor; if it does, the
                        // AssertionError message shows both constructors through
                        // TypeCheckingProcedure.n.
                        if (substitutedSuperTypeConstructor != superConstructor) {
                            throw AssertionError(
                                "Type constructors should be equals!\nsubstitutedSuperType: " +
                                        types.TypeCheckingProcedure.n(substitutedSuperTypeConstructor) +
                                        ", \n\nsupertype: " + types.TypeCheckingProcedure.n(superConstructor) + " \n" +
                                        (substitutedSuperTypeConstructor == superConstructor)
                            )
                        }
                        result = TypeUtils.g(current, isNullable)
                        break
                    }

                    if (result != null) {
                        // A match counts only if builtins.BuiltInChecks.z(checking) is false.
                        return !builtins.BuiltInChecks.z(checking)
                    }
                }
                // A class with no match, including a skipped LazyJavaClassDescriptor entry, moves
                // the walk on to the next class in the chain.
                checking = descriptors.DescriptorUtils.j(checking)
            }
            return false
        }

        /**
         * Reports whether the Java members behind a Kotlin callable, as found through
         * ReflectJvmMapping, are marked accessible. The when branches are tried in order, so a
         * callable matching several types is handled only by the first, and KFunction comes last.
         * A callable matching none throws UnsupportedOperationException.
         */
        @JvmStatic
        fun isAccessibleCallable(callable: KCallable<*>): Boolean {
            when (callable) {
                is PropertyContainer -> {
                    // The property branch casts to CallableContainer, so a PropertyContainer that
                    // is not also one throws ClassCastException here. It checks the field, the
                    // owner's method and the declaringType's method.
                    val property = callable as CallableContainer
                    // A null from javaField or javaMethod means nothing to check, which counts as accessible; only
                    // an explicit false rejects.
                    if (reflectjvm.ReflectJvmMapping.javaField(property)?.isAccessible == false) return false
                    if (reflectjvm.ReflectJvmMapping.javaMethod(property.owner)?.isAccessible == false) return false
                    if (reflectjvm.ReflectJvmMapping.javaMethod(callable.declaringType)?.isAccessible == false) return false
                }

                is CallableContainer -> {
                    if (reflectjvm.ReflectJvmMapping.javaField(callable)?.isAccessible == false) return false
                    if (reflectjvm.ReflectJvmMapping.javaMethod(callable.owner)?.isAccessible == false) return false
                }

                is TypedDescriptor -> {
                    if (reflectjvm.ReflectJvmMapping.javaField(callable.container)?.isAccessible == false) return false
                    if (reflectjvm.ReflectJvmMapping.javaMethod(callable as KFunction<*>)?.isAccessible == false) return false
                }

                is KProperty.Accessor<*> -> {
                    if (reflectjvm.ReflectJvmMapping.javaField(callable.property)?.isAccessible == false) return false
                    if (reflectjvm.ReflectJvmMapping.javaMethod(callable as KFunction<*>)?.isAccessible == false) return false
                }

                is KFunction<*> -> {
                    if (reflectjvm.ReflectJvmMapping.javaMethod(callable)?.isAccessible == false) return false
                    // Besides the mapped Java method, a plain function checks the member behind
                    // its caller and the constructor behind its defaultCaller. If either is absent
                    // or of another type, that check is skipped.
                    val member = UtilKt.asKCallableImpl(callable)?.caller?.member as? AccessibleObject
                    if (member != null && !member.isAccessible) return false
                    val constructor = UtilKt.asKCallableImpl(callable)?.defaultCaller?.member as? Constructor<*>
                    if (constructor != null && !constructor.isAccessible) return false
                }

                else -> throw UnsupportedOperationException("Unknown callable: $callable (${callable.javaClass})")
            }
            return true
        }

        /**
         * Returns an immutable one-element list; null is allowed as the element.
         */
        @JvmStatic
        fun singletonList2(value: Any?): List<Any?> {
            return Collections.singletonList(value)
        }

        /**
         * Builds Options from strings given in caller order. The list is sorted, each sorted slot
         * is mapped back to its caller index, and strings that an earlier-listed prefix would
         * always shadow are dropped. writeTrie packs the rest into an int array. Options keeps a
         * copy of the caller's array in its original order, so trie targets point into that order.
         */
        @JvmStatic
        fun buildOptions(vararg byteStrings: ByteString): Options {
            // No options give a trie of one select node with zero choices and no prefix index.
            if (byteStrings.isEmpty()) {
                return Options(arrayOf(), intArrayOf(0, -1))
            }

            val list = arrayListOf(*byteStrings)
            if (list.size > 1) {
                list.sort()
            }

            // Maps each sorted position to its caller position. Example: options "b", "a" sort to
            // "a", "b", giving indexes [1, 0]. Equal strings land in the same slot, and the
            // duplicate check below then rejects them.
            val indexes = arrayListOf(*byteStrings.map { -1 }.toTypedArray())
            byteStrings.forEachIndexed { callerIndex, byteString ->
                val sortedIndex = list.binarySearch(byteString)
                indexes[sortedIndex] = callerIndex
            }

            // After sorting, an empty string would come first, so checking list[0] covers every
            // entry.
            if (list[0].size() <= 0) {
                throw IllegalArgumentException("the empty byte string is not a supported option")
            }

            // Drop options that can never be selected because an earlier, shorter option is a prefix of them.
            var prefixIndex = 0
            while (prefixIndex < list.size) {
                val prefix = list[prefixIndex]
                var index = prefixIndex + 1
                while (index < list.size) {
                    val candidate = list[index]
                    if (!candidate.rangeEquals(prefix, prefix.size())) {
                        break
                    }
                    if (candidate.size() == prefix.size()) {
                        throw IllegalArgumentException("duplicate option: $candidate")
                    }
                    // Only a longer string listed after its prefix is dropped. Example: ("a",
                    // "ab") keeps that order when sorted, with indexes [0, 1]; 1 > 0, so "ab" is
                    // removed. With ("ab", "a") the indexes are [1, 0] and "ab" stays. Equal
                    // lengths mean identical strings, which throw.
                    if (indexes[index] > indexes[prefixIndex]) {
                        list.removeAt(index)
                        indexes.removeAt(index)
                    } else {
                        index++
                    }
                }
                prefixIndex++
            }

            val trieBuffer = Buffer()
            // The sorted, pruned list meets writeTrie's preconditions; the whole range is written
            // from offset 0 into one buffer.
            writeTrie(0L, trieBuffer, 0, list, 0, list.size, indexes)

            // The buffer holds whole 32-bit ints, so its byte size divided by 4 is the trie
            // length; readInt drains them in order.
            val trie = IntArray((trieBuffer.size / 4).toInt())
            var position = 0
            while (!trieBuffer.exhausted()) {
                trie[position++] = trieBuffer.readInt()
            }
            return Options(byteStrings.copyOf() as Array<ByteString>, trie)
        }

        /**
         * Runs overridingUtil.h over the members and gathers whatever CollectingOverrideStrategy
         * adds into a LinkedHashSet, which keeps insertion order and drops repeats.
         * forStaticMembers is passed to the strategy unchanged. The null checks below name
         * resolveOverrides in their messages.
         */
        @JvmStatic
        fun collectOverriddenGroup(
            name: Name?,
            membersFromSupertypes: Collection<*>?,
            membersFromCurrent: Collection<*>?,
            classDescriptor: ClassDescriptor?,
            errorReporter: descriptors.ErrorReporter?,
            overridingUtil: descriptors.OverridingUtil?,
            forStaticMembers: Boolean
        ): LinkedHashSet<Any> {
            if (name == null) reportNull(12)
            if (membersFromSupertypes == null) reportNull(13)
            if (classDescriptor == null) reportNull(15)
            if (errorReporter == null) reportNull(16)
            if (overridingUtil == null) reportNull(17)
            val result = LinkedHashSet<Any>()
            overridingUtil.h(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                descriptors.CollectingOverrideStrategy(errorReporter, result, forStaticMembers)
            )
            return result
        }

        /**
         * Entry point for instance members. Its own null checks come first, so a failure names
         * resolveOverridesForNonStaticMembers; a null name becomes reportNull(0) with parameter
         * 'name'. It then delegates with forStaticMembers false, where the shared checks run
         * again.
         */
        @JvmStatic
        fun collectOverriddenMembers(
            name: Name?,
            membersFromSupertypes: AbstractCollection<*>?,
            membersFromCurrent: Collection<*>?,
            classDescriptor: ClassDescriptor?,
            errorReporter: descriptors.ErrorReporter?,
            overridingUtil: descriptors.OverridingUtil?
        ): LinkedHashSet<Any> {
            if (name == null) reportNull(0)
            if (classDescriptor == null) reportNull(3)
            if (errorReporter == null) reportNull(4)
            if (overridingUtil == null) reportNull(5)
            return collectOverriddenGroup(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false)
        }

        /**
         * Counterpart for static members. Its null checks name resolveOverridesForStaticMembers,
         * then it delegates with forStaticMembers true.
         */
        @JvmStatic
        fun collectOverriddenStatic(
            name: Name?,
            membersFromSupertypes: Collection<*>?,
            membersFromCurrent: AbstractCollection<*>?,
            classDescriptor: descriptors.LazyJavaClassDescriptor?,
            errorReporter: descriptors.ErrorReporter?,
            overridingUtil: descriptors.OverridingUtil?
        ): LinkedHashSet<Any> {
            if (name == null) reportNull(6)
            if (membersFromSupertypes == null) reportNull(7)
            if (classDescriptor == null) reportNull(9)
            if (errorReporter == null) reportNull(10)
            if (overridingUtil == null) reportNull(11)
            return collectOverriddenGroup(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true)
        }

        @JvmStatic
        fun charAtOrEof(index: Int, str: String): Char {
            return if (index >= str.length) '\u001A' else str[index]
        }

        /**
         * Inverse of srgbToLinear. Up to 0.0031308, which is 0.04045 / 12.92, it is a straight
         * segment; above that it is 1.055 * v^(1/2.4) - 0.055, with the constants written as
         * float-rounded doubles.
         */
        @JvmStatic
        fun linearToSrgb(value: Float): Float {
            return if (value <= 0.0031308f) {
                value * 12.92f
            } else {
                (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
            }
        }

        /**
         * Blends two packed ARGB colors. Alpha is blended directly, while red, green and blue are
         * decoded to linear light, blended, and encoded back. This keeps midpoints brighter than a
         * plain byte average. fraction is used as given, without clamping.
         */
        @JvmStatic
        fun interpolateColor(fraction: Float, startValue: Int, endValue: Int): Int {
            // Equal colors are returned unchanged, skipping the round trip through float
            // conversion and rounding.
            if (startValue == endValue) {
                return startValue
            }

            val startA = (startValue shr 24 and 0xFF) / 255.0f
            val startR = srgbToLinear((startValue shr 16 and 0xFF) / 255.0f)
            val startG = srgbToLinear((startValue shr 8 and 0xFF) / 255.0f)
            val startB = srgbToLinear((startValue and 0xFF) / 255.0f)

            val endR = srgbToLinear((endValue shr 16 and 0xFF) / 255.0f)
            val endG = srgbToLinear((endValue shr 8 and 0xFF) / 255.0f)
            val endB = srgbToLinear((endValue and 0xFF) / 255.0f)
            val endA = (endValue shr 24 and 0xFF) / 255.0f

            val resultA = (endA - startA) * fraction + startA
            val resultR = (endR - startR) * fraction + startR
            val resultG = (endG - startG) * fraction + startG
            val resultB = (endB - startB) * fraction + startB

            // Example: halfway from 0xFF000000 to 0xFFFFFFFF, each linear channel is 0.5.
            // linearToSrgb gives about 0.7354, and times 255 that is about 187.5, which rounds to
            // 188. The result is 0xFFBCBCBC rather than 0xFF808080.
            val finalR = linearToSrgb(resultR) * 255.0f
            val finalG = linearToSrgb(resultG) * 255.0f
            val finalB = linearToSrgb(resultB) * 255.0f

            // Each channel is rounded to the nearest integer and shifted into its byte. Alpha 255
            // shifted left by 24 sets the sign bit, which is the normal packed form.
            return (Math.round(resultA * 255.0f) shl 24) or
                    (Math.round(finalR) shl 16) or
                    (Math.round(finalG) shl 8) or
                    Math.round(finalB)
        }

        /**
         * Builds an EventAction from a JSON action: "on" names the trigger event and "handlers"
         * lists handler event names, both resolved through EventConfig.event against evConfigMap.
         * A missing or empty handlers array gives null even when "on" resolves. Handler names that
         * resolve to null are dropped.
         */
        @JvmStatic
        fun createEventAction(
            ctx: Context,
            state: com.bytedance.adsdk.ugeno.z.d,
            action: JSONObject,
            evConfigMap: JSONObject
        ): com.bytedance.adsdk.ugeno.ln.z.c? {
            val actionBuilder = ugeno.EventAction()
            val on = action.optString("on")
            val handlers = action.optJSONArray("handlers")
            actionBuilder.a = ugeno.EventConfig.event(on, evConfigMap)
            val adEvent: ugeno.EventAction?
            if (handlers != null && handlers.length() > 0) {
                val list = ArrayList<ugeno.Event>()
                for (index in 0 until handlers.length()) {
                    val h = ugeno.EventConfig.event(handlers.optString(index), evConfigMap)
                    if (h != null) {
                        list.add(h)
                    }
                }
                actionBuilder.b = list
                adEvent = actionBuilder
            } else {
                adEvent = null
            }
            // The trigger's b selects a factory in EventActionFactories.a; with no trigger, or no
            // factory for it, the method returns null.
            if (adEvent != null) {
                val trigger = adEvent.a
                if (trigger != null) {
                    val factory = ugeno.EventActionFactories.a.get(trigger.b) as ugeno.EventActionFactory?
                    if (factory != null) {
                        // Before it is returned, the created object receives state, then the built
                        // EventAction, then a call to d(), in that order.
                        val eventAction = factory.u(ctx)
                        eventAction.u(state)
                        eventAction.u(adEvent)
                        eventAction.d()
                        return eventAction
                    }
                }
            }
            return null
        }
    }
}
