package adapter;

import android.content.Context;
import app.dialog.DialogConfig;
import java.util.ArrayList;

public class MoneyAdapter {
    public MoneyAdapter(Context arg0, ArrayList<DialogConfig> arg1) {
    }

    public void notifyDataSetChanged() {
    }
}
