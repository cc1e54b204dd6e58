// Stands for the ad engine's animation manager (a shared multi-kind holder; kind 8 keeps the context and init options).
package com.zk.adengine.lk_animation;

public class e_2 {
    public final int kind;
    public Object d_3;
    public Object e;

    public e_2(int kind, boolean unused) {
        this.kind = kind;
    }
}
