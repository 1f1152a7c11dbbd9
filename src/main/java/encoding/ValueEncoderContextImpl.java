/*
 * Forwards one string or boolean value per field to the parent EncodingContext, tagged with the
 * field descriptor and inline flag set by reset. markEncoded allows only one value between resets,
 * and a second call throws EncodingException. Callers must call reset before each field's single
 * encode call, because field stays null until the first reset.
 */
package encoding;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ValueEncoderContext;

import java.io.IOException;

class ValueEncoderContextImpl implements ValueEncoderContext {

    private final EncodingContext parent;
    private FieldDescriptor field;
    private boolean valueEncoded = false;
    private boolean inlined = false;

    ValueEncoderContextImpl(final EncodingContext parent) {
        this.parent = parent;
    }

    private void markEncoded() {
        if (valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueEncoded = true;
    }

    @Override
    public ValueEncoderContext encodeString(final String value) throws IOException {
        this.markEncoded();
        parent.encodeString(field, value, inlined);
        return this;
    }

    @Override
    public ValueEncoderContext encodeBoolean(final boolean value) throws IOException {
        this.markEncoded();
        parent.encodeBoolean(field, value, inlined);
        return this;
    }

    /**
     * Clears the one-value guard so the same instance can serve the next field.
     */
    void reset(FieldDescriptor fieldDescriptor, boolean inlined) {
        this.valueEncoded = false;
        this.field = fieldDescriptor;
        this.inlined = inlined;
    }
}
