/*
 * Builds JSON writers from a registry of per-class encoders kept in two maps, one of
 * EncoderFunction and one of ValueEncoder, with String, Boolean and Date encoders registered at
 * construction. Configurators and registration calls change this registry. Each write through a
 * writer from createWriter passes the current maps, the default encoder and the indent flag to a
 * new JsonEncodingWriter, encodes the value and then calls finish. A type with no registered
 * encoder reaches the fallback, which throws an EncodingException naming its class.
 */
package app.json;

import app.json.config.Configurator;
import app.json.encoding.EncoderFunction;
import app.json.encoding.EncodingException;
import app.json.encoding.ObjectWriter;
import app.json.encoding.ValueEncoder;
import app.json.encoding.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonWriter implements app.json.config.EncoderRegistry {

    private static final class DateEncoder implements ValueEncoder<Date> {
        private static final java.text.DateFormat ISO_FORMAT = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

        static {
            // The formatter's time zone is set to UTC here so that the literal Z suffix in the
            // pattern matches the clock time it prints.
            ISO_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public void encode(Date date, ValueEncoderContext context) throws IOException {
            context.writeString(ISO_FORMAT.format(date));
        }
    }

    private final java.util.Map<Class<?>, EncoderFunction<?>> encoders = new HashMap();
    private final java.util.Map<Class<?>, ValueEncoder<?>> encoderFactories = new HashMap();
    private boolean indent = false;

    private static final EncoderFunction<Object> fallbackEncoder = (value, context) -> {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    };

    private static final ValueEncoder<String> stringEncoder = (value, context) -> {
        context.writeString(value);
    };

    private static final ValueEncoder<Boolean> booleanEncoder = (value, context) -> {
        context.writeBoolean(value);
    };

    private static final DateEncoder dateEncoder = new DateEncoder();

    private EncoderFunction<Object> defaultEncoder = fallbackEncoder;

    public JsonWriter() {
        registerFactory(String.class, stringEncoder);
        registerFactory(Boolean.class, booleanEncoder);
        registerFactory(Date.class, dateEncoder);
    }

    public ObjectWriter createWriter() {
        return new ObjectWriter() {
            // The fields are read on each call, not when the writer is created, so a later
            // setIndent or registration changes what later writes from an existing writer do.
            @Override
            public void write(Object value, Writer writer) throws IOException {
                JsonEncodingWriter ew = new JsonEncodingWriter(
                        writer,
                        encoders,
                        encoderFactories,
                        defaultEncoder,
                        indent
                );
                ew.encode(value, false);
                ew.finish();
            }
        };
    }

    public JsonWriter applyExtension(Configurator configurator) {
        configurator.configure(this);
        return this;
    }

    public JsonWriter setIndent(boolean indent) {
        this.indent = indent;
        return this;
    }

    @Override
    public JsonWriter registerEncoder(Class<?> clazz, EncoderFunction<?> encoder) {
        // Registering one kind of encoder removes the other kind for the same class, so each class
        // maps to at most one encoder and the most recent registration wins.
        this.encoders.put(clazz, encoder);
        this.encoderFactories.remove(clazz);
        return this;
    }

    public JsonWriter registerFactory(Class<?> clazz, ValueEncoder<?> encoderFactory) {
        this.encoderFactories.put(clazz, encoderFactory);
        this.encoders.remove(clazz);
        return this;
    }
}
