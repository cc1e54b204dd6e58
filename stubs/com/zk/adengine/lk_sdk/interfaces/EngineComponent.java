// Stand-in for the engine's component marker interface.
package com.zk.adengine.lk_sdk.interfaces;

public interface EngineComponent {
}
