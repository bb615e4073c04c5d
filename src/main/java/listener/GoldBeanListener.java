package listener;

import com.sylevo.cp365.caibodata.ChangeGoldData;

/**
 * A gold bean item of the exchange list was tapped.
 */
public interface GoldBeanListener {
    void onBeanClick(ChangeGoldData.DataBean bean);
}
