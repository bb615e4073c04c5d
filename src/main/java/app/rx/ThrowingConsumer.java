package app.rx;


public interface ThrowingConsumer<T> {
    void accept(T response);
}
