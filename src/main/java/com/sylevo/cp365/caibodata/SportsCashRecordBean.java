/*
 * Describes one cash record entry, CashInfoBean, that can be passed between Android components as
 * a Parcelable. writeToParcel flattens the six fields and the protected Parcel constructor reads
 * them back, so the two must keep the same order and types. CREATOR is the entry point Android
 * uses to rebuild single instances and arrays. The outer class has no members of its own besides
 * this nested class.
 */
package com.sylevo.cp365.caibodata;

import android.os.Parcel;
import android.os.Parcelable;

public class SportsCashRecordBean {
    public static class CashInfoBean implements Parcelable {
        private String explain;
        private String explain2;
        private String create_time;
        private String amount;
        private boolean title;
        private String after_amount;

        public String getExplain() {
            return explain;
        }

        public String getExplain2() {
            return explain2;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getAmount() {
            return amount;
        }

        public boolean isTitle() {
            return title;
        }

        public String getAfter_amount() {
            return after_amount;
        }

        /**
         * Leaves every field at its default: null for the strings and false for title.
         */
        public CashInfoBean() {
        }

        @Override
        public int describeContents() {
            // Returns 0 because none of the fields holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor reads the fields back in this order.
            dest.writeString(this.explain);
            dest.writeString(this.explain2);
            dest.writeString(this.create_time);
            dest.writeString(this.amount);
            // The boolean is stored as one byte: 1 for true, 0 for false.
            dest.writeByte(this.title ? (byte) 1 : (byte) 0);
            dest.writeString(this.after_amount);
        }

        protected CashInfoBean(Parcel in) {
            this.explain = in.readString();
            this.explain2 = in.readString();
            this.create_time = in.readString();
            this.amount = in.readString();
            // Any non-zero byte reads back as true, which matches the 1 written for true.
            this.title = in.readByte() != 0;
            this.after_amount = in.readString();
        }

        /**
         * Android looks up this static field by name to recreate beans, so it must stay public,
         * static, final and named CREATOR.
         */
        public static final Creator<CashInfoBean> CREATOR = new Creator<CashInfoBean>() {
            @Override
            public CashInfoBean createFromParcel(Parcel source) {
                return new CashInfoBean(source);
            }

            @Override
            public CashInfoBean[] newArray(int size) {
                // Returns an array of nulls of the requested size for the framework to fill.
                return new CashInfoBean[size];
            }
        };
    }
}
