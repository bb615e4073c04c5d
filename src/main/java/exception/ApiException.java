package exception;

/**
 * A reply the server answered with a failure code; the message is the server's.
 */
public class ApiException extends RuntimeException {
    public ApiException(String message) {
        super(message);
    }
}
