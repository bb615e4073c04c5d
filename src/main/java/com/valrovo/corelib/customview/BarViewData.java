package com.valrovo.corelib.customview;

/**
 * One bar of BarView: x is the position on the axis, y the bar height.
 */
public class BarViewData {
    private float xValue;
    private int yValue;

    public BarViewData(float xValue, int yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    public float getxValue() {
        return xValue;
    }

    public int getyValue() {
        return yValue;
    }
}
