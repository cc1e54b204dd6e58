// types.TypeRef is kotlin-reflect's KotlinType.
package types

typealias TypeRef = KotlinType
