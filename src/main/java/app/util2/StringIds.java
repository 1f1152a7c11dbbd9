/*
 * Flattens text to one line. Windows line ends are replaced as a pair first, so "\r\n" becomes one
 * space rather than two: "a\r\nb " gives "a b".
 */
package app.util2;

/**
 * Text of a window's description as it is shown and stored: the window file keeps one
 * "key ::: value" a line, so line breaks become spaces and the ends are trimmed. Null gives "".
 */
public final class StringIds {
    public static final StringIds INSTANCE = new StringIds();

    private StringIds() {
    }

    public final String format(String text) {
        return text == null ? "" : text.replace("\r\n", " ").replace('\n', ' ').replace('\r', ' ').trim();
    }
}
