package encoding;

import encoders.EncoderContext;
import encoders.EncoderFunction;
import encoders.EncodingException;
import config.Configurator;
import config.EncoderRegistry;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Encodes an object according to a set of encoder functions.
 */
public class ObjectEncoder {

    private final Map<Class<?>, EncoderFunction> objectEncoders;
    private final Map valueEncoders;
    private final EncoderFunction fallbackEncoder;

    /**
     * Creates an {@link ObjectEncoder} that uses the provided encoder functions.
     *
     * @param objectEncoders  object encoders indexed by class.
     * @param valueEncoders   value encoders indexed by class.
     * @param fallbackEncoder the fallback encoder.
     */
    ObjectEncoder(Map<Class<?>, EncoderFunction> objectEncoders, Map valueEncoders, EncoderFunction fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Creates a builder that lets you register encoders by class.
     *
     * @return an {@link Builder}.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Encodes an object to a {@link OutputStream}.
     *
     * @param object       the object to encode.
     * @param outputStream the stream to write to.
     * @throws EncodingException  if there was an issue encoding the object.
     * @throws IOException        if there was an error writing to the stream.
     */
    public void encode(Object object, OutputStream outputStream) throws IOException {
        // Each call builds its own EncodingContext over the same encoder maps, so one encode's
        // state does not carry into the next.
        new EncodingContext(outputStream, objectEncoders, valueEncoders, fallbackEncoder).encode(object);
    }

    /**
     * Encodes an object to a byte array.
     *
     * @param object the object to encode.
     * @return a byte array.
     * @throws EncodingException  if there was an issue encoding the object.
     */
    public byte[] encodeToBytes(final Object object) {
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // ByteArrayOutputStream does not throw IOException on write. The catch exists only because
        // encode declares it, so any EncodingException still propagates.
        try {
            this.encode(object, stream);
        } catch (IOException ignored) {
        }
        return stream.toByteArray();
    }

    /**
     * A builder for {@link ObjectEncoder}.
     */
    public static final class Builder implements EncoderRegistry {

        /**
         * This is the default fallback, so an unregistered type fails the whole encode. For
         * anonymous or local classes, getCanonicalName returns null and the message ends in
         * "null".
         */
        private static final EncoderFunction defaultEncoder = (o, e) -> rejectUnknownType(o, e);

        private static void rejectUnknownType(Object object, EncoderContext context) {
            throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
        }

        private final Map<Class<?>, EncoderFunction> objectEncoders = new HashMap<>();
        private final Map valueEncoders = new HashMap<>();
        private EncoderFunction fallbackEncoder = defaultEncoder;

        /**
         * Builds a {@link ObjectEncoder} using the registered encoders.
         *
         * @return a {@link ObjectEncoder}.
         */
        public ObjectEncoder build() {
            // The maps are copied, so registering on this builder after build does not change
            // encoders that were already built.
            return new ObjectEncoder(new HashMap<>(objectEncoders), new HashMap<>(valueEncoders), fallbackEncoder);
        }

        /**
         * Applies a configuration to this builder.
         *
         * @param configurator the configurator to apply to this builder.
         * @return this builder.
         */
        public Builder configure(Configurator configurator) {
            // The configurator mutates this builder directly. The same builder is returned for
            // chaining.
            configurator.configure(this);
            return this;
        }

        /**
         * Registers an {@link EncoderFunction} for an object class.
         *
         * Registering an {@link EncoderFunction} clears any previously registered value encoder for the specified object class.
         *
         * @param clazz the object class.
         * @param <T>   the object class type.
         * @return this builder.
         */
        @Override
        public <T> Builder register(final Class<T> clazz, final EncoderFunction encoder) {
            // A later registration for the same class replaces the earlier one. Removing any value
            // encoder leaves the class with only one kind of encoder.
            objectEncoders.put(clazz, encoder);
            valueEncoders.remove(clazz);
            return this;
        }
    }
}
