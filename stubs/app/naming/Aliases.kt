// app.naming.SimpleName is the same simple name as names.Name.
package app.naming

typealias SimpleName = names.Name
