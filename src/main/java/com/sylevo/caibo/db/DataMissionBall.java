package com.sylevo.caibo.db;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The missing-number figures of one draw: the draw itself and its sums, and for each chart (by key)
 * the list of balls with how many draws each has been missing.
 */
public class DataMissionBall {
    private String dxb;
    private String wh;
    private String hz;
    private String job;
    private String shootball;
    private String issue;
    private String lqhzh;
    private String lqwh;
    private String baseYl;
    private String dxbYl;
    private String jobYl;
    private String formYl;
    private String kd;
    private String ebtYl;
    private String etebtYl;
    private String ethDxYl;
    private String hzYl;
    private String qianOneYl;
    private String qianTwoYl;
    private String qianThreeYl;
    private String slhTxStr;
    private String slhTxYl;
    private String stAndSbtYl;
    private String sthDxYl;
    private String sthTxStr;
    private String zhbYl;
    private final HashMap<Integer, ArrayList<DataMissionItemBall>> lists = new HashMap<Integer, ArrayList<DataMissionItemBall>>();

    public String getDxb() {
        return dxb;
    }

    public void setDxb(String dxb) {
        this.dxb = dxb;
    }

    public String getWh() {
        return wh;
    }

    public void setWh(String wh) {
        this.wh = wh;
    }

    public String getHz() {
        return hz;
    }

    public void setHz(String hz) {
        this.hz = hz;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getShootball() {
        return shootball;
    }

    public void setShootball(String shootball) {
        this.shootball = shootball;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getLqhzh() {
        return lqhzh;
    }

    public void setLqhzh(String lqhzh) {
        this.lqhzh = lqhzh;
    }

    public String getLqwh() {
        return lqwh;
    }

    public void setLqwh(String lqwh) {
        this.lqwh = lqwh;
    }

    public void setBaseYl(String baseYl) {
        this.baseYl = baseYl;
    }

    public void setDxbYl(String dxbYl) {
        this.dxbYl = dxbYl;
    }

    public void setJobYl(String jobYl) {
        this.jobYl = jobYl;
    }

    public void setFormYl(String formYl) {
        this.formYl = formYl;
    }

    public void setKd(String kd) {
        this.kd = kd;
    }

    public void setEbtYl(String ebtYl) {
        this.ebtYl = ebtYl;
    }

    public void setEtebtYl(String etebtYl) {
        this.etebtYl = etebtYl;
    }

    public void setEthDxYl(String ethDxYl) {
        this.ethDxYl = ethDxYl;
    }

    public void setHzYl(String hzYl) {
        this.hzYl = hzYl;
    }

    public String getQianOneYl() {
        return qianOneYl;
    }

    public void setQianOneYl(String qianOneYl) {
        this.qianOneYl = qianOneYl;
    }

    public void setQianTwoYl(String qianTwoYl) {
        this.qianTwoYl = qianTwoYl;
    }

    public void setQianThreeYl(String qianThreeYl) {
        this.qianThreeYl = qianThreeYl;
    }

    public void setSlhTxStr(String slhTxStr) {
        this.slhTxStr = slhTxStr;
    }

    public void setSlhTxYl(String slhTxYl) {
        this.slhTxYl = slhTxYl;
    }

    public void setStAndSbtYl(String stAndSbtYl) {
        this.stAndSbtYl = stAndSbtYl;
    }

    public void setSthDxYl(String sthDxYl) {
        this.sthDxYl = sthDxYl;
    }

    public void setSthTxStr(String sthTxStr) {
        this.sthTxStr = sthTxStr;
    }

    public void setZhbYl(String zhbYl) {
        this.zhbYl = zhbYl;
    }

    /**
     * The balls of one chart; the list is made on first use, so the parser can add to it.
     */
    public ArrayList<DataMissionItemBall> getListByKey(int key) {
        ArrayList<DataMissionItemBall> list = lists.get(key);
        if (list == null) {
            list = new ArrayList<DataMissionItemBall>();
            lists.put(key, list);
        }
        return list;
    }

    /**
     * The missing counts of the balls of one position (weiShu), by ball number.
     */
    public SparseArray<String> getEveryWeiMissionByKey(ArrayList<DataMissionItemBall> list, String weiShu) {
        SparseArray<String> missions = new SparseArray<String>();
        if (list == null) {
            return missions;
        }
        for (DataMissionItemBall item : list) {
            if (weiShu.equals(item.getWeiShu())) {
                missions.put(Integer.parseInt(item.getNum().trim()), String.valueOf(item.getMissionCount()));
            }
        }
        return missions;
    }

    /**
     * The size and odd-even missing counts, joined by a comma.
     */
    public String getDxAndJoYl() {
        return dxbYl + "," + jobYl;
    }

    /**
     * The missing counts of the draw forms and sums, comma separated.
     */
    public String getFormAndHeZhiArry() {
        return formYl + "," + hzYl;
    }

    /**
     * The shape of a three-digit draw: 1 for three different digits, 2 when two are the same, 3
     * for three the same, 0 when the draw has not three digits.
     */
    public int getShootType() {
        String[] digits = getShootDigits();
        if (digits.length != 3) {
            return 0;
        }
        boolean ab = digits[0].equals(digits[1]);
        boolean bc = digits[1].equals(digits[2]);
        boolean ac = digits[0].equals(digits[2]);
        if (ab && bc) {
            return 3;
        }
        if (ab || bc || ac) {
            return 2;
        }
        return 1;
    }

    /**
     * The digit that appears twice in a draw of shape 2, else "".
     */
    public String getTwoSameNum() {
        String[] digits = getShootDigits();
        for (int i = 0; i < digits.length; i++) {
            for (int j = i + 1; j < digits.length; j++) {
                if (digits[i].equals(digits[j])) {
                    return digits[i];
                }
            }
        }
        return "";
    }

    /**
     * The drawn digits, whether the draw is written "1,2,3", "1 2 3" or "123".
     */
    private String[] getShootDigits() {
        if (shootball == null) {
            return new String[0];
        }
        String s = shootball.trim();
        if (s.contains(",") || s.contains(" ")) {
            return s.split("[, ]+");
        }
        String[] digits = new String[s.length()];
        for (int i = 0; i < s.length(); i++) {
            digits[i] = String.valueOf(s.charAt(i));
        }
        return digits;
    }
}
