package app.dorneren.launch

import android.view.View
import java.io.File
import java.lang.reflect.Method
import reflectjvm.KCallableImpl

// kind: 0 = files by leading number in the name, 1 = natural order,
//       2 = methods by name, 3 = KCallableImpl by name, 4 = descriptors.DescriptorVisibilities order,
//       5 = viewpager.ItemInfo by position, 6 = child views: decor views last, then by position
class SortComparator(
    private val kind: Int
) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> {
            fun leadingInt(file: File): Int {
                val name = file.name
                var i = 0
                while (i < name.length && name[i].isDigit()) i++
                return name.substring(0, i).toIntOrNull() ?: Int.MAX_VALUE
            }
            compareValues(leadingInt(a as File), leadingInt(b as File))
        }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            (a as Comparable<Any?>).compareTo(b)
        }
        2 -> compareValues((a as Method).name, (b as Method).name)
        3 -> compareValues((a as KCallableImpl).name, (b as KCallableImpl).name)
        // A null result from the helper counts as equal.
        4 -> descriptors.DescriptorVisibilities.b(a as descriptors.DescriptorVisibility, b as descriptors.DescriptorVisibility) ?: 0
        5 -> (a as viewpager.ItemInfo).position - (b as viewpager.ItemInfo).position
        else -> {
            val va = (a as View).layoutParams as viewpager.LayoutParams
            val vb = (b as View).layoutParams as viewpager.LayoutParams
            // Decor views sort after the others; ties are ordered by position ascending.
            if (va.isDecor != vb.isDecor) {
                if (va.isDecor) 1 else -1
            } else {
                va.position - vb.position
            }
        }
    }
}
