// Ad-rendering engine role: receives the text an expression evaluates to.
package com.zk.adengine.lk_expression;

public interface ResultListener {
    void plusAssign(String result);
}
