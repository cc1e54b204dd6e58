// Obfuscated okhttp names joined to okhttp's public classes.
package s7

typealias x_2 = okhttp3.Protocol
