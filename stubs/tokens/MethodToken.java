// Stands for the expression library's method-call token: its name, and its arguments once the ')' is read.
package tokens;

import java.util.Map;

import bridge.JsHandler;
import kinds.CallKind;
import kinds.TokenType;

public final class MethodToken implements JsHandler {
    public String name;
    public JsHandler[] arguments;

    @Override
    public String getName() {
        return name;
    }

    /** No functions are registered here, so a call cannot be evaluated. */
    @Override
    public Object invoke(Map param) {
        throw new UnsupportedOperationException("Unknown method: " + name);
    }

    @Override
    public TokenType getSubHandler() {
        return CallKind.METHOD;
    }
}
