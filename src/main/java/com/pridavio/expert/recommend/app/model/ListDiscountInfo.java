/*
 * Carries a list of discounts beside a result code and description. Each DiscountInfo pairs a name
 * with a coefficient, both kept as strings. Values are stored and returned as given, and the
 * coefficient is never parsed into a number here.
 */
package com.pridavio.expert.recommend.app.model;

import java.io.Serializable;
import java.util.List;

public class ListDiscountInfo implements Serializable {
    
    /**
     * Null after the no-arg constructor. The one-arg constructor and setResult both store the
     * caller's list itself, not a copy.
     */
    private List<DiscountInfo> result;
    private String resultCode;
    private String resultDesc;
    
    public ListDiscountInfo() {
        super();
    }
    
    public ListDiscountInfo(List<DiscountInfo> result) {
        super();
        this.result = result;
    }

    public List<DiscountInfo> getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResult(List<DiscountInfo> result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    @Override
    public String toString() {
        // A null result, the state left by the no-arg constructor, prints as "null". Each
        // element prints through DiscountInfo.toString().
        return "ListDiscountInfo [result=" + result + "]";
    }

    /**
     * Non-static inner class, so each DiscountInfo needs an enclosing ListDiscountInfo, created as
     * outer.new DiscountInfo(...), and keeps a reference to it, including when serialized.
     */
    public class DiscountInfo implements Serializable {
        
        private String discountCoeff;
        private String discountName;

        public DiscountInfo() {
            super();
        }

        /**
         * Takes the name first and the coefficient second, the reverse of the field order. For
         * example, new DiscountInfo("a", "0.9") sets discountName to "a" and discountCoeff to
         * "0.9".
         */
        public DiscountInfo(String discountName, String discountCoeff) {
            super();
            this.discountName = discountName;
            this.discountCoeff = discountCoeff;
        }

        public String getDiscountCoeff() {
            return discountCoeff;
        }

        public String getDiscountName() {
            return discountName;
        }

        public void setDiscountCoeff(String discountCoeff) {
            this.discountCoeff = discountCoeff;
        }

        public void setDiscountName(String discountName) {
            this.discountName = discountName;
        }

        @Override
        public String toString() {
            return "DiscountInfo [discountName=" + discountName + ", discountCoeff=" + discountCoeff + "]";
        }
    }
}
