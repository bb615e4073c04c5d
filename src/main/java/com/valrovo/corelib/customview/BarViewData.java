package com.valrovo.corelib.customview;

/**
 * One bar of BarView: x is the position on the axis, y the bar height.
 */
public class BarViewData {
    private float xValue;
    private float yValue;

    public BarViewData(float xValue, float yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    public float getxValue() {
        return xValue;
    }

    public float getyValue() {
        return yValue;
    }
}
