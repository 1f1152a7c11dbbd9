package encoding;

import java.io.OutputStream;

/**
 * An {@link OutputStream} that just counts the number of bytes written to it.
 */
final class ByteCountingStream extends OutputStream {

    /**
     * Bytes are only counted, never stored.
     */
    private long count = 0;

    /**
     * Gets the number of bytes written to this stream.
     *
     * @return the number of bytes written to this stream.
     */
    long getCount() {
        return count;
    }

    @Override
    public void write(int b) {
        count++;
    }

    @Override
    public void write(byte[] bytes) {
        count += bytes.length;
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        // The final test catches int overflow: a large offset plus length can wrap negative and
        // would otherwise pass the bounds check.
        if (offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }
        count += length;
    }
}
