/*
 * A single callback for closing a tracked screen.
 */
package app.util2;

public interface Finishable {
    void close();
}
