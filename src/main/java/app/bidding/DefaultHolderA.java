package app.bidding;

import lookup.LookupResult;

public final class DefaultHolderA extends LookupResult {
   /**
    * Stateless singleton with no equals override, so equality is identity with INSTANCE.
    */
   public static final DefaultHolderA INSTANCE = new DefaultHolderA();
}
