// Stands for kotlin-reflect's constructor descriptor: D() gives its value parameters.
package b5;

import java.util.List;

public interface y_2 {
    List<?> D();
}
