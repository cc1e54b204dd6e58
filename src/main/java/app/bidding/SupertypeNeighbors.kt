/*
 * Graph neighbour function that gives a class's direct supertypes as class descriptors, dropping
 * those that map to null. The input must be a ClassDescriptor.
 */
package app.bidding

import descriptors.ClassDescriptor
import descriptors.ClassifierDescriptor
import graph.Neighbors

internal object SupertypeNeighbors : Neighbors {

    override fun getNeighbors(it: Any?): Iterable<ClassifierDescriptor?> {
        val classifier = it as ClassDescriptor
        // 1. 先拿到该类的所有父类型（可能是类也可能是接口）
        // 2. 把父类型映射成类声明，去掉映射结果为空的
        // 3. 包装成 Iterable 返回
        return classifier.typeConstructor.supertypes.asSequence().mapNotNull(Supertypes.toClassDescriptor::invoke).asIterable()
    }
}
