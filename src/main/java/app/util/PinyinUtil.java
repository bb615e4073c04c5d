/*
 * Turns Chinese text into lowercase, toneless pinyin with pinyin4j, taking the first reading of
 * characters that have several. It also finds a name's first letter. Both methods clear and reuse
 * one static StringBuffer, so two calls must not run at the same time.
 */
package app.util;

import net.sourceforge.pinyin4j.PinyinHelper;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class PinyinUtil {

    public static StringBuffer buffer = new StringBuffer();

    public static String toPinyin(String name) {
        buffer.setLength(0);
        char[] array = name.toCharArray();

        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < array.length; i++) {
            // Chars above 128 go through pinyin4j, and any exception is caught and that char
            // dropped. Other chars are copied as is, so "Li张" gives "Lizhang".
            if (array[i] > 128) {
                //有的是多音字，默认取第一个读音
                try {
                    String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(array[i], format);
                    buffer.append(pinyinArray[0]);
                } catch (Exception e) {
                    //一般问题不大，所以简单log一下
                    e.printStackTrace();
                }
            } else {
                //非中文直接追加
                buffer.append(array[i]);
            }
        }
        return buffer.toString();
    }

    public static String firstLetter(String name) {
        buffer.setLength(0);
        // Only the first char is looked up, so an empty name throws; a char with no reading, such
        // as a letter, is returned unchanged.
        char ra = name.charAt(0);
        String[] array = PinyinHelper.toHanyuPinyinStringArray(ra);
        if (null != array) {
            buffer.append(array[0].charAt(0));
        } else {
            buffer.append(ra);
        }

        return buffer.toString();
    }

}
