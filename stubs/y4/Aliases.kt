// Obfuscated kotlin-reflect descriptor names joined to their named declarations.
package y4

typealias e_2 = descriptors.ClassDescriptor
typealias n0_2 = descriptors.TypeParameterDescriptor
