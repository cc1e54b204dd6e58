// Stands for the ad SDK's shared multi-kind helper; kind 16 prints lines to a PrintWriter (O).
package com.vivoad;

import java.io.PrintWriter;

public final class d {
    public final int kind;
    public final Object target;

    public d(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void O(Object line) {
        ((PrintWriter) target).println(line);
    }
}
