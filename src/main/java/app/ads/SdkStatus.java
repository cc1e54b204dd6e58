package app.ads;

import adstate.AdResultState;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The same state as SdkStateHolder.state, under the name SdkInitCallback reports into.
 */
public abstract class SdkStatus {
   // NOTE: 广告SDK初始化状态
   public static final MutableStateFlow<AdResultState> state = SdkStateHolder.state;
}
