/*
 * A runnable with a three-step lifecycle. start runs run once and marks it running, finish runs
 * the pending action and marks it finished, and reset returns it to idle.
 */
package ptr;

public abstract class DeferredRunnable implements Runnable {
    private Runnable pendingAction;

    // 0 = idle, 1 = running, 2 = finished
    private byte state = 0;

    public void finish() {
        if (this.pendingAction != null) {
            pendingAction.run();
        }
        state = 2;
    }

    public void reset() {
        state = 0;
    }

    public void setPendingAction(Runnable pendingAction) {
        this.pendingAction = pendingAction;
    }

    public void start() {
        startWith(null);
    }

    public void startWith(Runnable start) {
        if (start != null) setPendingAction(start);
        // The state becomes 1 before run is called, so a start made while running does nothing. A
        // start made after finish runs the pending action again.
        switch (this.state) {
            case 0:
                this.state = 1;
                this.run();
                break;
            case 2:
                this.finish();
                break;
        }
    }
}
