/*
 * Holds a reply with a code and two nested parts. data has two price messages and the start and
 * end of a disturb window. anchor_map has a voice URL, a status and a voice time. Times are plain
 * strings, so comparing them needs parsing by the caller.
 */
package com.valrovo.expert.data;

public class ExpertsOneToOneInfoData {
    private String code;
    private DataBean data;
    private AnchorMapBean anchor_map;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public AnchorMapBean getAnchor_map() {
        return anchor_map;
    }


    public static class DataBean {
        private String voice_price_message;
        private String msg_price_message;
        /**
         * Paired with disturb_end_time; the class keeps both as text and checks neither their
         * order nor their format.
         */
        private String disturb_start_time;
        private String disturb_end_time;

        public String getVoice_price_message() {
            return voice_price_message;
        }

        public String getMsg_price_message() {
            return msg_price_message;
        }

        public String getDisturb_start_time() {
            return disturb_start_time;
        }

        public String getDisturb_end_time() {
            return disturb_end_time;
        }
    }

    public static class AnchorMapBean {
        private String voice_url;
        private String status;
        private String voice_time;

        public String getVoice_url() {
            return voice_url;
        }

        public String getStatus() {
            return status;
        }

        public String getVoice_time() {
            return voice_time;
        }
    }
}
