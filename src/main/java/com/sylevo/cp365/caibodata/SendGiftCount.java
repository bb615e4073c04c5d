/*
 * Carries a response code and message plus two lists of GiftContentBean, a big list and a little
 * list, where each entry pairs a count string with a content string. Both lists and all strings
 * are null until set.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class SendGiftCount {

    private String code;

    private List<GiftContentBean> bigGiftContent;

    private List<GiftContentBean> littleGiftContent;
    private String message;

    public List<GiftContentBean> getBigGiftContent() {
        return bigGiftContent;
    }

    public String getCode() {
        return code;
    }

    public List<GiftContentBean> getLittleGiftContent() {
        return littleGiftContent;
    }

    public String getMessage() {
        return message;
    }

    public void setBigGiftContent(List<GiftContentBean> bigGiftContent) {
        this.bigGiftContent = bigGiftContent;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLittleGiftContent(List<GiftContentBean> littleGiftContent) {
        this.littleGiftContent = littleGiftContent;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The constructor takes count first and content second, the reverse of the field declaration
     * order, so callers must pass count first.
     */
    public static class GiftContentBean {
        public GiftContentBean(String count,String content) {
            this.count = count;
            this.content = content;
        }
        private String content;
        private String count;

        public String getContent() {
            return content;
        }

        public String getCount() {
            return count;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
