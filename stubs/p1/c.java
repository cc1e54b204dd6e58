// Stands for the ugeno event action: the trigger a and its handlers b.
package p1;

import java.util.List;

public final class c {
    public b a;
    public List<b> b;
}
