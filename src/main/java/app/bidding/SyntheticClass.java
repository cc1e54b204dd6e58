package app.bidding;

import lookup.LookupResult;

public final class SyntheticClass extends LookupResult {
   /**
    * Same shape as NotFound but a distinct type, so the two never compare equal.
    */
   public static final SyntheticClass INSTANCE = new SyntheticClass();
}
