// Stands for the expression library's operators, looked up by their symbol in SYMBOLS.
package kinds;

import java.util.HashMap;

public enum Operator implements TokenType {
    PLUS("+"), MINUS("-"), TIMES("*"), DIVIDE("/"), MODULO("%"),
    EQUAL("=="), NOT_EQUAL("!="), GREATER(">"), LESS("<"), GREATER_EQUAL(">="), LESS_EQUAL("<="),
    AND("&&"), OR("||"), NOT("!"), QUESTION("?"), COLON(":");

    public static final HashMap<String, Operator> SYMBOLS = new HashMap<>();

    static {
        for (Operator operator : values()) {
            SYMBOLS.put(operator.symbol, operator);
        }
    }

    public final String symbol;

    Operator(String symbol) {
        this.symbol = symbol;
    }
}
