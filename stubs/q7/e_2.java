// Stands for kotlinx-serialization's SerializersModule: b() gives the contextual serializer of a class.
package q7;

import java.util.List;

public abstract class e_2 {
    public abstract l7.c b(Object kClass, List<l7.c> typeArgumentsSerializers);
}
