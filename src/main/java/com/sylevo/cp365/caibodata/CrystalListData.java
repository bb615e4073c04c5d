/*
 * Holds a response of code, message and a data object carrying two lists of the same bean type,
 * crystal and crystal_ios, with plain accessors and no logic.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class CrystalListData {

    private String code;
    private CrystalData data;
    private String message;

    public String getCode() {
        return code;
    }

    public CrystalData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(CrystalData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class CrystalData {
        /**
         * Both lists use the same bean type and are stored separately. Setting one leaves the
         * other null, and which one is read is decided by callers.
         */
        private List<CrystalListBean> crystal;
        private List<CrystalListBean> crystal_ios;

        public List<CrystalListBean> getCrystal() {
            return crystal;
        }

        public List<CrystalListBean> getCrystal_ios() {
            return crystal_ios;
        }

        public void setCrystal(List<CrystalListBean> crystal) {
            this.crystal = crystal;
        }

        public void setCrystal_ios(List<CrystalListBean> crystal_ios) {
            this.crystal_ios = crystal_ios;
        }
    }

    /**
     * This static nested class can be created without an enclosing instance. Its amounts and flags
     * are all text, so numeric or boolean readings, and any link between amount and payAmount, are
     * the caller's concern.
     */
    public static class CrystalListBean {

        private String amount;
        private String crystal;
        private String defaultFlag;
        private String id;
        /**
         * The field and its accessors use the name imge exactly, so that is the property name
         * tools see.
         */
        private String imge;
        private String payAmount;
        /**
         * As a primitive boolean it starts false and can never be null. Its getter uses the is
         * prefix, which gives the JavaBeans property name selected.
         */
        private boolean selected;
        private String tag;
        private String unit;

        public String getAmount() {
            return amount;
        }

        public String getCrystal() {
            return crystal;
        }

        public String getDefaultFlag() {
            return defaultFlag;
        }

        public String getId() {
            return id;
        }

        public String getImge() {
            return imge;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getTag() {
            return tag;
        }

        public String getUnit() {
            return unit;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCrystal(String crystal) {
            this.crystal = crystal;
        }

        public void setDefaultFlag(String defaultFlag) {
            this.defaultFlag = defaultFlag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImge(String imge) {
            this.imge = imge;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
