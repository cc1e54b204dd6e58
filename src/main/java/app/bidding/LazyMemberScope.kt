/*
 * Indexes a Java class's methods, fields and inner classes by name, keeping only members the
 * filter accepts, so lookups become map reads. The maps are built once in the constructor. The
 * method and field name sets are instead rebuilt from jClass on each call.
 */
package app.bidding

import javamodel.JavaClass
import javamodel.JavaClassifier
import javamodel.JavaField
import javamodel.JavaMethod
import names.Name

internal class LazyMemberScope(
    private val jClass: JavaClass,
    private val declaredClassFilter: (Any?) -> Boolean
) : BiddingSource {

    // 方法单独使用的过滤条件
    private val methodFilter: (JavaMethod) -> Boolean = { declaredClassFilter(it) }

    private val functionsByName: Map<Name, List<JavaMethod>>
    private val propertiesByName: Map<Name, JavaField>
    private val classifiersByName: Map<Name, JavaClassifier>

    init {
        // 函数：按名字把通过过滤的方法分组存起来
        val methods = jClass.getMethods().asSequence().filter(methodFilter::invoke)
        // Overloads share a name, so methods group into lists. Fields and inner classes keep one
        // entry per name, and the last one wins on a duplicate.
        this.functionsByName = methods.groupBy { it.getName() }

        // 属性：按名字把通过过滤的字段存起来
        propertiesByName = jClass.getFields().asSequence().filter(declaredClassFilter::invoke).associateBy { it.getName() }

        // 分类器：按名字把通过过滤的内部类存起来
        classifiersByName = jClass.getInnerClasses().filter(declaredClassFilter::invoke).associateBy { it.getName() }
    }

    /**
     * LinkedHashSet keeps the names in the order getMethods returns them.
     */
    override fun getActiveSet(): Set<Name> = jClass.getMethods().asSequence().filter(methodFilter::invoke).mapTo(LinkedHashSet()) { it.getName() }

    /**
     * An unknown name gives an empty list, not null.
     */
    override fun getCandidates(name: Name): Collection<JavaMethod> = functionsByName[name].orEmpty()

    override fun getPrimaryEntry(name: Name): JavaClassifier? = classifiersByName[name]

    override fun getAllSet(): Set<Name> = classifiersByName.keys

    override fun getFallbackSet(): Set<Name> = jClass.getFields().asSequence().filter(declaredClassFilter::invoke).mapTo(LinkedHashSet()) { it.getName() }

    override fun getSecondaryEntry(name: Name): JavaField? = propertiesByName[name]
}
