/*
 * Wraps a reply that lists matches: a result code, a description, method and service names, and a
 * list of GameInfo records. Each GameInfo is a flat record of one match's ids, teams, league, date
 * and time, several int fields, odds strings, basketball line fields and storage metadata. It also
 * holds a nested Mongo_OBJECT_ID with seven int or boolean parts. No method computes anything.
 * Each accessor reads or writes one field, and the toString methods only concatenate field values.
 */
package com.pridavio.expert.recommend.app.model;

import java.io.Serializable;
import java.util.List;

public class ListGameInfo implements Serializable{
    
    /**
     * Null after the no-arg constructor. The one-arg constructor and setResult keep the caller's
     * list reference rather than a copy.
     */
    private List<GameInfo> result;
    
    /**
     * These four strings are set only through their setters; neither constructor assigns them.
     */
    private String resultCode;
    private String resultDesc;
    private String methodName;
    private String serviceName;
    public ListGameInfo() {
        super();
    }
    
    public ListGameInfo(List<GameInfo> result) {
        super();
        this.result = result;
    }

    public String getMethodName() {
        return methodName;
    }

    public List<GameInfo> getResult() {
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

    public void setResult(List<GameInfo> result) {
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
     * Prints result only, with each element formatted by GameInfo.toString; a null list prints as
     * "null". The code, description, method name and service name do not appear.
     */
    @Override
    public String toString() {
        return "ListGameInfo [result=" + result + "]";
    }

    /**
     * One match. Serializable, so a screen can hand one to the next in an Intent.
     */
    public static class GameInfo implements Serializable {

        /**
         * Basketball lines: handicap (rangfen) and total points (daxiao). *_sp holds the odds,
         * *_comityball the line, and rangfen_sf / daxiao_fen are 1 when that play is offered.
         */
        private String rangfen_sp;
        /**
         * The odds and line fields are strings, while rangfen_sf and daxiao_fen are ints, so an
         * unset flag reads 0 rather than null.
         */
        private String rangfen_comityball;
        private int rangfen_sf;
        private String daxiao_sp;
        private String daxiao_comityball;
        private int daxiao_fen;

        public String getRangfen_sp() {
            return rangfen_sp;
        }

        public void setRangfen_sp(String rangfen_sp) {
            this.rangfen_sp = rangfen_sp;
        }

        public String getRangfen_comityball() {
            return rangfen_comityball;
        }

        public void setRangfen_comityball(String rangfen_comityball) {
            this.rangfen_comityball = rangfen_comityball;
        }

        public int getRangfen_sf() {
            return rangfen_sf;
        }

        public void setRangfen_sf(int rangfen_sf) {
            this.rangfen_sf = rangfen_sf;
        }

        public String getDaxiao_sp() {
            return daxiao_sp;
        }

        public void setDaxiao_sp(String daxiao_sp) {
            this.daxiao_sp = daxiao_sp;
        }

        public String getDaxiao_comityball() {
            return daxiao_comityball;
        }

        public void setDaxiao_comityball(String daxiao_comityball) {
            this.daxiao_comityball = daxiao_comityball;
        }

        public int getDaxiao_fen() {
            return daxiao_fen;
        }

        public void setDaxiao_fen(int daxiao_fen) {
            this.daxiao_fen = daxiao_fen;
        }

        /**
         * asian_sp is declared here, after the basketball accessors, but it belongs to the same
         * record and has its own getter and setter.
         */
        private String asian_sp;

        /**
         * The ids are strings, so comparisons between them need equals rather than ==.
         */
        private String match_ID;
        private String play_ID;

        private String cc_ID;

        private String league_ID;
        /**
         * These five ints read 0 when never set, so a stored 0 cannot be told apart from a field
         * that was never filled.
         */
        private int zong_JIN_QIU;
        private int sheng_PING_FU;
        private int rang_QIU;
        private int ban_CHANG;
        private int bi_FEN;
        /**
         * Odds, names and status are kept as strings; nothing in this class turns them into
         * numbers or checks their format.
         */
        private String rang_QIU_SP;
        private String host_NAME_SIMPLY;
        private String guest_NAME_SIMPLY;
        private String match_STATUS;
        private String league_NAME_SIMPLY;
        private String match_TIME;
        private String match_DATE;
        private String spf_SP;
        private String rq;
        private String sheng;
        private String peilv;

        /**
         * Times and dates stay as plain strings, with no date parsing or time zone handling in
         * this class.
         */
        private String create_TIME;
        private String playType;
        /**
         * A nested object that stays null until setMongo_OBJECT_ID is called. The getter returns
         * the stored instance itself.
         */
        private Mongo_OBJECT_ID mongo_OBJECT_ID;
        private String mongo_CREATE_TIME;
        private String mongo_UPDATE_TIME;
        /**
         * A plain int with no update logic here; setVersion simply overwrites it.
         */
        private int version;
        private String source;

        /**
         * Leaves every String and mongo_OBJECT_ID null and every int 0.
         */
        public GameInfo() {
            super();
        }

        public String getAsian_sp() {
            return asian_sp;
        }

        public int getBan_CHANG() {
            return ban_CHANG;
        }

        public int getBi_FEN() {
            return bi_FEN;
        }

        public String getCc_ID() {
            return cc_ID;
        }

        public String getCreate_TIME() {
            return create_TIME;
        }

        public String getGuest_NAME_SIMPLY() {
            return guest_NAME_SIMPLY;
        }

        public String getHost_NAME_SIMPLY() {
            return host_NAME_SIMPLY;
        }

        public String getLeague_ID() {
            return league_ID;
        }

        public String getLeague_NAME_SIMPLY() {
            return league_NAME_SIMPLY;
        }

        public String getMatch_DATE() {
            return match_DATE;
        }

        public String getMatch_ID() {
            return match_ID;
        }

        public String getMatch_STATUS() {
            return match_STATUS;
        }

        public String getMatch_TIME() {
            return match_TIME;
        }

        public String getMongo_CREATE_TIME() {
            return mongo_CREATE_TIME;
        }

        public Mongo_OBJECT_ID getMongo_OBJECT_ID() {
            return mongo_OBJECT_ID;
        }

        public String getMongo_UPDATE_TIME() {
            return mongo_UPDATE_TIME;
        }

        public String getPeilv() {
            return peilv;
        }

        public String getPlayType() {
            return playType;
        }

        public String getPlay_ID() {
            return play_ID;
        }

        public int getRang_QIU() {
            return rang_QIU;
        }

        public String getRang_QIU_SP() {
            return rang_QIU_SP;
        }

        public String getRq() {
            return rq;
        }

        public String getSheng() {
            return sheng;
        }

        public int getSheng_PING_FU() {
            return sheng_PING_FU;
        }

        public String getSource() {
            return source;
        }

        public String getSpf_SP() {
            return spf_SP;
        }

        public int getVersion() {
            return version;
        }

        public int getZong_JIN_QIU() {
            return zong_JIN_QIU;
        }

        public void setAsian_sp(String asian_sp) {
            this.asian_sp = asian_sp;
        }

        public void setBan_CHANG(int ban_CHANG) {
            this.ban_CHANG = ban_CHANG;
        }

        public void setBi_FEN(int bi_FEN) {
            this.bi_FEN = bi_FEN;
        }

        public void setCc_ID(String cc_ID) {
            this.cc_ID = cc_ID;
        }

        public void setCreate_TIME(String create_TIME) {
            this.create_TIME = create_TIME;
        }

        public void setGuest_NAME_SIMPLY(String guest_NAME_SIMPLY) {
            this.guest_NAME_SIMPLY = guest_NAME_SIMPLY;
        }

        public void setHost_NAME_SIMPLY(String host_NAME_SIMPLY) {
            this.host_NAME_SIMPLY = host_NAME_SIMPLY;
        }

        public void setLeague_ID(String league_ID) {
            this.league_ID = league_ID;
        }

        public void setLeague_NAME_SIMPLY(String league_NAME_SIMPLY) {
            this.league_NAME_SIMPLY = league_NAME_SIMPLY;
        }

        public void setMatch_DATE(String match_DATE) {
            this.match_DATE = match_DATE;
        }

        public void setMatch_ID(String match_ID) {
            this.match_ID = match_ID;
        }

        public void setMatch_STATUS(String match_STATUS) {
            this.match_STATUS = match_STATUS;
        }

        public void setMatch_TIME(String match_TIME) {
            this.match_TIME = match_TIME;
        }

        public void setMongo_CREATE_TIME(String mongo_CREATE_TIME) {
            this.mongo_CREATE_TIME = mongo_CREATE_TIME;
        }

        public void setMongo_OBJECT_ID(Mongo_OBJECT_ID mongo_OBJECT_ID) {
            this.mongo_OBJECT_ID = mongo_OBJECT_ID;
        }

        public void setMongo_UPDATE_TIME(String mongo_UPDATE_TIME) {
            this.mongo_UPDATE_TIME = mongo_UPDATE_TIME;
        }

        public void setPeilv(String peilv) {
            this.peilv = peilv;
        }

        public void setPlayType(String playType) {
            this.playType = playType;
        }

        public void setPlay_ID(String play_ID) {
            this.play_ID = play_ID;
        }

        public void setRang_QIU(int rang_QIU) {
            this.rang_QIU = rang_QIU;
        }

        public void setRang_QIU_SP(String rang_QIU_SP) {
            this.rang_QIU_SP = rang_QIU_SP;
        }

        public void setRq(String rq) {
            this.rq = rq;
        }

        public void setSheng(String sheng) {
            this.sheng = sheng;
        }

        public void setSheng_PING_FU(int sheng_PING_FU) {
            this.sheng_PING_FU = sheng_PING_FU;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setSpf_SP(String spf_SP) {
            this.spf_SP = spf_SP;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void setZong_JIN_QIU(int zong_JIN_QIU) {
            this.zong_JIN_QIU = zong_JIN_QIU;
        }

        /**
         * Prints the ids, times, the five int fields, names, odds strings, storage times and
         * version in a mixed order. For example, a new GameInfo shows play_ID=null and
         * zong_JIN_QIU=0. The rangfen and daxiao fields, asian_sp, source and mongo_OBJECT_ID are
         * not printed.
         */
        @Override
        public String toString() {
            return "GameInfo [play_ID=" + play_ID + ", create_TIME=" + create_TIME
                    + ", zong_JIN_QIU=" + zong_JIN_QIU + ", sheng_PING_FU="
                    + sheng_PING_FU + ", match_TIME=" + match_TIME + ", rang_QIU="
                    + rang_QIU + ", ban_CHANG=" + ban_CHANG + ", bi_FEN=" + bi_FEN
                    + ", " + "playType=" + playType + ", match_STATUS="
                    + match_STATUS + ", host_NAME_SIMPLY=" + host_NAME_SIMPLY
                    + ", guest_NAME_SIMPLY=" + guest_NAME_SIMPLY
                    + ", league_NAME_SIMPLY=" + league_NAME_SIMPLY
                    + ", rang_QIU_SP=" + rang_QIU_SP + ", rq=" + rq
                    + ", match_DATE=" + match_DATE + ", league_ID=" + league_ID
                    + ", " + "peilv=" + peilv + ", match_ID=" + match_ID
                    + ", cc_ID=" + cc_ID + ", sheng=" + sheng + ", spf_SP="
                    + spf_SP + ", mongo_CREATE_TIME=" + mongo_CREATE_TIME
                    + ", mongo_UPDATE_TIME=" + mongo_UPDATE_TIME + ", version="
                    + version + "]";
        }

        /**
         * The stored record's id parts. It holds plain values only and computes nothing from them.
         */
        public static class Mongo_OBJECT_ID implements Serializable {
            /**
             * The only constructor. All seven parts start at 0 or false and are filled by the
             * setters.
             */
            public Mongo_OBJECT_ID() {
                super();
            }
            /**
             * Every part except NEW is an int, so timestamp and timeSecond are limited to the int
             * range like the rest.
             */
            private int date;
            private int time;
            private int timestamp;
            /**
             * The boolean NEW is read with isNEW and written with setNEW, following the is-prefix
             * convention for boolean getters.
             */
            private boolean NEW;
            private int timeSecond;
            private int inc;
            private int machine;
            
            public int getDate() {
                return date;
            }
            public int getInc() {
                return inc;
            }
            public int getMachine() {
                return machine;
            }

            public int getTime() {
                return time;
            }
            public int getTimeSecond() {
                return timeSecond;
            }
            public int getTimestamp() {
                return timestamp;
            }
            public boolean isNEW() {
                return NEW;
            }
            
            public void setDate(int date) {
                this.date = date;
            }
            
            public void setInc(int inc) {
                this.inc = inc;
            }
            public void setMachine(int machine) {
                this.machine = machine;
            }
            
            /**
             * The parameter is spelled nEW, so the bare NEW on the next line refers to the field,
             * with no need for this.
             */
            public void setNEW(boolean nEW) {
                NEW = nEW;
            }

            public void setTime(int time) {
                this.time = time;
            }

            public void setTimeSecond(int timeSecond) {
                this.timeSecond = timeSecond;
            }

            public void setTimestamp(int timestamp) {
                this.timestamp = timestamp;
            }
            
            /**
             * Prints all seven parts in declaration order. For example, a new instance prints
             * date=0, time=0, timestamp=0, NEW=false, timeSecond=0, inc=0 and machine=0.
             */
            @Override
            public String toString() {
                return "Mongo_OBJECT_ID [date=" + date + ", time=" + time + ", timestamp="
                        + timestamp + ", NEW=" + NEW + ", timeSecond=" + timeSecond
                        + ", inc=" + inc + ", machine=" + machine
                        + "]";
            }
        }
    }
}
