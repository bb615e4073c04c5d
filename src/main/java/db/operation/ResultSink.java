/*
 * Receives one operation's outcome: either a value, or an error code, message and details.
 */
package db.operation;

import androidx.annotation.Nullable;

public interface ResultSink {
    void error(String code, String message, Object details);

    void success(@Nullable Object value);
}
