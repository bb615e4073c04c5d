package picker;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class OptionsDialog {
    private List<String> options;

    public void show() {
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setColumns(List<String> arg0, List<String> arg1, ArrayList<Object> arg2) {
    }


    public static class Builder {

    }


    public interface OnSelectListener {
        void onSelect(int options1, int options2, int options3, View v);
    }
}
