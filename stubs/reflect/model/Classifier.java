// Stands for kotlin.reflect's KClassifier in this fragment of kotlin-reflect's model: joined to it.
package reflect.model;

public interface Classifier extends kotlin.reflect.KClassifier {
}
