/*
 * Single-method callback that NetClient calls with a success value or a Throwable.
 */
package app.net;

import androidx.annotation.NonNull;

public interface ResultCallback<T> {
	void accept(@NonNull T t) throws Exception;
}
