/*
 * An unchecked exception whose four constructors pass their message and cause straight to
 * RuntimeException.
 */
package meldazo.ltur.com.ltur.exception.unchecked;

public class UrlBuilderException extends RuntimeException {
    public UrlBuilderException() {
    }

    public UrlBuilderException(String message) {
        super(message);
    }

    public UrlBuilderException(String message, Throwable cause) {
        super(message, cause);
    }

    public UrlBuilderException(Throwable cause) {
        super(cause);
    }
}
