/*
 * Holds a description with a left and a right value kept as text. The value getters replace empty,
 * null or the literal text "null" with "0", and getLeft and getRight parse those normalized
 * strings into floats, falling back to 0 on unparsable text.
 */
package com.sylevo.cp365.caibodata;

import android.text.TextUtils;

public class FootballDetailsData {
    private String desc;
    private String leftValue;
    private String rightValue;

    public String getDesc() {
        return desc;
    }

    /**
     * Example: leftValue "2.5" gives 2.5f, "null" becomes "0" in getLeftValue and gives 0f, and
     * "abc" throws NumberFormatException, which is printed and turned into 0.
     */
    public float getLeft() {
        try {
            if (!TextUtils.isEmpty(getLeftValue())) {
                return Float.parseFloat(getLeftValue());

            } else {
                return 0;
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Returns "0" rather than null or empty, so callers can parse or show the result without a
     * null check.
     */
    public String getLeftValue() {
        if (TextUtils.isEmpty(leftValue) || "null".equals(leftValue)) {
            return "0";
        }
        return leftValue;
    }

    public float getRight() {
        try {
            if (!TextUtils.isEmpty(getRightValue())) {
                return Float.parseFloat(getRightValue());

            } else {
                return 0;
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public String getRightValue() {
        if (TextUtils.isEmpty(rightValue) || "null".equals(rightValue)) {
            return "0";
        }
        return rightValue;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLeftValue(String leftValue) {
        this.leftValue = leftValue;
    }

    public void setRightValue(String rightValue) {
        this.rightValue = rightValue;
    }

    /**
     * Parameters come in the order left, description, right, which differs from the order of the
     * field declarations.
     */
    public FootballDetailsData(String leftValueB, String descB, String rightValueB) {
        leftValue = leftValueB;
        desc = descB;
        rightValue = rightValueB;
    }

    public FootballDetailsData() {
    }
}
