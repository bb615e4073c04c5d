/*
 * Holds one response that carries a status code, a message and a nested payload of odds and
 * forecast records, all as plain mutable holders with no logic beyond storing and returning
 * references. The payload splits into two branches. forecastInfo leads through ForecastBean to
 * ForecastSubBean and then to ForecastSubResultBean lists. dataList leads through DataBean to
 * DataSubBean and DataThirdBean lists, plus a CompanyListBean list. Every leaf value is a String,
 * including counts, odds and handicaps, so readers must parse numbers themselves and expect null
 * wherever a value was never set.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class SameOddsData {

    /**
     * code and msg are stored as received and are not checked here, so deciding whether the
     * payload in data is usable is left to the caller.
     */
    private String code;
    private DataAllBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public DataAllBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataAllBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Payload root. Its flags and messages, such as lookStatus, vipStatus and vipType, are
     * free-form Strings with no constants or checks here. Both branch fields stay null until set,
     * so callers should test forecastInfo and dataList before walking them.
     */
    public static class DataAllBean {

        private String activityMsg;
        /**
         * amount and amountContent are independent Strings; nothing here keeps a numeric amount
         * and its display text in step.
         */
        private String amount;
        private String amountContent;
        private String lookStatus;
        private String vipLookCo;
        private String vipLookStatus;
        private String vipMessage;
        private String vipStatus;
        private String vipType;
        private ForecastBean forecastInfo;
        /**
         * Each DataBean in this list carries its own nested dataList. The name dataList recurs at
         * three levels, each holding a different element type (DataBean, DataSubBean,
         * DataThirdBean), so follow the declared type rather than the name.
         */
        private List<DataBean> dataList;

        public String getActivityMsg() {
            return activityMsg;
        }

        public String getAmount() {
            return amount;
        }

        public String getAmountContent() {
            return amountContent;
        }

        public String getLookStatus() {
            return lookStatus;
        }

        public String getVipLookCo() {
            return vipLookCo;
        }

        public String getVipLookStatus() {
            return vipLookStatus;
        }

        public String getVipMessage() {
            return vipMessage;
        }

        public String getVipStatus() {
            return vipStatus;
        }

        public String getVipType() {
            return vipType;
        }

        public ForecastBean getForecastInfo() {
            return forecastInfo;
        }

        public List<DataBean> getDataList() {
            return dataList;
        }

        public void setActivityMsg(String activityMsg) {
            this.activityMsg = activityMsg;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAmountContent(String amountContent) {
            this.amountContent = amountContent;
        }

        public void setLookStatus(String lookStatus) {
            this.lookStatus = lookStatus;
        }

        public void setVipLookCo(String vipLookCo) {
            this.vipLookCo = vipLookCo;
        }

        public void setVipLookStatus(String vipLookStatus) {
            this.vipLookStatus = vipLookStatus;
        }

        public void setVipMessage(String vipMessage) {
            this.vipMessage = vipMessage;
        }

        public void setVipStatus(String vipStatus) {
            this.vipStatus = vipStatus;
        }

        public void setVipType(String vipType) {
            this.vipType = vipType;
        }

        public void setForecastInfo(ForecastBean forecastInfo) {
            this.forecastInfo = forecastInfo;
        }

        public void setDataList(List<DataBean> dataList) {
            // Setters store the caller's list reference without copying, so later changes to that
            // list show through getDataList.
            this.dataList = dataList;
        }
    }

    /**
     * Forecast branch: name and content describe the forecast as a whole, and dataList holds one
     * ForecastSubBean per play type.
     */
    public static class ForecastBean {

        private String content;
        private String name;
        private List<ForecastSubBean> dataList;

        public String getContent() {
            return content;
        }

        public String getName() {
            return name;
        }

        public List<ForecastSubBean> getDataList() {
            return dataList;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDataList(List<ForecastSubBean> dataList) {
            this.dataList = dataList;
        }
    }

    /**
     * One play type within a forecast: playTypeName labels it, playResul holds a single result
     * string, and playResulList holds the individual options with their check flags.
     */
    public static class ForecastSubBean {

        private String playResul;
        private String playTypeName;
        private List<ForecastSubResultBean> playResulList;

        /**
         * Accessor names copy the field spelling playResul exactly; renaming the field or its
         * accessors alone would leave the two out of step.
         */
        public String getPlayResul() {
            return playResul;
        }

        public List<ForecastSubResultBean> getPlayResulList() {
            return playResulList;
        }

        public String getPlayTypeName() {
            return playTypeName;
        }

        public void setPlayResul(String playResul) {
            this.playResul = playResul;
        }

        public void setPlayResulList(List<ForecastSubResultBean> playResulList) {
            this.playResulList = playResulList;
        }

        public void setPlayTypeName(String playTypeName) {
            this.playTypeName = playTypeName;
        }
    }

    /**
     * One selectable option. In the sample kept with the check field, each entry has a check of
     * "Y" or "N" and a name holding a number as text, and one of the three entries is "Y". Nothing
     * here enforces that only one entry is marked.
     */
    public static class ForecastSubResultBean{
        /**
         * data::{"play_result":[{"check":"N","name":"3.0"},{"check":"Y","name":"3.5"},{"check":"N","name":"4.0"}]
         */
        private String check;
        private String name;

        public String getCheck() {
            return check;
        }

        public String getName() {
            return name;
        }

        public void setCheck(String check) {
            this.check = check;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One odds row. host_odds, guest_odds, same_odds and handicap are Strings, so an empty or
     * non-numeric value passes through unchanged and must be handled wherever it is parsed.
     * dataType is a free-form tag whose values are not defined here.
     */
    public static class DataBean {

        /**
         * dataList holds per-play-type statistics and companyList holds the selectable companies;
         * both stay null until set.
         */
        private List<DataSubBean> dataList;
        private List<CompanyListBean> companyList;
        private String host_odds;
        private String name;
        private String handicap;
        private String guest_odds;
        private String same_odds;
        private String dataType;

        public List<DataSubBean> getDataList() {
            return dataList;
        }


        public List<CompanyListBean> getCompanyList() {
            return companyList;
        }

        public String getHost_odds() {
            return host_odds;
        }

        public String getName() {
            return name;
        }

        public String getHandicap() {
            return handicap;
        }

        public String getGuest_odds() {
            return guest_odds;
        }

        public String getSame_odds() {
            return same_odds;
        }

        public String getDataType() {
            return dataType;
        }

        public void setCompanyList(List<CompanyListBean> companyList) {
            this.companyList = companyList;
        }

        public void setHost_odds(String host_odds) {
            this.host_odds = host_odds;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setHandicap(String handicap) {
            this.handicap = handicap;
        }

        public void setGuest_odds(String guest_odds) {
            this.guest_odds = guest_odds;
        }

        public void setSame_odds(String same_odds) {
            this.same_odds = same_odds;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        /**
         * Like the other setters, this keeps the given list reference as is, so the row shares the
         * list with whoever built it.
         */
        public void setDataList(List<DataSubBean> dataList) {
            this.dataList = dataList;
        }
    }

    /**
     * One selectable company. Going by the sample on its fields, check_status holds a flag such as
     * "N", config_data_label is display text, and config_data_value is a value kept as text, such
     * as "1", which callers should compare as a String unless they parse it first.
     */
    public static class CompanyListBean {

        /**
         * check_status : N
         * config_data_label : Bet365
         * config_data_value : 1
         */

        private String check_status;
        private String config_data_label;
        private String config_data_value;

        public String getCheck_status() {
            return check_status;
        }

        public String getConfig_data_label() {
            return config_data_label;
        }

        public String getConfig_data_value() {
            return config_data_value;
        }

        public void setCheck_status(String check_status) {
            this.check_status = check_status;
        }

        public void setConfig_data_label(String config_data_label) {
            this.config_data_label = config_data_label;
        }

        public void setConfig_data_value(String config_data_value) {
            this.config_data_value = config_data_value;
        }
    }

    /**
     * Statistics for one play type. The sample shows that league_id and match_title can arrive
     * empty while the counts are present, so check for empty Strings as well as null. Counts such
     * as league_all "3" and league_match_count "3" are text and must be parsed before any
     * arithmetic.
     */
    public static class DataSubBean {

        /**
         * dataList : [{"count":"3","league_count":"3","name":"半","value":"0"},{"count":"2","league_count":"2","name":"全","value":"0"}]
         * league_all : 3
         * league_id :
         * league_match_count : 3
         * league_match_title : 友谊赛
         * match_count : 0
         * match_title :
         * play_type_code : 1x2
         */

        private String league_all;
        private String league_id;
        private String league_match_count;
        private String league_match_title;
        private String match_count;
        private String match_title;
        private String play_type_code;
        /**
         * Breakdown entries for this play type; in the sample, two entries with count "3" and "2"
         * each carry a matching league_count.
         */
        private List<DataThirdBean> dataList;

        public List<DataThirdBean> getDataList() {
            return dataList;
        }

        public String getLeague_all() {
            return league_all;
        }

        public String getLeague_id() {
            return league_id;
        }

        public String getLeague_match_count() {
            return league_match_count;
        }

        public String getLeague_match_title() {
            return league_match_title;
        }

        public String getMatch_count() {
            return match_count;
        }

        public String getMatch_title() {
            return match_title;
        }

        public String getPlay_type_code() {
            return play_type_code;
        }

        public void setDataList(List<DataThirdBean> dataList) {
            this.dataList = dataList;
        }

        public void setLeague_all(String league_all) {
            this.league_all = league_all;
        }

        public void setLeague_id(String league_id) {
            this.league_id = league_id;
        }

        public void setLeague_match_count(String league_match_count) {
            this.league_match_count = league_match_count;
        }

        public void setLeague_match_title(String league_match_title) {
            this.league_match_title = league_match_title;
        }

        public void setMatch_count(String match_count) {
            this.match_count = match_count;
        }

        public void setMatch_title(String match_title) {
            this.match_title = match_title;
        }

        public void setPlay_type_code(String play_type_code) {
            this.play_type_code = play_type_code;
        }
    }

    /**
     * One breakdown entry. value can be negative or fractional, as in the sample "-0.5", so parse
     * it as a decimal rather than an integer. In the samples, count and league_count are whole
     * numbers held as text.
     */
    public static class DataThirdBean{
        /**
         * count : 2
         * league_count : 2
         * name : 半
         * value : -0.5
         */

        private String count;
        private String league_count;
        private String name;
        private String value;

        public String getCount() {
            return count;
        }

        public String getLeague_count() {
            return league_count;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setLeague_count(String league_count) {
            this.league_count = league_count;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
