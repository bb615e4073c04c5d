/*
 * Holds a contact's name with its pinyin spelling and index letter, ordering contacts by pinyin
 * with the "#" group last.
 */
package app.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public class ContactItem implements Comparable<ContactItem> {

    public String sortLetter;//首字母
    public String name;//姓名---->这个是值

    public String key;
    public String pinyin;//姓名全拼---->用来排序
    public boolean selected = false;//是否被选中

    @Override
    public int compareTo(@NonNull ContactItem another) {
        //特殊处理 "#"的话 就是在最后
        if (this.sortLetter.equals("#") && !another.sortLetter.equals("#")) {
            return 1;
        } else if (!this.sortLetter.equals("#") && another.sortLetter.equals("#")) {
            return -1;
        } else {
            // Same group, including both "#", sorts by full pinyin ignoring case; sortLetter and
            // pinyin must already be set by setNameWithPinyin.
            return this.pinyin.compareToIgnoreCase(another.pinyin);
        }
    }

    public void setNameWithPinyin(String s) {
        this.name = s;
        //汉字转拼音
        this.pinyin = PinyinUtil.toPinyin(s);
        // An empty pinyin, such as from an empty name, files the contact under "#".
        if (TextUtils.isEmpty(this.pinyin)) {
            sortLetter = "#";
        } else {
            //获取首字母
            this.sortLetter = this.pinyin.substring(0, 1).toUpperCase();
            //再次判断一下首字母 是不是一个26个字母
            if (!this.sortLetter.matches("[A-Z]")) {
                // A pinyin starting with a digit or symbol, e.g. "3bob" giving "3", is also
                // grouped under "#".
                this.sortLetter = "#";
            }
        }
    }


}
