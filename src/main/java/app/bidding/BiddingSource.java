package app.bidding;

import java.util.Collection;
import java.util.Set;

import members.PrimaryEntry;
import members.SecondaryEntry;
import names.Identifier;

/**
 * Each lookup takes the request Identifier; the three set accessors take no argument.
 */
public interface BiddingSource {
   public Collection getCandidates(Identifier request);

   public PrimaryEntry getPrimaryEntry(Identifier request);

   public SecondaryEntry getSecondaryEntry(Identifier request);

   public Set getAllSet();

   public Set getActiveSet();

   public Set getFallbackSet();
}
