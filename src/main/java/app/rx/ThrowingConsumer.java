package app.rx;

/**
 * A result or error callback whose accept may throw; the caller that invokes it reports or drops
 * the exception.
 */
public interface ThrowingConsumer<T> {
    void accept(T response) throws Exception;
}
