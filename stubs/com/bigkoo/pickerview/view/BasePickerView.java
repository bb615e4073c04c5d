// Stand-in for PickerView's BasePickerView (com.bigkoo:pickerview, not served by any registry).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.lib.WheelView;

import java.util.List;

/**
 * Shows a picker's content at the bottom of the screen in a Dialog.
 */
public class BasePickerView {
    protected final Context context;
    protected View contentView;
    protected boolean outSideCancelable = true;
    protected int bgColor = Color.WHITE;
    private Dialog dialog;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    public void show() {
        if (dialog == null) {
            // A Dialog is used on every show, whereas the library by default adds the picker to
            // the activity's window content and uses a dialog only when asked.
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            contentView.setBackgroundColor(bgColor);
            dialog.setContentView(contentView);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** The wheels in the content, in layout order. */
    protected static void findWheels(View view, List<WheelView> wheels) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findWheels(group.getChildAt(i), wheels);
            }
        }
    }
}
