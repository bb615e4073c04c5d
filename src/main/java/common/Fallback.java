package common;


/**
 * A value that may be null, with a stand-in for the null case: Fallback.of(x).orElse("").
 */
public class Fallback<T> {
    private final T value;

    private Fallback(T value) {
        this.value = value;
    }

    public static <T> Fallback<T> of(T value) {
        return new Fallback<>(value);
    }

    public static <T> Fallback<T> ofNullable(T value) {
        return new Fallback<>(value);
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }
}
