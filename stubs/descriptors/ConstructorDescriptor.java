// Stands for kotlin-reflect's constructor descriptor: D() gives its value parameters.
package descriptors;

import java.util.List;

public interface ConstructorDescriptor {
    List<?> D();
}
