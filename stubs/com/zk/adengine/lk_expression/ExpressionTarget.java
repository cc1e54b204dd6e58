// Ad-rendering engine role: an element told when a value it shows has changed.
package com.zk.adengine.lk_expression;

public interface ExpressionTarget {
    void onValueChanged();
}
