/*
 * Read-only bundle of a label and six ints (min, max, start, end, step and a repeat count), each
 * returned unchanged by its getter.
 */
package app.event;

public class RangeConfig {

    private int minValue;
    private int maxValue;
    private int startValue;
    private int endValue;
    private int stepValue;
    private int repeatCount;
    private String label;

    /**
     * Arguments run label, min, max, start, end, step, repeat; nothing here checks that min is at
     * most max or that start and end fall inside that range.
     */
    public RangeConfig(String label, int minValue, int maxValue, int startValue, int endValue, int stepValue, int repeatCount) {
        this.label = label;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.startValue = startValue;
        this.endValue = endValue;
        this.stepValue = stepValue;
        this.repeatCount = repeatCount;
    }

    public String getLabel() {
        return label;
    }

    public int getStartValue() {
        return startValue;
    }

    public int getStepValue() {
        return stepValue;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public int getEndValue() {
        return endValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }
}
