// Stands for the expression library's call token kinds: a method call opener, or a parenthesised group.
package kinds;

public enum CallKind implements TokenType {
    METHOD,
    GROUP
}
