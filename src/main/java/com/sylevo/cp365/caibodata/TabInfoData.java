/*
 * Wraps a code and a DataBean that holds a key, a title2 string and a checked and an unchecked
 * image string for each of five slots, numbered 0 to 4. Only the inner DataBean is Serializable,
 * so it can be stored on its own while the outer wrapper can't.
 */
package com.sylevo.cp365.caibodata;

import java.io.Serializable;

public class TabInfoData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /** Kept in the preferences by PreferenceHelper.putObject, which serializes it. */
    public static class DataBean implements Serializable {
        /**
         * No serialVersionUID is declared, so adding, removing or retyping a field changes the
         * computed id, and a DataBean stored earlier will then fail to deserialize.
         */
        private String key;
        /**
         * Each slot n has an imgNChecked and an imgNUnchecked pair; adding a sixth slot means two
         * new fields and two new getters.
         */
        private String img0Checked;
        private String img0Unchecked;
        private String img1Checked;
        private String img1Unchecked;
        private String img2Checked;
        private String img2Unchecked;
        private String img3Checked;
        private String img3Unchecked;
        private String img4Checked;
        private String img4Unchecked;
        private String title2;

        public String getKey() {
            return key;
        }

        /**
         * key is the only field with a setter, so a caller can change the key of a loaded bean
         * before storing it again.
         */
        public void setKey(String key) {
            this.key = key;
        }

        public String getImg0Checked() {
            return img0Checked;
        }

        public String getImg0Unchecked() {
            return img0Unchecked;
        }

        public String getImg1Checked() {
            return img1Checked;
        }

        public String getImg1Unchecked() {
            return img1Unchecked;
        }

        public String getImg2Checked() {
            return img2Checked;
        }

        public String getImg2Unchecked() {
            return img2Unchecked;
        }

        public String getImg3Checked() {
            return img3Checked;
        }

        public String getImg3Unchecked() {
            return img3Unchecked;
        }

        public String getImg4Checked() {
            return img4Checked;
        }

        public String getImg4Unchecked() {
            return img4Unchecked;
        }

        public String getTitle2() {
            return title2;
        }
    }
}
