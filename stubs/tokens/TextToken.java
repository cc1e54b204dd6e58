// Stands for the expression library's text token: a quoted string (kind 0) or a variable name (kind 1).
package tokens;

import java.util.Map;

import bridge.JsHandler;
import kinds.TokenType;

public final class TextToken implements JsHandler {
    public final String text;
    public final int kind;

    public TextToken(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public String getName() {
        return text;
    }

    /** A string gives its text; a variable its value in the parameter map. */
    @Override
    public Object invoke(Map param) {
        return kind == 0 ? text : (param == null ? null : param.get(text));
    }

    @Override
    public TokenType getSubHandler() {
        return null;
    }
}
