/*
 * An annotated type use: its argument list, its classifier, and whether it is marked nullable.
 */
package reflect.model;

import java.util.List;

public interface TypeModel extends Annotated {
    List getArguments();

    Classifier getClassifier();

    boolean isMarkedNullable();
}
