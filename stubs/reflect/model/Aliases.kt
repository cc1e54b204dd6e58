// Obfuscated kotlin-reflect model names joined to the named interfaces of reflect.model.
package reflect.model

typealias v_2 = CallableContainer
typealias m_2 = PropertyContainer
typealias q = TypedDescriptor
