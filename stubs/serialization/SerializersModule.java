// Stands for kotlinx-serialization's SerializersModule: b() gives the contextual serializer of a class.
package serialization;

import java.util.List;

public abstract class SerializersModule {
    public abstract serialization.KSerializer b(Object kClass, List<serialization.KSerializer> typeArgumentsSerializers);
}
