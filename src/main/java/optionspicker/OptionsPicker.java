/*
 * Builder collects the context, the select listener, a custom layout with its listener, a
 * background colour and whether an outside touch cancels. build passes all of them to the private
 * constructor, which hands them on to OptionsDialog. setPicker then loads the option strings
 * through setOptions.
 */
package optionspicker;

import android.content.Context;
import android.view.View;

import picker.OptionsDialog;
import pickerlistener.LayoutCustomListener;

/**
 * A one-column option picker (see picker.OptionsDialog) with its own builder names.
 */
public class OptionsPicker extends OptionsDialog {

    /**
     * Receives the three option indexes and the view; the constructor adapts it to the parent's
     * callback by a method reference.
     */
    public interface OnSelectListener {
        void onSelected(int options1, int options2, int options3, View v);
    }

    private OptionsPicker(Context context, OnSelectListener listener, int layoutRes,
                          LayoutCustomListener customListener, int backgroundColor, boolean cancelable) {
        // A null listener is passed on as null, because a method reference on a null receiver
        // would throw NullPointerException at once.
        super(context, listener == null ? null : listener::onSelected, layoutRes, customListener, backgroundColor);
        // Set after the super constructor returns, so the builder's choice is what the inherited
        // field holds once construction ends.
        outSideCancelable = cancelable;
    }

    public void setPicker(java.util.List<String> options) {
        setOptions(options);
    }

    public static class Builder {
        private final Context context;
        private final OnSelectListener listener;
        private int layoutRes;
        private LayoutCustomListener customListener;
        private int backgroundColor;
        /**
         * True unless setDialog(false) is called, so by default an outside touch closes the
         * picker.
         */
        private boolean cancelable = true;

        public Builder(Context context, OnSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int layoutRes, LayoutCustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        /** Shown as a dialog: an outside touch closes it. */
        public Builder setDialog(boolean dialog) {
            this.cancelable = dialog;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        /** The custom layout draws its own title bar; kept for the callers' chains. */
        public Builder setTitleBackgroundColor(int color) {
            return this;
        }

        public OptionsPicker build() {
            // Each call makes a new picker from the builder's current values, so one builder can
            // produce several pickers.
            return new OptionsPicker(context, listener, layoutRes, customListener, backgroundColor, cancelable);
        }
    }
}
