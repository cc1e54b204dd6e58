// Stands for the ad engine's compiled expression: the text tokenized by the bundled expression tokenizer; b evaluates it.
package expression;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.parser.ExpressionTokenizer;
import app.util.compat.CommonUtils;
import bridge.JsHandler;

public final class CompiledExpression {
    /** Scanner modes in chain order: spaces, '(', method, ')', string, comma, number, operator, identifier. */
    private static final int[] MODES = {5, 3, 0, 1, 2, 6, 7, 4, 8};

    public final Node b;

    @SuppressWarnings("unchecked")
    public CompiledExpression(String expression) {
        List<CommonUtils> scanners = new ArrayList<>();
        for (int mode : MODES) scanners.add(new ExpressionTokenizer(mode));
        List<JsHandler> tokens = (List<JsHandler>) scanners.get(0).findAll(expression, scanners);
        b = new Node(harmony.HarmonyOsUtil.build(tokens, expression, 0));
    }

    /** The root of the expression; u evaluates it against the named values. */
    public static final class Node {
        public final JsHandler root;

        public Node(JsHandler root) {
            this.root = root;
        }

        public Object u(Map<String, Object> context) {
            return root.invoke(context);
        }
    }
}
