/*
 * Unchecked exception BeanManager throws on lookup misses or failed reflective construction; its
 * fallback methods catch it.
 */
package bean_manager;

public class BeanManagerException extends RuntimeException {
    /**
     * Keeps the reflection error as cause.
     */
    public BeanManagerException(final String message, final Throwable throwable) {
        super(message, throwable);
    }

    public BeanManagerException(final String message) {
        super(message);
    }
}
