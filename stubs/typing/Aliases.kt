// typing.TypeRef and types.TypeRef are kotlin-reflect's KotlinType.
package typing

typealias TypeRef = types.KotlinType
