package optionspicker;

import android.view.View;
import java.util.List;

public class OptionsPicker {
    private List<String> picker;

    public void confirmSelection() {
    }

    public void dismiss() {
    }

    public void setPicker(List<String> picker) {
        this.picker = picker;
    }

    public void show() {
    }


    public static class Builder {

    }


    public interface OnSelectListener {
        void onSelected(int i1, int i2, int i3, View v);
    }
}
