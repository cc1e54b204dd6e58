/*
 * Each body casts owner, arg1 and arg2 to the types it needs, and a wrong type throws
 * ClassCastException. Kind 0 opens a clicked pet's detail screen and logs the click. Kinds 1 to 3
 * build a lazy member value, parse a stream and find a Java generic supertype. Kinds 4 and 5
 * return certificate chains, cleaned when a cleaner is set.
 */
package app.pet.dialog

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dorneren.core.Analytics
import com.dalsanix.dorneren.ui.desktop.DorneRenFragment
import com.dalsanix.dorneren.ui.desktop.detail.PetDetailActivity
import java.io.ByteArrayInputStream
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.regex.Pattern
import okhttp3.Address
import okhttp3.Handshake

// Several lambda bodies sharing one class; kind selects the body.
class DesktopLambda(
    val owner: Any,
    val arg1: Any,
    val arg2: Any,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val fragment = arg2 as DorneRenFragment
            // getChildAdapterPosition returns -1 when the view has no adapter position, for
            // example during a removal, and that case does nothing.
            val position = (owner as RecyclerView).getChildAdapterPosition(arg1 as View)
            if (position != -1) {
                // getOrNull covers a position past the end of the list, and the type check skips
                // ads and any other non-pet entries.
                val item = fragment.adapter.items.getOrNull(position)
                if (item is PetItem) {
                    val name = item.name
                    fragment.startActivityForResult(
                        Intent(fragment.requireContext(), PetDetailActivity::class.java)
                            .apply { putExtra("extra_pet_name", name) },
                        1,
                    )
                    // Strip the leading digits of the pet name before logging.
                    val petName = Pattern.compile("^\\d+").matcher(name).replaceFirst("")
                    // For a name such as "12cat" the logged pet_name is "cat", while the detail
                    // screen still receives the full "12cat".
                    Analytics.logEvent(
                        "home_page_click",
                        mapOf(
                            "click_position" to "\u684c\u5ba0",
                            "pet_name" to petName
                        ),
                        false
                    )
                }
            }
            // Kind 0 returns Unit whether or not the click was handled.
            Unit
        }
        1 -> {
            val scope = owner as lazyjava.LazyJavaScope
            val storageManager = (scope.context.components as lazyjava.JavaResolverComponents).storageManager
            val computation = lazyjava.LazyJavaMemberComputation(scope, arg1 as javamodel.JavaMember, arg2 as lazyjava.ResolvedMemberHolder)
            // The result is the value object built from the scope's storage manager and the member
            // computation, and this body does not compute the member itself.
            storage.LockBasedLazyValue(storageManager, computation)
        }
        2 -> {
            val parser = owner as protobuf.Parser
            val stream = arg1 as ByteArrayInputStream
            // The extension registry comes from the descriptor's context components and is passed
            // to parseFrom together with the stream.
            val registry = (arg2 as deserialization.DeserializedDescriptor).context.components.extensionRegistry
            (parser as protobuf.AbstractParser).parseFrom(stream, registry)
        }
        3 -> {
            val argument = arg1 as reflectjvm.KTypeImpl
            val classData = arg2 as reflectjvm.KClassData
            val descriptor = (owner as types.KotlinType).w0().f()
            // Only a class descriptor can be mapped to a Java class, and anything else throws
            // KotlinReflectionInternalError.
            if (descriptor !is descriptors.ClassDescriptor) throw errors.KotlinReflectionInternalError("Supertype not a class: $descriptor")
            val clazz = reflectjvm.UtilKt.toJavaClass(descriptor)
                ?: throw errors.KotlinReflectionInternalError("Unsupported superclass of $argument: $descriptor")
            val jlClass = classData.jClass
            // If the supertype is the Java superclass, its generic form is used. Otherwise the
            // same index into genericInterfaces gives the generic form, because Java reflection
            // lists interfaces and generic interfaces in the same declaration order.
            if (jlClass.superclass == clazz) {
                jlClass.genericSuperclass
            } else {
                val interfaces = jlClass.interfaces
                val index = interfaces.indexOf(clazz)
                // indexOf gives -1 when the class is neither the superclass nor an interface, and
                // that case throws.
                if (index >= 0) jlClass.genericInterfaces[index]
                else throw errors.KotlinReflectionInternalError(
                    "No superclass of $argument in Java reflection for $descriptor"
                )
            }
        }
        4 -> {
            val list = arg1 as List<Certificate>
            val cleaner = (owner as tls.CertificatePinner).certificateChainCleaner
            // Without a cleaner the list passes through unchanged. Every element must be an
            // X509Certificate or the map throws.
            val chain = (if (cleaner != null) cleaner.clean(arg2 as String, list) else list) as Iterable<*>
            chain.map { it as X509Certificate }
        }
        else -> {
            // This kind requires certificateChainCleaner to be set, and null throws.
            val cleaner = (owner as tls.CertificatePinner).certificateChainCleaner!!
            val chain = (arg1 as Handshake).peerCertificates
            // The cleaner receives the handshake's peer certificates and the host taken from the
            // address URL.
            cleaner.clean((arg2 as Address).url.host, chain)
        }
    }
}
