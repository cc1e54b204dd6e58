// Stands for the expression library's node builder: one token stays as it is, several become a group.
package harmony;

import java.util.List;

import bridge.JsHandler;
import tokens.GroupToken;

public final class HarmonyOsUtil {
    private HarmonyOsUtil() {
    }

    public static JsHandler build(List<JsHandler> tokens, String query, int index) {
        if (tokens.isEmpty()) {
            throw new IllegalArgumentException("Empty expression at " + index + ": " + query);
        }
        return tokens.size() == 1 ? tokens.get(0) : new GroupToken(tokens);
    }
}
