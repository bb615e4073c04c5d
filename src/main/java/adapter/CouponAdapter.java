package adapter;

import android.content.Context;
import app.data.BriefItem;
import java.util.ArrayList;

public class CouponAdapter {
    public CouponAdapter(Context arg0, ArrayList<BriefItem> arg1) {
    }

    public void notifyDataSetChanged() {
    }
}
