package com.sylevo.protocol.response;

import java.util.ArrayList;

/**
 * The optimized (bonus-balanced) bets of a scheme: the codes, the matches and the items as text lines.
 */
public class OptimizeBonusResponse {
    public String code;
    public String optimizeCodes;
    public String codeSuffix;
    public String minBonus;
    public String maxBonus;
    public String message;

    public ArrayList<String> matchList = new ArrayList<String>();
    public ArrayList<String> itemList = new ArrayList<String>();
}
