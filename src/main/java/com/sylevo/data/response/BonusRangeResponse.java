/*
 * Holds the lowest and highest bonus and prize, as text.
 */
package com.sylevo.data.response;

public class BonusRangeResponse {
    public String minBonus;
    public String maxBonus;
    public String minPrize;
    public String maxPrize;
}
