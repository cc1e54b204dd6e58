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

    /** The value of the group's last item (a group of one gives that item's value). */
    @Override
    public Object invoke(Map param) {
        return items.length == 0 ? null : items[items.length - 1].invoke(param);
    }

    @Override
    public TokenType getSubHandler() {
        return CallKind.GROUP;
    }
}
