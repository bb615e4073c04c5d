package pickerlistener;

import android.view.View;

public interface LayoutCustomListener {
    void customLayout(View v);

    void onCustomLayout(View v);
}
