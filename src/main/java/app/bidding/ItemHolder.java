package app.bidding;

import decl.Declaration;
import lookup.LookupResult;

/**
 * A LookupResult carrying one declaration; NotFound and SyntheticClass carry none.
 */
public final class ItemHolder extends LookupResult {
   public final Declaration item;

   public ItemHolder(Declaration item) {
      this.item = item;
   }
}
