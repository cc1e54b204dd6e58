/*
 * Root contract for model elements that expose a list of annotations.
 */
package reflect.model;

import java.util.List;

public interface Annotated {
    List getAnnotations();
}
