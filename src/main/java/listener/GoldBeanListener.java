package listener;

import com.sylevo.cp365.caibodata.ChangeGoldData;

public interface GoldBeanListener {
    void onBeanClick(Object bean);
}
