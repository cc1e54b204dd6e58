// Stand-in for a bundled library's collection helper.
package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Lists {
    public static <T> List<T> toList(Collection<T> items) {
        return new ArrayList<>(items);
    }
}
