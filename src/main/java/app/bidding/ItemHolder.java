package app.bidding;

import decl.Declaration;
import lookup.LookupResult;

/**
 * A LookupResult carrying one declaration; the two default holders carry none.
 */
public final class ItemHolder extends LookupResult {
   public final Declaration item;

   public ItemHolder(Declaration item) {
      this.item = item;
   }
}
