/*
 * IllegalStateException marking use outside a lifecycle; message may be null.
 */
package app.rxlifecycle;

import javax.annotation.Nullable;

public class OutsideLifecycleException extends IllegalStateException {

    public OutsideLifecycleException(@Nullable String detailMessage) {
        super(detailMessage);
    }

}
