/*
 * Models a nested response: an envelope of method name, service name, result code and description
 * around one Result. Result points to an OddsBean, a LayOff holding host and guest lists of
 * DataBean, and lists of Betir and GoalFumble entries, plus string flags and messages. Each class
 * is a plain static nested holder filled through setters, and every field starts null. The only
 * logic is in OddsBean, whose getters turn a null or empty value into "0". None of these classes
 * implements Serializable.
 */
package com.valrovo.expert.data;

import android.text.TextUtils;

import java.util.List;

public class VipContentLastThreeLablesData {

    /**
     * All envelope fields start null; with no declared constructor they are filled only through
     * setters.
     */
    private String methodName;
    /**
     * Null until set, so callers must check it before reaching into odds, layOff or the lists.
     */
    private Result result;
    private String resultCode;
    private String resultDesc;
    private String serviceName;

    public String getMethodName() {
        return methodName;
    }

    public Result getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Static, so instances exist without an outer object; each reference field here, odds and
     * layOff included, starts null.
     */
    public static class Result {

        /**
         * No code here ties these is-prefixed strings to the betir, goalFumble and layOff values,
         * so setting one does not change the other.
         */
        private String isbetir;
        private String isGoalFumble;
        private String islayOff;
        private LayOff layOff;
        private OddsBean odds;
        private String predictMsg;
        private String code;
        private String message;
        /**
         * The getters return the stored list itself, so a caller's edits to it change this object;
         * either list is null if never set.
         */
        private List<Betir> betir;
        private List<GoalFumble> goalFumble;

        public List<Betir> getBetir() {
            return betir;
        }

        public String getCode() {
            return code;
        }

        public List<GoalFumble> getGoalFumble() {
            return goalFumble;
        }

        public String getIsGoalFumble() {
            return isGoalFumble;
        }

        public String getIsbetir() {
            return isbetir;
        }

        public String getIslayOff() {
            return islayOff;
        }

        public LayOff getLayOff() {
            return layOff;
        }

        public String getMessage() {
            return message;
        }

        public OddsBean getOdds() {
            return odds;
        }

        public String getPredictMsg() {
            return predictMsg;
        }

        public void setBetir(List<Betir> betir) {
            this.betir = betir;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setGoalFumble(List<GoalFumble> goalFumble) {
            this.goalFumble = goalFumble;
        }

        public void setIsGoalFumble(String isGoalFumble) {
            this.isGoalFumble = isGoalFumble;
        }

        public void setIsbetir(String isbetir) {
            this.isbetir = isbetir;
        }

        public void setIslayOff(String islayOff) {
            this.islayOff = islayOff;
        }

        public void setLayOff(LayOff layOff) {
            this.layOff = layOff;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setOdds(OddsBean odds) {
            this.odds = odds;
        }

        public void setPredictMsg(String predictMsg) {
            this.predictMsg = predictMsg;
        }
    }

    /**
     * Holds two lists of the same DataBean type, host and guest; both start null and are returned
     * exactly as stored.
     */
    public static class LayOff {
        private List<DataBean> host;
        private List<DataBean> guest;

        public List<DataBean> getGuest() {
            return guest;
        }

        public List<DataBean> getHost() {
            return host;
        }

        public void setGuest(List<DataBean> guest) {
            this.guest = guest;
        }

        public void setHost(List<DataBean> host) {
            this.host = host;
        }
    }

    /**
     * The only class in this file whose getters change a value on its way out.
     */
    public static class OddsBean {

        private String lost;
        private String same;
        private String win;

        /**
         * TextUtils.isEmpty is true for null or a length of zero, so an unset or "" value reads as
         * "0", while a single space is not empty and is returned unchanged; for example
         * setLost(null) then getLost() gives "0".
         */
        public String getLost() {
            if (TextUtils.isEmpty(lost)){
                return "0";
            }
            return lost;
        }

        /**
         * Same rule as getLost: null or "" yields "0", any other text comes back as stored.
         */
        public String getSame() {
            if (TextUtils.isEmpty(same)){
                return "0";
            }
            return same;
        }

        /**
         * Same rule again: null or "" yields "0".
         */
        public String getWin() {
            if (TextUtils.isEmpty(win)){
                return "0";
            }
            return win;
        }

        /**
         * Stores the raw value, null or "" included; the "0" default is applied only on read, so
         * the field and its getter can differ.
         */
        public void setLost(String lost) {
            this.lost = lost;
        }

        public void setSame(String same) {
            this.same = same;
        }

        public void setWin(String win) {
            this.win = win;
        }
    }

    /**
     * Each field stays null until its setter runs; values are kept as text with no parsing or
     * checks.
     */
    public static class Betir {

        private String transaction_number;
        private String transaction_ratio;
        private String transaction_price;
        private String cold_hot_index;
        private String banker_index;
        private String type;
        private String banker;

        public String getBanker() {
            return banker;
        }

        public String getBanker_index() {
            return banker_index;
        }

        public String getCold_hot_index() {
            return cold_hot_index;
        }

        public String getTransaction_number() {
            return transaction_number;
        }

        public String getTransaction_price() {
            return transaction_price;
        }

        public String getTransaction_ratio() {
            return transaction_ratio;
        }

        public String getType() {
            return type;
        }

        public void setBanker(String banker) {
            this.banker = banker;
        }

        public void setBanker_index(String banker_index) {
            this.banker_index = banker_index;
        }

        public void setCold_hot_index(String cold_hot_index) {
            this.cold_hot_index = cold_hot_index;
        }

        public void setTransaction_number(String transaction_number) {
            this.transaction_number = transaction_number;
        }

        public void setTransaction_price(String transaction_price) {
            this.transaction_price = transaction_price;
        }

        public void setTransaction_ratio(String transaction_ratio) {
            this.transaction_ratio = transaction_ratio;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Five text fields, all null until set, with no parsing or validation.
     */
    public static class GoalFumble {

        private String host_goin;
        private String host_lost;
        private String time;
        private String guest_goin;
        private String guest_lost;

        public String getGuest_goin() {
            return guest_goin;
        }

        public String getGuest_lost() {
            return guest_lost;
        }

        public String getHost_goin() {
            return host_goin;
        }

        public String getHost_lost() {
            return host_lost;
        }

        public String getTime() {
            return time;
        }

        public void setGuest_goin(String guest_goin) {
            this.guest_goin = guest_goin;
        }

        public void setGuest_lost(String guest_lost) {
            this.guest_lost = guest_lost;
        }

        public void setHost_goin(String host_goin) {
            this.host_goin = host_goin;
        }

        public void setHost_lost(String host_lost) {
            this.host_lost = host_lost;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Element type of both LayOff lists; its nine text fields are all null until set.
     */
    public static class DataBean {

        private String court;
        private String first;
        private String departure;
        private String name;
        private String startTime;
        private String endTime;
        private String status;
        private String logo;
        private String position;

        public String getCourt() {
            return court;
        }

        public String getDeparture() {
            return departure;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getFirst() {
            return first;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStatus() {
            return status;
        }

        public void setCourt(String court) {
            this.court = court;
        }

        public void setDeparture(String departure) {
            this.departure = departure;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
