/*
 * Base for the dialogs in this package. It applies a no-title theme by default, inflates a layout
 * into contentView for subclasses to install, and tracks show() and dismiss() in a showing flag
 * that isDialogShowing() reads.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.sylevo.caibo.R;

public class BaseDialog extends Dialog {

    protected View contentView;
    private void setShowing(boolean showing) {
        this.showing = showing;
    }

    public View getContentView() {
        return contentView;
    }

    boolean showing;

    protected void hideView(View view) {
        view.setVisibility(View.GONE);
    }
    public boolean isDialogShowing() {
        return showing;
    }

    /**
     * Inflates with no parent, so the caller must pass the result to setContentView;
     * getContentView() returns null until this runs.
     */
    public void inflateContent(int contentId) {
        contentView = inflater.inflate(contentId, null);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setShowing(false);
    }
    protected void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }
    @Override
    public void show() {
        super.show();
        setShowing(true);
    }
    
    public static Integer STATE_ON = 0;
    public static Integer STATE_OFF = 1;
    
    private LayoutInflater inflater;
    protected Context context;
    /**
     * The inflater is created here, so inflateContent works from construction on.
     */
    public BaseDialog(Context context) {
        super(context, R.style.noTitleDialog);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
}
