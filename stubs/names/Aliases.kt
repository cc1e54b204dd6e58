// names.Identifier is the same simple name as names.Name.
package names

typealias Identifier = Name
