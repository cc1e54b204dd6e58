// Obfuscated kotlin-reflect name classes joined to their named declarations.
package x5

typealias f_2 = names.Name
