/*
 * Shared singleton lookup result meaning that no declaration was found.
 */
package app.bidding;

import lookup.LookupResult;

public final class NotFound extends LookupResult {
   public static final NotFound INSTANCE = new NotFound();
}
