/*
 * Immutable holder of a resource id, a title and a content text, built by its public constructor.
 * It is Parcelable so it can pass between Android components. writeToParcel and the Parcel
 * constructor must use the same field order: the int first, then title, then content.
 */
package com.valrovo.corelib.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SpreadHintBean implements Parcelable {
    private int resId;
    private String title;
    private String content;

    public SpreadHintBean(int resId, String title, String content) {
        this.resId = resId;
        this.title = title;
        this.content = content;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * shifts the values; for example, title would receive content.
     */
    protected SpreadHintBean(Parcel in) {
        resId = in.readInt();
        title = in.readString();
        content = in.readString();
    }

    /**
     * Required by Parcelable: Android calls createFromParcel to rebuild one bean and newArray to
     * create arrays of them.
     */
    public static final Creator<SpreadHintBean> CREATOR = new Creator<SpreadHintBean>() {
        @Override
        public SpreadHintBean createFromParcel(Parcel in) {
            return new SpreadHintBean(in);
        }

        @Override
        public SpreadHintBean[] newArray(int size) {
            return new SpreadHintBean[size];
        }
    };

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resId);
        dest.writeString(title);
        dest.writeString(content);
    }
}
