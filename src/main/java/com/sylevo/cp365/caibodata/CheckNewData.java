/*
 * A plain holder for per-category counters and message lists, read field by field and printed
 * through toString. The eighteen public int fields stay 0 until assigned, and the ten Info fields
 * and hongbaoMsg stay null. The outer toString prints every field in declaration order. For each
 * non-null Info it calls Info.toString, which walks that Info's Message list through message(), so
 * printing needs each present Info to have its list set.
 */
package com.sylevo.cp365.caibodata;

import java.util.ArrayList;

public class CheckNewData {

    public int atme;
    public int pl;
    public int sx;
    public int gzrft;
    public int gz;
    public int tx;
    public int zj;
    public int ssqkj;
    public int sdkj;
    public int qlckj;
    public int qxckj;
    public int dltkj;
    public int pskj;
    public int eekj;
    public int zckj;
    public int xtxx;
    public int news;
    public int kfsx;
    public Info dltkjinfo;
    public Info eekjinfo;
    public Info newsinfo;
    public Info pskjinfo;
    public Info qlckjinfo;
    public Info qxckjinfo;
    public Info sdkjinfo;
    public Info ssqkjinfo;
    public Info xtxxinfo;
    public Info zckjinfo;
    public LuckyMoney hongbaoMsg;

    /**
     * A non-static inner class, so creating one in code needs an enclosing CheckNewData instance;
     * the same holds for Message and LuckyMoney.
     */
    class Info {

        /**
         * Must be non-null before message() or toString runs, since the loop iterates it without a
         * check.
         */
        ArrayList<Message> message;

        // Joins all messages, each followed by a comma.
        public String message() {
            // With messages A and B the result is "A,B,", trailing comma included; an empty list
            // gives "".
            StringBuilder sb = new StringBuilder();
            for (Message message1 : message) {
                sb.append(message1.toString());
                sb.append(",");
            }
            return sb.toString();
        }

        @Override
        public String toString() {
            return "Info{" +
                    "message=" + message() +
                    '}';
        }
    }

    class Message {

        String title;
        String topicid;

        @Override
        public String toString() {
            return "Message{" +
                    "title='" + title + '\'' +
                    ", topicid='" + topicid + '\'' +
                    '}';
        }
    }

    /**
     * The red-packet notice that can come with the counts.
     */
    class LuckyMoney {
    }

    /**
     * A null Info or hongbaoMsg field prints as "null" through string concatenation. LuckyMoney
     * declares no fields or toString, so a set hongbaoMsg prints in Object's default form.
     */
    @Override
    public String toString() {
        return "CheckNewData{" +
                "atme=" + atme +
                ", pl=" + pl +
                ", sx=" + sx +
                ", gzrft=" + gzrft +
                ", gz=" + gz +
                ", tx=" + tx +
                ", zj=" + zj +
                ", ssqkj=" + ssqkj +
                ", sdkj=" + sdkj +
                ", qlckj=" + qlckj +
                ", qxckj=" + qxckj +
                ", dltkj=" + dltkj +
                ", pskj=" + pskj +
                ", eekj=" + eekj +
                ", zckj=" + zckj +
                ", xtxx=" + xtxx +
                ", news=" + news +
                ", kfsx=" + kfsx +
                ", dltkjinfo=" + dltkjinfo +
                ", eekjinfo=" + eekjinfo +
                ", newsinfo=" + newsinfo +
                ", pskjinfo=" + pskjinfo +
                ", qlckjinfo=" + qlckjinfo +
                ", qxckjinfo=" + qxckjinfo +
                ", sdkjinfo=" + sdkjinfo +
                ", ssqkjinfo=" + ssqkjinfo +
                ", xtxxinfo=" + xtxxinfo +
                ", zckjinfo=" + zckjinfo +
                ", hongbaoMsg=" + hongbaoMsg +
                '}';
    }
}
