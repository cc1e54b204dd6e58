/*
 * A member source that holds nothing: every name set is empty, and every lookup returns null or an
 * empty list, whatever name is asked.
 */
package app.bidding

import javamodel.JavaClassifier
import javamodel.JavaField
import javamodel.JavaMethod
import names.Name

internal object EmptyMemberScope : BiddingSource {

    override fun getActiveSet(): Set<Name> = emptySet()
    override fun getCandidates(name: Name): Collection<JavaMethod> = emptyList()
    override fun getPrimaryEntry(name: Name): JavaClassifier? = null
    override fun getAllSet(): Set<Name> = emptySet()
    override fun getFallbackSet(): Set<Name> = emptySet()
    override fun getSecondaryEntry(name: Name): JavaField? = null
}
