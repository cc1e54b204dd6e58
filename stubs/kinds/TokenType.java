// Stands for the expression library's token kind: what a token is (method, punctuation, operator, constant).
package kinds;

public interface TokenType {
}
