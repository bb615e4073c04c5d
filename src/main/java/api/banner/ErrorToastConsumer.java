/*
 * Reports RxJava errors to the user as short toasts, with the toast chosen by the error's class.
 */
package api.banner;

import android.content.Context;

import com.sylevo.caibo.CaiboApp;
import android.text.TextUtils;
import android.widget.Toast;

import com.valrovo.corelib.R;

import io.reactivex.functions.Consumer;

import java.io.IOException;

import retrofit2.HttpException;

public class ErrorToastConsumer implements Consumer<Throwable> {
    Context context;

    /**
     * Toasts through the application.
     */
    public ErrorToastConsumer() {
        this(CaiboApp.getInstance());
    }

    public ErrorToastConsumer(Context context) {
        this.context = context;
    }

    @Override
    public void accept(Throwable t) {
        // Without a context it does nothing, not even print the stack trace.
        if (context == null) {
            return;
        }
        t.printStackTrace();
        // An IOException, such as a failed connection, is only printed and never shown.
        if (t instanceof IOException) {
            return;
        } else if (t instanceof HttpException) {
            // if server error
            Toast.makeText(context, R.string.net_error, Toast.LENGTH_SHORT).show();
        } else {
            // unknown error
            String message = context.getString(R.string.unkownerror);
            // Prefers the throwable's own message and falls back to the generic string only when
            // that message is null or empty.
            if (!TextUtils.isEmpty(t.getMessage())) {
                message = t.getMessage();
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }

    }


}
