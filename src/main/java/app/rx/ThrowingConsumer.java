package app.rx;
//SKEL


public interface ThrowingConsumer<T> {
    void accept(T response);
}
