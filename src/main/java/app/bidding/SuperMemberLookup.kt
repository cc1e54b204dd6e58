/*
 * Asks a MemberScopeProvider for members named name. Kind 0 fetches super members, and any other
 * kind fetches built-in members.
 */
package app.bidding

import lookup.LookupLocation
import names.Name
import scopes.MemberScopeProvider

internal class SuperMemberLookup(
    private val name: Name,
    private val kind: Int
) : (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as MemberScopeProvider).getSuperMembers(name, LookupLocation.WHEN_GET_SUPER_MEMBERS)
        else -> (p1 as MemberScopeProvider).getBuiltinMembers(name, LookupLocation.FROM_BUILTINS)
    }
}
