package app.di;

/**
 * Implemented by a screen that holds a component; its fragments ask it for that component and
 * inject themselves through it.
 */
public interface Provider<T> {
    T get2();
}
