package app.ads;

import adstate.AdResultState;

import f7.n_2;
import f7.s;
import f7.w;

public abstract class SdkStateHolder {
   public static final w state = s.a(AdResultState.IDLE);

   public static final n_2 stateFlow = new n_2(state);

   /**
    * True only when state equals SUCCESS; IDLE and FAILURE both give false.
    */
   public static final boolean isSuccess() {
      return state.getValue() == AdResultState.SUCCESS;
   }
}
