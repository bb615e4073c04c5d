/*
 * Pairs an operation with the callback that runs it. execute simply runs the callback on the
 * calling thread.
 */
package db.operation;

public class PendingOperation {
    final Operation operation;

    final Runnable callback;

    public PendingOperation(Operation operation, Runnable callback) {
        super();
        this.operation = operation;
        this.callback = callback;
    }

    public void execute() {
        callback.run();
    }
}
