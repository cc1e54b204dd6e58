/*
 * Orders declarations by the value of their resolved names through AdSdkCompat.compare; an
 * argument that is not a Declaration throws ClassCastException.
 */
package app.bidding;

import com.vivoad.AdSdkCompat;

import java.util.Comparator;

import decl.Declaration;
import naming.NameResolver;

public final class ValueComparator implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return AdSdkCompat.compare(NameResolver.resolve((Declaration)a).value(), NameResolver.resolve((Declaration)b).value());
   }
}
