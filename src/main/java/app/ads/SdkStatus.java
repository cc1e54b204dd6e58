package app.ads;

import adstate.AdResultState;

import f7.s;
import f7.w;

/**
 * Starts at IDLE and is separate from SdkStateHolder.state; SdkInitCallback reports only into this
 * one.
 */
public abstract class SdkStatus {
   // NOTE: 广告SDK初始化状态
   public static final w state = s.a(AdResultState.IDLE);
}
