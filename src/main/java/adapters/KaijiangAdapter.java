package adapters;

import app.data.LotteryItem;
import com.sylevo.caibo.activity.KaiJiangActivity;
import java.util.ArrayList;

public class KaijiangAdapter {
    public KaijiangAdapter(ArrayList<LotteryItem> arg0, KaiJiangActivity arg1) {
    }

    public void refresh() {
    }

    public void notifyDataSetChanged() {
    }
}
