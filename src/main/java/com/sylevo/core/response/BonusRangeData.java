/*
 * Holds the lowest and highest bonus as two strings.
 */
package com.sylevo.core.response;

public class BonusRangeData {
    public String minBonus;
    public String maxBonus;
}
