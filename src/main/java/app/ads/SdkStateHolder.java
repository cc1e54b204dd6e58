/*
 * Holds the ad SDK's initialization state as one process-wide flow that starts at IDLE. It offers
 * a read-only view for observers and a check for SUCCESS.
 */
package app.ads;

import adstate.AdResultState;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class SdkStateHolder {
   public static final MutableStateFlow<AdResultState> state = StateFlowKt.MutableStateFlow(AdResultState.IDLE);

   public static final StateFlow<AdResultState> stateFlow = FlowKt.asStateFlow(state);

   public static final boolean isSuccess() {
      return state.getValue() == AdResultState.SUCCESS;
   }
}
