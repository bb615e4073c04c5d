/*
 * Holds a three-part comparison record: a response envelope with a code and a message, and a
 * DataBean that carries one block of figures for the guest side, one for the host side and one
 * combined total block. Every value, whether count or score, is kept as a String, and each setter
 * stores its argument without checking or converting it, so parsing and validation fall to the
 * code that reads these objects. No field has an initializer, so anything never set reads back as
 * null. Callers should therefore guard against a missing data, guest, host or total object before
 * drilling down.
 */
package com.sylevo.cp365.caibodata;

/**
 * getData() returns the very DataBean passed to setData, not a copy, so changes made through it
 * are seen by every holder of this object.
 */
public class StrengthContrastData {
    /**
     * The status code is kept as text, and nothing here compares it to a success value, so that
     * check belongs to the reader.
     */
    private String code;
    private String message;
    /**
     * This is null until setData is called, so getData() can return null.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the per-side blocks and the total block; the three are independent objects, and
     * nothing keeps their figures consistent with one another.
     */
    public static class DataBean {
        private GuestBean guest;
        private TotalBean total;
        private HostBean host;

        public GuestBean getGuest() {
            return guest;
        }

        public void setGuest(GuestBean guest) {
            this.guest = guest;
        }

        public TotalBean getTotal() {
            return total;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        public HostBean getHost() {
            return host;
        }

        public void setHost(HostBean host) {
            this.host = host;
        }

        /**
         * Figures for the guest side. Its ten fields have exactly the same names as HostBean's,
         * yet the two are separate classes with no shared parent. A helper written for one side
         * therefore cannot take the other without duplication or conversion, and any field added
         * here must be added to HostBean by hand to keep the two sides symmetric.
         */
        public static class GuestBean {
            /**
             * Like every field in this file, this is a raw String, so a value such as "12" must be
             * parsed by the caller; Integer.parseInt throws NumberFormatException on null or
             * non-numeric text.
             */
            private String cjjq;
            private String cjsq;
            private String loseSame;
            /**
             * lose, win and same are separate Strings, as are their Same-suffixed variants, and
             * nothing here requires any of them to add up to a total.
             */
            private String lose;
            private String zlScore;
            private String same;
            private String zkScore;
            private String win;
            private String sameSame;
            private String winSame;

            public String getCjjq() {
                return cjjq;
            }

            public void setCjjq(String cjjq) {
                this.cjjq = cjjq;
            }

            public String getCjsq() {
                return cjsq;
            }

            public void setCjsq(String cjsq) {
                this.cjsq = cjsq;
            }

            public String getLoseSame() {
                return loseSame;
            }

            public void setLoseSame(String loseSame) {
                this.loseSame = loseSame;
            }

            public String getLose() {
                return lose;
            }

            public void setLose(String lose) {
                this.lose = lose;
            }

            public String getZlScore() {
                return zlScore;
            }

            public void setZlScore(String zlScore) {
                this.zlScore = zlScore;
            }

            public String getSame() {
                return same;
            }

            public void setSame(String same) {
                this.same = same;
            }

            public String getZkScore() {
                return zkScore;
            }

            public void setZkScore(String zkScore) {
                this.zkScore = zkScore;
            }

            public String getWin() {
                return win;
            }

            public void setWin(String win) {
                this.win = win;
            }

            public String getSameSame() {
                return sameSame;
            }

            public void setSameSame(String sameSame) {
                this.sameSame = sameSame;
            }

            public String getWinSame() {
                return winSame;
            }

            public void setWinSame(String winSame) {
                this.winSame = winSame;
            }
        }

        /**
         * Flattens host and guest figures into one object. Each field is prefixed host or guest
         * and suffixed Sl, Sq, Jq, Zk or Zl, giving five pairs and ten fields in all. Reading one
         * side's value means picking the matching prefixed getter, rather than switching between
         * GuestBean and HostBean as the other two blocks require.
         */
        public static class TotalBean {
            private String hostSl;
            private String guestSq;
            private String guestJq;
            private String guestZk;
            private String hostZl;
            private String hostZk;
            private String guestZl;
            private String guestSl;
            private String hostJq;
            private String hostSq;

            public String getHostSl() {
                return hostSl;
            }

            public void setHostSl(String hostSl) {
                this.hostSl = hostSl;
            }

            public String getGuestSq() {
                return guestSq;
            }

            public void setGuestSq(String guestSq) {
                this.guestSq = guestSq;
            }

            public String getGuestJq() {
                return guestJq;
            }

            public void setGuestJq(String guestJq) {
                this.guestJq = guestJq;
            }

            public String getGuestZk() {
                return guestZk;
            }

            public void setGuestZk(String guestZk) {
                this.guestZk = guestZk;
            }

            public String getHostZl() {
                return hostZl;
            }

            public void setHostZl(String hostZl) {
                this.hostZl = hostZl;
            }

            public String getHostZk() {
                return hostZk;
            }

            public void setHostZk(String hostZk) {
                this.hostZk = hostZk;
            }

            public String getGuestZl() {
                return guestZl;
            }

            public void setGuestZl(String guestZl) {
                this.guestZl = guestZl;
            }

            public String getGuestSl() {
                return guestSl;
            }

            public void setGuestSl(String guestSl) {
                this.guestSl = guestSl;
            }

            public String getHostJq() {
                return hostJq;
            }

            public void setHostJq(String hostJq) {
                this.hostJq = hostJq;
            }

            public String getHostSq() {
                return hostSq;
            }

            public void setHostSq(String hostSq) {
                this.hostSq = hostSq;
            }
        }

        /**
         * Host-side counterpart of GuestBean with the same ten field names; keep the two in step
         * when changing either.
         */
        public static class HostBean {
            private String cjjq;
            private String cjsq;
            private String loseSame;
            private String lose;
            private String zlScore;
            private String same;
            private String zkScore;
            private String win;
            private String sameSame;
            private String winSame;

            public String getCjjq() {
                return cjjq;
            }

            public void setCjjq(String cjjq) {
                this.cjjq = cjjq;
            }

            public String getCjsq() {
                return cjsq;
            }

            public void setCjsq(String cjsq) {
                this.cjsq = cjsq;
            }

            public String getLoseSame() {
                return loseSame;
            }

            public void setLoseSame(String loseSame) {
                this.loseSame = loseSame;
            }

            public String getLose() {
                return lose;
            }

            public void setLose(String lose) {
                this.lose = lose;
            }

            public String getZlScore() {
                return zlScore;
            }

            public void setZlScore(String zlScore) {
                this.zlScore = zlScore;
            }

            public String getSame() {
                return same;
            }

            public void setSame(String same) {
                this.same = same;
            }

            public String getZkScore() {
                return zkScore;
            }

            public void setZkScore(String zkScore) {
                this.zkScore = zkScore;
            }

            public String getWin() {
                return win;
            }

            public void setWin(String win) {
                this.win = win;
            }

            public String getSameSame() {
                return sameSame;
            }

            public void setSameSame(String sameSame) {
                this.sameSame = sameSame;
            }

            public String getWinSame() {
                return winSame;
            }

            public void setWinSame(String winSame) {
                this.winSame = winSame;
            }
        }
    }
}
