// Obfuscated kotlin-reflect type names joined to their named declarations.
package o6

typealias w = types.KotlinType
typealias p0 = types.TypeProjectionImpl
