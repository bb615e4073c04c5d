/*
 * Turns one basketball match-analysis JSON text into a single object. Header fields come from the
 * top level; head-to-head rows, per-team standing rows, and recent and upcoming matches come from
 * the "analysis" object; six string maps of odds data come from the "detail" object. parse is the
 * entry point: it builds the outer object first and then fills it section by section. Each section
 * sits in its own try block, so a missing or malformed section is printed and skipped while later
 * sections still load. The nested row classes are inner classes created through that outer
 * instance, and all results end up in its public lists, maps and fields.
 */
package com.sylevo.caibo.db;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;

import json.JsonArray;
import json.JsonException;
import json.JsonObject2;

public class BasketballForcastData implements Serializable {
    /**
     * Fixed stream version id; serialized instances can only be read back while this value stays
     * the same and the field layout stays compatible.
     */
    private static final long serialVersionUID = -7273096181434233315L;

    /**
     * Header fields, which parse copies from snake_case top-level keys such as host_name and
     * match_time with an empty-string fallback.
     */
    public String season;
    public String seasonType;
    public String hostId;
    public String hostName;
    public String hostLogo;
    public String guestId;
    public String guestName;
    public String guestLogo;
    public String leagueName;
    public String matchTime;

    /**
     * Win, lost and rate values taken from the last element of the head-to-head data array, which
     * holds a summary instead of a match row.
     */
    public String historyWin;
    public String historyLost;
    public String historyRate;

    /**
     * The same summary triple for each team's recent matches, taken from the last element of the
     * host_recent and guest_recent data arrays.
     */
    public String hostrecentWin;
    public String hostrecentLost;
    public String hostrecentRate;
    public String guestrecentWin;
    public String guestrecentLost;
    public String guestrecentRate;

    /**
     * Labels given to standing rows by position: row 0 gets the first label and row 3 the fourth,
     * while rows past the fourth get no name.
     */
    String[] orderNames = {
            "总场次",
            "主场",
            "客场",
            "近10"
    };

    /**
     * Row lists that parse fills in JSON array order. They start empty, so a section that fails to
     * load leaves its list empty or holding only the rows read before the failure.
     */
    public ArrayList<BasketballHistory> historydatas = new ArrayList<BasketballHistory>();
    public ArrayList<BasketballOrder>   hostorder = new ArrayList<BasketballOrder>();
    public ArrayList<BasketballOrder>   guestorder = new ArrayList<BasketballOrder>();
    public ArrayList<BasketballRecent>  hostrecents = new ArrayList<BasketballRecent>();
    public ArrayList<BasketballRecent>  guestrecents = new ArrayList<BasketballRecent>();
    public ArrayList<BasketballFuture>  hostfutures = new ArrayList<BasketballFuture>();
    public ArrayList<BasketballFuture>  guestfutures = new ArrayList<BasketballFuture>();
    /**
     * Odds tables copied key by key from the matching objects under "detail". europe, asian and
     * over_down go to europeMap, asiaMap and bigSmallMap, and their *_change objects go to the
     * matching change maps.
     */
    public HashMap<String,String> europeMap = new HashMap<String, String>();
    public HashMap<String,String> europeChangeMap = new HashMap<String, String>();
    public HashMap<String,String> bigSmallMap = new HashMap<String, String>();
    public HashMap<String,String> bigSmallChangeMap = new HashMap<String, String>();
    public HashMap<String,String> asiaMap = new HashMap<String, String>();
    public HashMap<String,String> asiaChangeMap = new HashMap<String, String>();

    /**
     * One head-to-head match row. As a non-static inner class it needs an enclosing
     * BasketballForcastData, which parse supplies through forcastData.new, and serializing a row
     * also writes out that outer object.
     */
    public class BasketballHistory implements Serializable {
        public String matchTime;
        public String leageuName;
        public String hostName;
        public String guestName;
        public String hostScore;
        public String guestScore;
        public String handicap;
        public String result;
        public String hostId;
        public String guestId;
        public String leagueId;
        public String total;
        public String difference;
    }

    /**
     * One recent-match row; the same row type serves both hostrecents and guestrecents.
     */
    public class BasketballRecent implements Serializable {
        public String matchTime;
        public String leagueName;
        public String hostName;
        public String guestName;
        public String hostScore;
        public String guestScore;
        public String handicap;
        public String result;
    }

    /**
     * One standing row: name is the positional label from orderNames, and the other fields are
     * strings copied from the matching JSON row.
     */
    public class BasketballOrder implements Serializable {
        public String name;
        public String totalCount;
        public String avgGet;
        public String avgLose;
        public String order;
        public String winCount;
        public String lostCount;
        public String netPoints;
        public String winRate;
    }

    /**
     * One upcoming-match row; jiangeTime holds the row's "jiange" value.
     */
    public class BasketballFuture implements Serializable {
        public String leagueName;
        public String matchTime;
        public String hostName;
        public String guestName;
        public String jiangeTime;
    }

    /**
     * Returns null when the JsonObject2 constructor throws JsonException, because forcastData is
     * still unassigned at that point. A JsonException thrown later in the outer block returns the
     * object with whatever fields were set so far.
     */
    public static BasketballForcastData parse(String json){
        BasketballForcastData forcastData = null;
        try {
            JsonObject2 jsonObject2 = new JsonObject2(json);
            forcastData = new BasketballForcastData();
            forcastData.guestName = jsonObject2.optString("guest_name", "");
            forcastData.hostName = jsonObject2.optString("host_name", "");
            forcastData.guestLogo = jsonObject2.optString("guest_logo", "");
            forcastData.hostLogo= jsonObject2.optString("host_logo", "");
            forcastData.leagueName= jsonObject2.optString("league_name", "");
            forcastData.matchTime= jsonObject2.optString("match_time", "");
            forcastData.season= jsonObject2.optString("season", "");
            forcastData.seasonType= jsonObject2.optString("season_type", "");

            // Fetched outside the section try blocks, so if this lookup throws, no section runs. A
            // JsonException here reaches the outer handler, and the object is returned with only
            // its header fields.
            JsonObject2 analysis = jsonObject2.getObject("analysis");
            try {
                JsonArray history = analysis.getArray("history");
                // Only the first element of the history array is read; its "data" array holds the
                // match rows followed by one summary element.
                JsonObject2 history0 = history.getObject(0);
                JsonArray datas = history0.getArray("data");
                for (int i = 0; i < datas.length(); ++i){
                    JsonObject2 data = datas.getObject(i);
                    // Every element but the last becomes a row, and the last one feeds historyWin,
                    // historyLost and historyRate. With a one-element array only the summary is
                    // read, and an empty array sets nothing.
                    if (i != datas.length() -1) {
                        BasketballHistory history1 = forcastData.new BasketballHistory();
                        history1.matchTime = data.optString("match_time", "");
                        // 只保留日期：去掉年份前两位和时间部分
                        if (history1.matchTime.contains(" ") && history1.matchTime.length() > 2){
                            // Worked example: in "yyyy-MM-dd HH:mm" the last space is at index 10,
                            // so substring(2, 10) gives "yy-MM-dd". A value with no space, or
                            // whose last space is at index 2 or earlier, is kept unchanged. The
                            // same trim is repeated for recent and future rows.
                            int blank = history1.matchTime.lastIndexOf(" ");
                            if (blank > 2){
                                history1.matchTime = history1.matchTime.substring(2, blank);
                            }
                        }
                        history1.guestName= data.optString("guest_name", "");
                        history1.hostName= data.optString("host_name", "");
                        history1.guestScore= data.optString("guest_score", "");
                        history1.hostScore= data.optString("host_score", "");
                        history1.leageuName= data.optString("league_name", "");
                        history1.handicap= data.optString("handicap", "");
                        history1.result= data.optString("result", "");
                        forcastData.historydatas.add(history1);
                    }else{
                        // 最后一项是胜负汇总
                        forcastData.historyWin = data.optString("win", "");
                        forcastData.historyLost = data.optString("lost", "");
                        forcastData.historyRate = data.optString("rate", "");
                    }
                }
            }catch (Exception e){
                // Printing and moving on lets the standing, recent, future and odds sections still
                // load; historydatas keeps any rows added before the failure.
                e.printStackTrace();
            }

            try {
                // Both teams' standing arrays are fetched before either loop runs, so if any of
                // these lookups throws, neither hostorder nor guestorder gets rows.
                JsonArray order1 = analysis.getArray("order");
                JsonObject2 order2 = order1.optObject(0);
                JsonArray hostorder1 = order2.getArray("host");
                JsonArray guestorder1 = order2.getArray("guest");
                JsonObject2 hostorder2 = hostorder1.getObject(0);
                JsonObject2 guestorder2 = guestorder1.getObject(0);
                JsonArray hostDatas = hostorder2.getArray("data");
                JsonArray guestDatas = guestorder2.getArray("data");
                for (int i = 0 ; i < hostDatas.length(); ++i){
                    JsonObject2 data = hostDatas.getObject(i);
                    BasketballOrder hostOrder = forcastData.new BasketballOrder();
                    hostOrder.totalCount = data.optString("total_count", "");
                    hostOrder.avgGet = data.optString("avg_get", "");
                    hostOrder.avgLose = data.optString("avg_lose", "");
                    hostOrder.order = data.optString("order", "");
                    hostOrder.winCount= data.optString("win_count", "");
                    hostOrder.lostCount= data.optString("lost_count", "");
                    hostOrder.netPoints= data.optString("net_points", "");
                    hostOrder.winRate= data.optString("win_rate", "");
                    // The bounds check keeps rows past the four labels in orderNames from indexing
                    // off the array; such rows keep a null name.
                    if (forcastData.orderNames.length > i){
                        hostOrder.name = forcastData.orderNames[i];
                    }
                    forcastData.hostorder.add(hostOrder);
                }

                // Guest rows mirror the host loop field for field and are labelled from the same
                // orderNames positions.
                for (int i = 0 ; i < guestDatas.length(); ++i){
                    JsonObject2 data = guestDatas.getObject(i);
                    BasketballOrder guestOrder = forcastData.new BasketballOrder();
                    guestOrder.totalCount = data.optString("total_count", "");
                    guestOrder.avgGet = data.optString("avg_get", "");
                    guestOrder.avgLose = data.optString("avg_lose", "");
                    guestOrder.order = data.optString("order", "");
                    guestOrder.winCount= data.optString("win_count", "");
                    guestOrder.lostCount= data.optString("lost_count", "");
                    guestOrder.netPoints= data.optString("net_points", "");
                    guestOrder.winRate= data.optString("win_rate", "");
                    if (forcastData.orderNames.length > i){
                        guestOrder.name = forcastData.orderNames[i];
                    }
                    forcastData.guestorder.add(guestOrder);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            try {
                // As with standings, all four lookups finish before the loops run. A failure in
                // any of them leaves both recent lists empty and both summary triples unset.
                JsonArray hostrecents1 = analysis.optArray("host_recent");
                JsonArray guestrecents1 = analysis.optArray("guest_recent");
                JsonObject2 hostrecents2= hostrecents1.optObject(0);
                JsonObject2 guestrecents2= guestrecents1.optObject(0);
                JsonArray hostrecents3= hostrecents2.getArray("data");
                JsonArray guestrecents3= guestrecents2.getArray("data");
                for (int i = 0; i < hostrecents3.length(); ++i){
                    JsonObject2 data1 = hostrecents3.getObject(i);
                    // The last element is the summary, as in the head-to-head data: it sets the
                    // hostrecent* fields instead of adding a row.
                    if (i != hostrecents3.length() -1){
                        BasketballRecent hostRecent = forcastData.new BasketballRecent();
                        hostRecent.matchTime = data1.optString("match_time", "");
                        if (hostRecent.matchTime.contains(" ") && hostRecent.matchTime.length() > 2){
                            int blank = hostRecent.matchTime.lastIndexOf(" ");
                            if (blank > 2){
                                hostRecent.matchTime = hostRecent.matchTime.substring(2, blank);
                            }
                        }
                        hostRecent.leagueName = data1.optString("league_name", "");
                        hostRecent.hostName = data1.optString("host_name", "");
                        hostRecent.hostScore= data1.optString("host_score", "");
                        hostRecent.guestName= data1.optString("guest_name", "");
                        hostRecent.guestScore= data1.optString("guest_score", "");
                        hostRecent.handicap= data1.optString("handicap", "");
                        hostRecent.result= data1.optString("result", "");
                        forcastData.hostrecents.add(hostRecent);
                    }else{
                        forcastData.hostrecentWin= data1.optString("win", "");
                        forcastData.hostrecentLost= data1.optString("lost", "");
                        forcastData.hostrecentRate= data1.optString("rate", "");
                    }
                }

                for (int i = 0; i < guestrecents3.length(); ++i){
                    JsonObject2 data1 = guestrecents3.getObject(i);
                    // The guest side uses the same split: all but the last element become rows,
                    // and the guestrecent* fields come from the last one.
                    if (i != guestrecents3.length() -1){
                        BasketballRecent guestRecent = forcastData.new BasketballRecent();
                        guestRecent.matchTime = data1.optString("match_time", "");
                        if (guestRecent.matchTime.contains(" ") && guestRecent.matchTime.length() > 2){
                            int blank = guestRecent.matchTime.lastIndexOf(" ");
                            if (blank > 2){
                                guestRecent.matchTime = guestRecent.matchTime.substring(2, blank);
                            }
                        }
                        guestRecent.leagueName = data1.optString("league_name", "");
                        guestRecent.hostName = data1.optString("host_name", "");
                        guestRecent.hostScore= data1.optString("host_score", "");
                        guestRecent.guestName= data1.optString("guest_name", "");
                        guestRecent.guestScore= data1.optString("guest_score", "");
                        guestRecent.handicap= data1.optString("handicap", "");
                        guestRecent.result= data1.optString("result", "");
                        forcastData.guestrecents.add(guestRecent);
                    }else{
                        forcastData.guestrecentWin= data1.optString("win", "");
                        forcastData.guestrecentLost= data1.optString("lost", "");
                        forcastData.guestrecentRate= data1.optString("rate", "");
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            try{
                // Future data has no trailing summary element, so every element of each "data"
                // array becomes a row.
                JsonArray hostFuture1= analysis.getArray("host_future");
                JsonArray guestFuture1= analysis.getArray("guest_future");
                JsonObject2 hostFuture2 = hostFuture1.optObject(0);
                JsonObject2 guestFuture2 = guestFuture1.optObject(0);
                JsonArray hostFuture3 = hostFuture2.optArray("data");
                JsonArray guestFuture3 = guestFuture2.optArray("data");
                for (int i = 0; i < hostFuture3.length(); ++i){
                    JsonObject2 hostFuture4 = hostFuture3.getObject(i);
                    BasketballFuture hostfuture= forcastData.new BasketballFuture();
                    hostfuture.matchTime = hostFuture4.optString("match_time", "");
                    if (hostfuture.matchTime.contains(" ") && hostfuture.matchTime.length() > 2){
                        int blank = hostfuture.matchTime.lastIndexOf(" ");
                        if (blank > 2){
                            hostfuture.matchTime = hostfuture.matchTime.substring(2, blank);
                        }
                    }
                    hostfuture.leagueName = hostFuture4.optString("league_name", "");
                    hostfuture.hostName = hostFuture4.optString("host_name", "");
                    hostfuture.guestName = hostFuture4.optString("guest_name", "");
                    hostfuture.jiangeTime = hostFuture4.optString("jiange", "");
                    forcastData.hostfutures.add(hostfuture);
                }
                // Guest upcoming matches go through the same conversion and land in guestfutures.
                for (int i = 0; i < guestFuture3.length(); ++i){
                    JsonObject2 hostFuture4 = guestFuture3.getObject(i);
                    BasketballFuture hostfuture= forcastData.new BasketballFuture();
                    hostfuture.matchTime = hostFuture4.optString("match_time", "");
                    if (hostfuture.matchTime.contains(" ") && hostfuture.matchTime.length() > 2){
                        int blank = hostfuture.matchTime.lastIndexOf(" ");
                        if (blank > 2){
                            hostfuture.matchTime = hostfuture.matchTime.substring(2, blank);
                        }
                    }
                    hostfuture.leagueName = hostFuture4.optString("league_name", "");
                    hostfuture.hostName = hostFuture4.optString("host_name", "");
                    hostfuture.guestName = hostFuture4.optString("guest_name", "");
                    hostfuture.jiangeTime = hostFuture4.optString("jiange", "");
                    forcastData.guestfutures.add(hostfuture);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            try {
                // The odds section is read from the top-level object, not from analysis, but it
                // only runs if the analysis lookup above succeeded.
                JsonObject2 detail = jsonObject2.getObject("detail");

                JsonObject2 europe = detail.getObject("europe");
                // Keys come back untyped from the Enumeration and are cast to String. Each value
                // is stored under its JSON key, as returned by optStringOrNull.
                Enumeration keys = europe.keys();
                while (keys.hasMoreElements()){
                    String key = (String)keys.nextElement();
                    String value = europe.optStringOrNull(key);
                    forcastData.europeMap.put(key, value);
                }

                // The six tables are read one after another inside a single try block. A failure
                // while reading one leaves that map partly or wholly empty and all later maps
                // untouched, while earlier maps stay filled.
                JsonObject2 europe_change = detail.getObject("europe_change");
                keys = europe_change.keys();
                while (keys.hasMoreElements()){
                    String key = (String)keys.nextElement();
                    String value = europe_change.optStringOrNull(key);
                    forcastData.europeChangeMap.put(key, value);
                }

                JsonObject2 asian = detail.getObject("asian");
                keys = asian.keys();
                while (keys.hasMoreElements()){
                    String key = (String)keys.nextElement();
                    String value = asian.optStringOrNull(key);
                    forcastData.asiaMap.put(key, value);
                }

                JsonObject2 asian_change = detail.getObject("asian_change");
                keys = asian_change.keys();
                while (keys.hasMoreElements()){
                    String key = (String)keys.nextElement();
                    String value = asian_change.optStringOrNull(key);
                    forcastData.asiaChangeMap.put(key, value);
                }

                // over_down and over_down_change feed bigSmallMap and bigSmallChangeMap.
                JsonObject2 over_down = detail.getObject("over_down");
                keys = over_down.keys();
                while (keys.hasMoreElements()){
                    String key = (String)keys.nextElement();
                    String value = over_down.optStringOrNull(key);
                    forcastData.bigSmallMap.put(key, value);
                }

                JsonObject2 over_down_change = detail.getObject("over_down_change");
                keys = over_down_change.keys();
                while (keys.hasMoreElements()){
                    String key = (String)keys.nextElement();
                    String value = over_down_change.optStringOrNull(key);
                    forcastData.bigSmallChangeMap.put(key, value);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }catch (JsonException e) {
            e.printStackTrace();
        }

        return forcastData;
    }
}
