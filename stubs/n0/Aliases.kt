// The obfuscated n0.a_2 is the expression library's lexer.TokenizerChain.
package n0

typealias a_2 = lexer.TokenizerChain
