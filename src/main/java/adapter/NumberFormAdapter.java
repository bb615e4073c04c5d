/*
 * Binds Map items holding a "title" and a "content" string to two-text rows, and colors parts of
 * the content red according to a rules string and a form code. getView reuses rows through a
 * cached holder, then picks a highlighting scheme by formCode ("001"/"113" or "002"/"108") and by
 * row position, and every other form code shows plain text. For "001"/"113" the rules are two
 * comma lists joined by "+", and for "002"/"108" they are one comma list. The private helpers work
 * out span ranges on the shared SpannableString that getView finally sets on the content view.
 */
package adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrovo.expert.R;

import java.util.ArrayList;
import java.util.Map;

public class NumberFormAdapter<T> extends ListBaseAdapter<T> {

    /**
     * rules is the keyword spec that getView splits for each row; formCode selects which of the
     * two parsing and highlighting schemes applies. Both are fixed for the adapter's lifetime.
     */
    private String rules, formCode;
    /**
     * Kept for looking up the default text color color_333333, which is used to paint text back
     * from red.
     */
    private Resources resources;

    public NumberFormAdapter(Context context, ArrayList<T> list, String rules, String formCode) {
        super(context, list);
        this.rules = rules;
        this.formCode = formCode;
        resources = context.getResources();
    }

    /**
     * Returns the largest of three ints. For example, maxOf(3, 7, 5) is 7.
     */
    private int maxOf(int a, int b, int c) {
        int max = (a > b) ? a : b;
        return (max > c) ? max : c;
    }

    /**
     * Returns the smallest of three ints. For example, minOf(3, 7, 5) is 3; together with maxOf it
     * gives the spread used at position 6.
     */
    private int minOf(int a, int b, int c) {
        int min = (a < b) ? a : b;
        return (min < c) ? min : c;
    }

    /**
     * Colors only the first occurrence of text in str, red or the default color, and returns the
     * same SpannableString. The span also takes in the one character after the match unless the
     * match ends the string. For str "12,34,56" and text "34", index is 3, which is not 8-2, so
     * the span is 3..6 and covers "34,". For text "56", index 6 equals 6, so the span is 6..8.
     * Callers check contains first, so index is not -1.
     */
    private SpannableString highlight(SpannableString sp, String str, String text, boolean isRed) {
        int index = str.indexOf(text);
        if (isRed) {
            sp.setSpan(new ForegroundColorSpan(Color.RED), index, index == str.length() - text.length() ? (index + text.length()) : (index + text.length() + 1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            sp.setSpan(new ForegroundColorSpan(resources.getColor(R.color.color_333333)), index, index == str.length() - text.length() ? (index + text.length()) : (index + text.length() + 1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return sp;
    }

    /**
     * 按“;”分段（最多5段），每段“+”前的部分高亮 ss 中的关键字，“+”后的部分高亮 ss1 中的关键字
     */
    private void highlightSegments(SpannableString sp, String str, String[] ss, String[] ss1) {
        // Paints the whole text in the default color first. The red spans set afterwards mark the
        // keywords on top of it.
        sp.setSpan(new ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        try {
            String[] strArr = str.split(";");
            for (int i = 0; i < strArr.length; i++) {
                // The "+" is escaped because split takes a regex. A segment with no "+" yields one
                // part and is skipped.
                String[] strs = strArr[i].split("\\+");
                if (strs.length > 1) {
                    String s = strs[0];
                    String m = strs[1];
                    for (String s2 : ss) {
                        if (s.contains(s2)) {
                            int index1 = -1;
                            // 加上前面各段及分隔符的长度
                            if (i == 0) {
                                index1 = s.indexOf(s2);
                            } else if (1 == i) {
                                index1 = s.indexOf(s2) + strArr[0].length() + 1;
                            } else if (2 == i) {
                                index1 = s.indexOf(s2) + strArr[0].length() + strArr[1].length() + 2;
                            } else if (3 == i) {
                                index1 = s.indexOf(s2) + strArr[0].length() + strArr[1].length() + strArr[2].length() + 3;
                            } else if (4 == i) {
                                index1 = s.indexOf(s2) + strArr[0].length() + strArr[1].length() + strArr[2].length() + strArr[3].length() + 4;
                            }
                            int index2 = index1 + s2.length();
                            // Only segments 0 to 4 get an offset. For a sixth or later segment,
                            // index1 stays -1 and the key is skipped.
                            if (index1 < 0) continue;
                            sp.setSpan(new ForegroundColorSpan(Color.RED), index1, index2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    for (String s2 : ss1) {
                        if (m.contains(s2)) {
                            int index1 = -1;
                            if (i == 0) {
                                // Text after the "+" starts at s.length() + 1 within the segment.
                                // For segment "12+34" and key "4", the offset is 2+1+1 = 4.
                                index1 = s.length() + 1 + m.indexOf(s2);
                            } else if (1 == i) {
                                index1 = s.length() + 1 + m.indexOf(s2) + strArr[0].length() + 1;
                            } else if (2 == i) {
                                index1 = s.length() + 1 + m.indexOf(s2) + strArr[0].length() + strArr[1].length() + 2;
                            } else if (3 == i) {
                                index1 = s.length() + 1 + m.indexOf(s2) + strArr[0].length() + strArr[1].length() + strArr[2].length() + 3;
                            } else if (4 == i) {
                                index1 = s.length() + 1 + m.indexOf(s2) + strArr[0].length() + strArr[1].length() + strArr[2].length() + strArr[3].length() + 4;
                            }
                            int index2 = index1 + s2.length();
                            if (index1 < 0) continue;
                            sp.setSpan(new ForegroundColorSpan(Color.RED), index1, index2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
        } catch (Exception e2) {
            // Any exception, such as a bad span range, stops the loop here. The spans already set
            // stay on the text.
            e2.printStackTrace();
        }

    }

    //高亮显示
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder stored in the row's tag lets a recycled row skip the findViewById lookups.
        ViewHolder2 holder2;
        if (convertView == null) {
            holder2 = new ViewHolder2();
            // Passing parent with false takes layout params from the list without attaching,
            // because the list attaches the returned row itself.
            convertView = inflater.inflate(R.layout.item_number_form_lv, parent, false);

            holder2.titleView = (TextView) convertView.findViewById(R.id.tv_column_title);
            holder2.contentView = (TextView) convertView.findViewById(R.id.tv_column_content);
            convertView.setTag(holder2);
        } else {
            holder2 = (ViewHolder2) convertView.getTag();
        }

        T t = getItem(position);
        // Only Map items are bound. For any other item the row's views are left as they were.
        if (t instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) t;
            holder2.titleView.setText((CharSequence) map.get("title"));
            // A missing or empty "content" becomes "", which then skips all highlighting.
            String str = TextUtils.isEmpty((CharSequence) map.get("content")) ? "" : (String) map.get("content");

            SpannableString sp = new SpannableString(TextUtils.isEmpty(str) ? "" : str);
            String keyword = rules;
            // An empty rule or empty content leaves the text with no spans at all.
            if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(str)) {

            } else if (("001".equals(formCode)) || ("113".equals(formCode))) {
                // For example, rules "1,2,3+4,5" gives keys0 {"1","2","3"} and keys1 {"4","5"}.
                // Any rule that does not split into exactly two parts gets no highlighting.
                String[] keys = keyword.split("\\+");
                if (2 == keys.length) {
                    String[] keys0 = keys[0].split(",");
                    String[] keys1 = keys[1].split(",");
                    String[] contentArr = str.split(",");
                    // In rows 0 to 3, each keys0 entry found anywhere in the content is marked at
                    // its first occurrence.
                    if (position >= 0 && position <= 3) {
                        for (String m : keys0) {
                            if (str.contains(m)) {
                                sp = highlight(sp, str, m, true);
                            }
                        }
                    } else if (5 == position) {
                        // Row 5 looks for comma items equal to the first keys0 entry. The span is
                        // then placed at the first occurrence of that text in the whole content.
                        for (String s : contentArr) {
                            if (keys0[0].equals(s)) {
                                sp = highlight(sp, str, s, true);
                            }
                        }
                    } else if (6 == position) {
                        // Row 6 does the same as row 5 but with the last keys0 entry.
                        for (String s : contentArr) {
                            if (keys0[keys0.length - 1].equals(s)) {
                                sp = highlight(sp, str, s, true);
                            }
                        }
                    } else if (position == 4) {
                        // 整行标红，与关键字相同的项恢复默认颜色
                        sp.setSpan(new ForegroundColorSpan(Color.RED), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Each item equal to a key is painted back to the default color at its
                        // first occurrence, so only the items that are not keys stay red.
                        for (int j = 0; j < contentArr.length; j++) {
                            for (int i = 0; i < keys0.length; i++) {
                                if (contentArr[j].equals(keys0[i])) {
                                    sp = highlight(sp, str, keys0[i], false);
                                }
                            }
                        }
                    } else if (position == 7) {
                        // Row 7 marks keys1 entries the same way rows 0 to 3 mark keys0 entries.
                        for (String m : keys1) {
                            if (str.contains(m)) {
                                sp = highlight(sp, str, m, true);
                            }
                        }
                    } else if (position == 8) {
                        // Row 8 works like row 4 but uses keys1: the whole text is red, and items
                        // matching keys1 are painted back.
                        sp.setSpan(new ForegroundColorSpan(Color.RED), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for (int j = 0; j < contentArr.length; j++) {
                            for (int i = 0; i < keys1.length; i++) {
                                if (contentArr[j].equals(keys1[i])) {
                                    sp = highlight(sp, str, keys1[i], false);
                                }
                            }
                        }
                    } else if (position == 9) {
                        // “+”后的部分在整段文本中的固定偏移：001 为 36，113 为 30
                        if ("001".equals(formCode)) {
                            // Because strc[0] is the start of str, spans computed on it land at
                            // the same indices in sp.
                            String[] strc = str.split("\\+");
                            for (String m : keys0) {
                                if (strc[0].contains(m)) {
                                    sp = highlight(sp, strc[0], m, true);
                                }
                            }
                            for (String m : keys1) {
                                if (strc[1].contains(m)) {
                                    int index = strc[1].indexOf(m);
                                    // keys1 matches are shifted by the fixed offset. For index 2
                                    // and a one-character key that is not at the end, the span is
                                    // 36+2 .. 36+4.
                                    sp.setSpan(new ForegroundColorSpan(Color.RED), 36 + index, 36 + (index == strc[1].length() - m.length() ? (index + m.length()) : (index + m.length() + 1)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                        } else if ("113".equals(formCode)) {
                            String[] strc = str.split("\\+");
                            for (String m : keys0) {
                                if (strc[0].contains(m)) {
                                    sp = highlight(sp, strc[0], m, true);
                                }
                            }
                            for (String m : keys1) {
                                if (strc[1].contains(m)) {
                                    int index = strc[1].indexOf(m);
                                    sp.setSpan(new ForegroundColorSpan(Color.RED), 30 + index, 30 + (index == strc[1].length() - m.length() ? (index + m.length()) : (index + m.length() + 1)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }
                    } else if (position == 10) {
                        // Rows 10 to 12 all use the segmented ";" and "+" scheme with keys0 before
                        // the "+" and keys1 after it.
                        highlightSegments(sp, str, keys0, keys1);
                    } else if (position == 11) {
                        highlightSegments(sp, str, keys0, keys1);
                    } else if (position == 12) {
                        highlightSegments(sp, str, keys0, keys1);
                    }
                }
            } else if (("002".equals(formCode)) || ("108".equals(formCode))) {
                // For these codes, rules such as "3,7,5" give three keys, and the content is read
                // as a comma list of items.
                String[] keyword1 = keyword.split(",");
                String[] str1 = str.split(",");

                if (3 == position) {
                    // 整行标红，与关键字相同的项恢复默认颜色
                    sp.setSpan(new ForegroundColorSpan(Color.RED), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    for (int j = 0; j < str1.length; j++) {
                        for (String m : keyword1) {
                            if (str1[j].equals(m)) {
                                sp = highlight(sp, str, m, false);
                            }
                        }
                    }

                } else if (6 == position) {
                    // 最大值与最小值之差
                    if (3 == keyword1.length) {
                        // Keys must be integers here, because parseInt throws on anything else and
                        // this method does not catch it. With rules "3,7,5", max 7 minus min 3
                        // gives "4", and its first occurrence turns red.
                        int a = Integer.parseInt(keyword1[0]);
                        int b = Integer.parseInt(keyword1[1]);
                        int c = Integer.parseInt(keyword1[2]);
                        String max_min = String.valueOf(maxOf(a, b, c) - minOf(a, b, c));
                        if (str.contains(max_min)) {
                            sp = highlight(sp, str, max_min, true);
                        }
                    }
                } else if (7 == position) {
                    if (3 == keyword1.length) {
                        // Rows 7, 8 and 9 each mark the first occurrence of the key with index 0,
                        // 1 and 2, and only when exactly three keys are given.
                        String m = keyword1[0];
                        if (str.contains(m)) {
                            sp = highlight(sp, str, m, true);
                        }
                    }
                } else if (8 == position) {
                    if (3 == keyword1.length) {
                        String m = keyword1[1];
                        if (str.contains(m)) {
                            sp = highlight(sp, str, m, true);
                        }
                    }
                } else if (9 == position) {
                    if (3 == keyword1.length) {
                        String m = keyword1[2];
                        if (str.contains(m)) {
                            sp = highlight(sp, str, m, true);
                        }
                    }
                } else if (10 == position) {
                    // 三个关键字之和
                    if (3 == keyword1.length) {
                        // With rules "3,7,5" the sum is 15. It is marked only when some item is
                        // exactly "15", and the break colors it once.
                        int sum = Integer.parseInt(keyword1[0]) + Integer.parseInt(keyword1[1]) + Integer.parseInt(keyword1[2]);
                        for (int j = 0; j < str1.length; j++) {
                            if (str1[j].equals(String.valueOf(sum))) {
                                sp = highlight(sp, str, "" + sum, true);
                                break;
                            }
                        }
                    }
                } else if (11 == position) {
                    // 每项占 4 个字符（3 个字符加逗号）
                    if (3 == keyword1.length) {
                        // Item j is taken to sit at j*4 with three visible characters. For j = 2,
                        // the span is 8..11. Items of the form "**x" are matched against the third
                        // key, "x**" against the first key, and "*x*" against the second key.
                        for (int j = 0; j < str1.length; j++) {
                            if (str1[j].startsWith("**") && str1[j].contains(keyword1[2])) {
                                sp.setSpan(new ForegroundColorSpan(Color.RED), j * 4, j * 4 + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            if (str1[j].endsWith("**") && str1[j].contains(keyword1[0])) {
                                sp.setSpan(new ForegroundColorSpan(Color.RED), j * 4, j * 4 + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            if (str1[j].startsWith("*") && str1[j].endsWith("*") && str1[j].contains(keyword1[1])) {
                                sp.setSpan(new ForegroundColorSpan(Color.RED), j * 4, j * 4 + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                } else if (position == 12) {
                    // 关键字的任意排列组合
                    sp.setSpan(new ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // fs1 is the keys in their given order, and fs to fs6 are the other five
                    // orders. For "1,2,3" these are "123", "132", "213", "231", "312" and "321".
                    // The first item equal to any of them turns red for three characters from its
                    // first occurrence, then the loop stops.
                    String fs1 = keyword.replace(",", "");
                    String fs = "";
                    String fs3 = "";
                    String fs4 = "";
                    String fs5 = "";
                    String fs6 = "";
                    if (keyword1.length > 2) {
                        fs = keyword1[0] + keyword1[2] + keyword1[1];
                        fs3 = keyword1[1] + keyword1[0] + keyword1[2];
                        fs4 = keyword1[1] + keyword1[2] + keyword1[0];
                        fs5 = keyword1[2] + keyword1[0] + keyword1[1];
                        fs6 = keyword1[2] + keyword1[1] + keyword1[0];
                    }
                    for (int j = 0; j < str1.length; j++) {
                        if (str1[j].equals(fs1) || str1[j].equals(fs) || str1[j].equals(fs3) || str1[j].equals(fs4) || str1[j].equals(fs5) || str1[j].equals(fs6)) {
                            sp.setSpan(new ForegroundColorSpan(Color.RED), str.indexOf(str1[j]), str.indexOf(str1[j]) + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        }
                    }

                } else if (position == 13) {
                    // Row 13 only accepts the keys in their given order. For "1,2,3" that is the
                    // item "123", marked for three characters.
                    sp.setSpan(new ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    String fs1 = keyword.replace(",", "");
                    for (int j = 0; j < str1.length; j++) {
                        if (fs1.equals(str1[j])) {
                            sp.setSpan(new ForegroundColorSpan(Color.RED), str.indexOf(fs1), str.indexOf(fs1) + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        }
                    }
                } else {
                    // In every other row each key is tried in turn. A one-character content equal
                    // to a key turns red as a whole; otherwise each key found is marked at its
                    // first occurrence along with the character after it.
                    for (String m : keyword1) {
                        if ((str.length() == 1) && str.equals(m)) {//字符串颜色全部变化
                            sp.setSpan(new ForegroundColorSpan(Color.RED)
                                    , 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else if (str.contains(m)) {//匹配关键字
                            sp = highlight(sp, str, m, true);
                        }
                    }
                }
            }


            // Rows with a form code other than the four handled above reach this point with no
            // spans and show plain text.
            holder2.contentView.setText(sp);
        }

        return convertView;
    }

    /**
     * Holds the title and content views of one inflated row, and is stored as that row's tag for
     * reuse.
     */
    private static class ViewHolder2 {
        TextView titleView, contentView;
    }


}
