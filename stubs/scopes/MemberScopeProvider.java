// Stands for kotlin-reflect's member scope with super and built-in member lookups.
package scopes;

import java.util.Collection;

import lookup.LookupLocation;
import names.Name;

public interface MemberScopeProvider {
    Collection<?> getSuperMembers(Name name, LookupLocation location);

    Collection<?> getBuiltinMembers(Name name, LookupLocation location);
}
