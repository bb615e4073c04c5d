package widget2;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScaledScroller extends Scroller {

    /**
     * 缩放因子，用于改变 startScroll 方法的滑动时间
     */
    private double scaleFactor = 1.0D;

    /**
     * ScaledScroller 的构造函数，继承自 Scroller 类。
     *
     * @param context       App环境信息接口
     *
     * @param interpolator  用于控制数值变化的动画插值器
     */
    public ScaledScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * 设置缩放因子，用于放大或缩小滚动时长
     *
     * @param scaleFactor       缩放因子
     */
    public void setScaleFactor(double scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration is multiplied and then truncated to int: 250 ms becomes 375 at factor 1.5
        // and 125 at factor 0.5.
        super.startScroll(startX, startY, dx, dy, (int) ((double) duration * scaleFactor));
    }
}
