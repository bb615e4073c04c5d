/*
 * Holds a code, a text string and a list of entries, each with a bean count, an image, an id and a
 * money amount.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class ChangeGoldData {
    private String code;
    private String text;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * bean_num and money are both strings, so an entry with bean_num "100" and money "10" must
         * be parsed before any ratio between them is computed.
         */
        private String bean_num;
        private String img;
        private String id;
        private String money;

        public String getBean_num() {
            return bean_num;
        }

        public String getImg() {
            return img;
        }

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }
    }
}
