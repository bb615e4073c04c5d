package rx;

import io.reactivex.functions.Consumer;

/**
 * Error consumer for requests whose failure the screen does not report: only the stack trace is
 * printed.
 */
public class IgnoreErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
