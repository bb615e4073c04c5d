package com.sylevo.caibo.entity;

import com.sylevo.caibo.db.ForcastChartingBean;
import java.util.ArrayList;

/**
 * The analysis of a match for one side and scope: the records, the recent matches of both teams and their chart data.
 */
public class MatchAnalysis {
    public String side;
    public String scope;
    public String hostRecord;
    public String guestRecord;
    public String historyRecord;
    public ArrayList<RecentMatchItem> hostRecentList;
    public ArrayList<RecentMatchItem> guestRecentList;
    public ArrayList<ForcastChartingBean> hostChartData;
    public ArrayList<ForcastChartingBean> guestChartData;
}
