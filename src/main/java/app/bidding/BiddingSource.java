package app.bidding;

import java.util.Collection;
import java.util.Set;

import members.PrimaryEntry;
import members.SecondaryEntry;
import names.Name;

/**
 * Each lookup takes the request Name; the three set accessors take no argument.
 */
public interface BiddingSource {
   public Collection getCandidates(Name request);

   public PrimaryEntry getPrimaryEntry(Name request);

   public SecondaryEntry getSecondaryEntry(Name request);

   public Set getAllSet();

   public Set getActiveSet();

   public Set getFallbackSet();
}
