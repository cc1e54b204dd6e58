// Stands for the expression library's symbol token: an operator, punctuation, named constant or number.
package tokens;

import java.util.Map;

import bridge.JsHandler;
import kinds.Constant;
import kinds.TokenType;

public final class SymbolToken implements JsHandler {
    public TokenType kind;
    public int priority;
    public String name;
    public Object value;

    /** A number; its value is set by the caller. */
    public SymbolToken() {
    }

    public SymbolToken(TokenType kind, int priority) {
        this.kind = kind;
        this.priority = priority;
    }

    /** A named constant, matched case-insensitively. */
    public SymbolToken(String name) {
        Constant constant = Constant.BY_NAME.get(name.toLowerCase());
        this.kind = constant;
        this.name = name;
        this.value = constant == null ? null : constant.value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Object invoke(Map param) {
        return value;
    }

    @Override
    public TokenType getSubHandler() {
        return kind;
    }
}
