package bridge;

import kinds.TokenType;

import java.util.Map;

/**
 * A named callback whose invoke takes a parameter map and returns a result.
 */
public interface JsHandler {
    /**
     * handler 的名称
     */
    String getName();

    /**
     * 触发时执行的回调
     *
     * @param param 参数
     */
    Object invoke(Map param);

    /**
     * 返回子 handler
     */
    TokenType getSubHandler();
}
