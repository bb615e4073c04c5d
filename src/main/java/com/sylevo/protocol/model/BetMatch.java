package com.sylevo.protocol.model;

import com.sylevo.core.model.BetOption;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * One Beidan match of a bet with its three win/draw/lose options and their odds ("sp"), the
 * options of every play mode, and the plan code the order goes out with.
 */
public class BetMatch implements Serializable {
    public String matchId;
    public boolean isDan;
    public boolean firstSelected;
    public String firstSp;
    public boolean secondSelected;
    public String secondSp;
    public boolean thirdSelected;
    public String thirdSp;

    private String planCode;
    private final HashMap<Byte, ArrayList<BetOption>> options = new HashMap<Byte, ArrayList<BetOption>>();

    /**
     * The options of a play mode; a mode not seen yet gives an empty list that is kept.
     */
    public ArrayList<BetOption> getOptions(byte mode) {
        ArrayList<BetOption> list = options.get(mode);
        if (list == null) {
            list = new ArrayList<BetOption>();
            options.put(mode, list);
        }
        return list;
    }

    /**
     * The odds of the three win/draw/lose options.
     */
    public String[] getSpValues() {
        return new String[]{firstSp, secondSp, thirdSp};
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }
}
