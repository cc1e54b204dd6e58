// Stands for the expression library's punctuation token kinds.
package kinds;

public enum Punctuation implements TokenType {
    LEFT_PAREN,
    COMMA
}
