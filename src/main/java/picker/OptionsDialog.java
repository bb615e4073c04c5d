package picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.List;

import pickerlistener.LayoutCustomListener;

/**
 * A bottom picker of up to three option wheels in a custom layout. The layout's WheelViews are used
 * in layout order (options1, options2, options3); the layout listener wires its buttons, usually to
 * confirmSelection() and dismiss(). confirmSelection reports the wheels' positions to the listener.
 */
public class OptionsDialog extends BasePickerView {
    private final OnSelectListener listener;
    private final List<WheelView> wheels = new ArrayList<>();
    private View layout;

    public interface OnSelectListener {
        void onSelect(int options1, int options2, int options3, View v);
    }

    protected OptionsDialog(Context context, OnSelectListener listener, int layoutRes, LayoutCustomListener customListener,
                            int backgroundColor) {
        super(context);
        this.listener = listener;
        layout = LayoutInflater.from(context).inflate(layoutRes, null, false);
        findWheels(layout, wheels);
        if (customListener != null) {
            customListener.customLayout(layout);
        }
        contentView = layout;
        if (backgroundColor != 0) {
            bgColor = backgroundColor;
        }
    }

    /** One column of options. */
    public void setOptions(List<String> options) {
        setColumns(options, null, null);
    }

    /** Up to three columns; a null or empty column leaves its wheel empty. */
    public void setColumns(List<String> first, List<String> second, List<?> third) {
        List<List<?>> columns = new ArrayList<>();
        columns.add(first);
        columns.add(second);
        columns.add(third);
        for (int i = 0; i < wheels.size() && i < columns.size(); i++) {
            List<?> column = columns.get(i);
            List<String> items = new ArrayList<>();
            if (column != null) {
                for (Object item : column) {
                    items.add(String.valueOf(item));
                }
            }
            wheels.get(i).setItems(items, 0);
        }
    }

    /** Reports the current positions (0 for a missing wheel) to the listener. */
    public void confirmSelection() {
        if (listener == null) {
            return;
        }
        int first = wheels.size() > 0 ? wheels.get(0).getCurrentItem() : 0;
        int second = wheels.size() > 1 ? wheels.get(1).getCurrentItem() : 0;
        int third = wheels.size() > 2 ? wheels.get(2).getCurrentItem() : 0;
        listener.onSelect(first, second, third, layout);
    }

    public static class Builder {
        private final Context context;
        private final OnSelectListener listener;
        private int layoutRes;
        private LayoutCustomListener customListener;
        private int backgroundColor;

        public Builder(Context context, OnSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayout(int layoutRes, LayoutCustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        /** Background colour of the picker (-1 is white). */
        public Builder setPrimaryColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        /** The wheels draw their own text colours; kept for the callers' chains. */
        public Builder setSecondaryColor(int color) {
            return this;
        }

        public OptionsDialog build() {
            return new OptionsDialog(context, listener, layoutRes, customListener, backgroundColor);
        }
    }
}
