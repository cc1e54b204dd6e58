// Stands for the expression library's parenthesised group: the tokens between '(' and ')' (or between commas).
package tokens;

import java.util.List;
import java.util.Map;

import bridge.JsHandler;
import kinds.CallKind;
import kinds.TokenType;

public final class GroupToken implements JsHandler {
    public final JsHandler[] items;

    public GroupToken(List<JsHandler> items) {
        this.items = items.toArray(new JsHandler[0]);
    }

    @Override
    public String getName() {
        return null;
    }

    /** A group of one gives its item's value; operators between items are not evaluated here. */
    @Override
    public Object invoke(Map param) {
        if (items.length != 1) {
            throw new UnsupportedOperationException("Operators are not evaluated");
        }
        return items[0].invoke(param);
    }

    @Override
    public TokenType getSubHandler() {
        return CallKind.GROUP;
    }
}
