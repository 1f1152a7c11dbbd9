/*
 * Checked exception that carries only a message, with no cause or extra fields.
 */
package errors;

public class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
    }
}
