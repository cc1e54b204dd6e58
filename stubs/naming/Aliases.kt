// naming.SimpleName is the same simple name as names.Name.
package naming

typealias SimpleName = names.Name
