package app.bidding;

import lookup.LookupResult;

public final class DefaultHolderB extends LookupResult {
   /**
    * Same shape as DefaultHolderA but a distinct type, so the two never compare equal.
    */
   public static final DefaultHolderB INSTANCE = new DefaultHolderB();
}
