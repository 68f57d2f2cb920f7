/*
 * Returns the single shared SerializerObject instance as a Serializer.
 */
package unnamed;

public final class SerializerProvider {

    public final Serializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
