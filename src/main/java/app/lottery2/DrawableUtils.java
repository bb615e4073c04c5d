/*
 * Static helpers for an Android lottery client. They cover small lookups and formatting
 * (membership tests, hex and MD5 strings, timestamps, CJK detection), per-type "check latest"
 * values kept through PreferenceHelper, and routines that fill prebuilt rows of TextViews with
 * drawn numbers, dice faces or playing cards. The number routines share one contract: a
 * comma-separated string, optionally split into two groups by '+', is written into the first
 * children of one or two LinearLayouts, each group capped at a length argument, and every
 * remaining child is set GONE. Card rows take three "rank:suit" codes, style each card through a
 * matching style method and put CardUtils.handType of the codes into a separate TextView. The rest
 * handles device and I/O tasks: foreground detection, raw bitmap decoding, fetching a URL body
 * into preferences, a dial dialog and the download directory path.
 */
package app.lottery2;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import app.lottery.text.CardUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Static-only; the class declares no fields, so every method works from its arguments, preferences
 * and the application singleton.
 */
public class DrawableUtils {

    /**
     * Linear scan of the varargs; a null array or zero values give false. Example: containsInt(3,
     * 1, 3, 5) returns true on the second element.
     */
    public static boolean containsInt(int src, int... values) {
        if (values != null) {
            for (int v : values) {
                if (v == src) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares with v.equals(src), so each element must be non-null, while a null src simply
     * matches nothing. Example: containsString("b", "a", "b") returns true; a null array returns
     * false.
     */
    public static boolean containsString(String src, String... values) {
        if (values != null) {
            for (String v : values) {
                if (v.equals(src)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Inclusive range test that ignores the order of the bounds: the first clause covers a <= b,
     * the second a >= b. Example: isBetween(5, 10, 1) fails the first clause but passes the
     * second. A NaN argument makes every comparison false, so the result is false.
     */
    public static boolean isBetween(double test, double a, double b) {
        return (test >= a && test <= b) || (test <= a && test >= b);
    }

    /**
     * Produces two lowercase hex digits per byte in array order, so the length is always 2 *
     * b.length and the buffer is presized to it; null gives an empty string.
     */
    public static String toHexString(byte[] b) {
        if (b == null)
            return "";

        StringBuffer sb = new StringBuffer(b.length * 2);
        for (int i = 0; i < b.length; i++) {
            appendHexByte(sb, b[i]);
        }
        return sb.toString();
    }

    /**
     * Splits one byte into its high and low nibble. The & 0x0f after the shift is required because
     * b is sign-extended: for b = -1 (0xff), b >> 4 is still -1, and masking turns it into 15, so
     * the output is "ff" instead of an out-of-bounds index.
     */
    private static void appendHexByte(StringBuffer buf, byte b) {
        char HEX_DIGITS[] = "0123456789abcdef".toCharArray();
        buf.append(HEX_DIGITS[(b >> 4) & 0x0f]).append(HEX_DIGITS[b & 0x0f]);
    }

    /**
     * True when the character's Unicode block is one of the six listed, which covers CJK
     * ideographs but also general punctuation, CJK symbols and full-width forms, so a full-width
     * comma or an em dash counts here. Characters outside the Basic Multilingual Plane cannot be
     * passed as a single char.
     */
    public static boolean isChineseChar(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        // The negated chain of != tests equals asking whether ub is any listed block; a null
        // block, as for an unassigned code point, matches none and yields false.
        return !(ub != Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                && ub != Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                && ub != Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                && ub != Character.UnicodeBlock.GENERAL_PUNCTUATION
                && ub != Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                && ub != Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS);
    }

    /**
     * Each call builds its own SimpleDateFormat, which is not thread-safe, so concurrent callers
     * never share one. Uses the default locale and time zone. The four S letters pad milliseconds
     * to four digits, so 7 ms prints as 0007 at the end.
     */
    public static String currentTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss "
                + "SSSS");
        return sdf.format(new Date());
    }

    /**
     * Date only, year-month-day with zero-padded fields, in the default time zone.
     */
    public static String currentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date());
    }

    /**
     * Reads the int stored under "key_checklatest" followed by the type number, e.g. type 3 uses
     * key_checklatest3. A stored -1 is reported as 0, so callers see zero or the saved value.
     */
    public static int getCheckLatestInt(Context context, int type) {
        int s = PreferenceHelper.getInt2(context, "key_checklatest" + type);
        if (s == -1) {
            return 0;
        }
        return s;
    }

    /**
     * Overwrites the int for this type; read back through getCheckLatestInt.
     */
    public static void saveCheckLatestInt(Context context, int type,
                                          int checklatest) {
        PreferenceHelper
                .putInt(context, "key_checklatest" + type, checklatest);
    }

    /**
     * Resets by writing 0 instead of removing the key, so later reads through getCheckLatestInt
     * return 0.
     */
    public static void clearCheckLatest(Context context, int type) {
        PreferenceHelper.putInt(context, "key_checklatest" + type, 0);
    }

    /**
     * Uses the same key as the int variants for the same type, so one type should hold either an
     * int or a string, not both. The default is an empty string.
     */
    public static String getCheckLatestString(Context context, int type) {
        return PreferenceHelper.getStringOrDefault(context,
                "key_checklatest" + type, "");
    }

    /**
     * Stores identity under the shared per-type key, replacing whatever value was there.
     */
    public static void saveCheckLatestString(Context context, int type,
                                             String identity) {
        PreferenceHelper
                .putString(context, "key_checklatest" + type, identity);
    }

    /**
     * Asks the ActivityManager for at most one running task, the top one, and compares its top
     * activity's package with this app's package. Returns false when no task is reported or the
     * packages differ.
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (am.getRunningTasks(1) != null
                && am.getRunningTasks(1).size() >= 1) {
            ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
            String currentPackageName = cn.getPackageName();
            if (currentPackageName != null
                    && currentPackageName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decodes a raw resource into a bitmap; decodeStream with no density set applies no density
     * scaling. RGB_565 stores 2 bytes per pixel instead of 4 and has no alpha channel, so
     * transparent areas are lost. Returns null if the stream cannot be decoded.
     */
    public static Bitmap decodeRawBitmap(final Context context, int id) {
        final BitmapFactory.Options opt = new BitmapFactory.Options();
        Bitmap bitmap = null;
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        // inPurgeable and inInputShareable let the platform discard and re-decode pixel memory
        // under pressure on older releases; newer releases ignore both flags.
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        final InputStream is = context.getResources().openRawResource(id);
        try {
            bitmap = BitmapFactory.decodeStream(is, null, opt);
        } finally {
            try {
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Hashes src with MD5 and returns 32 lowercase hex characters via toHexString; src must be
     * non-null. getBytes uses the platform default charset, so equal text hashes equally only
     * under the same charset. If MD5 is unavailable the empty string is returned.
     */
    public static String md5Hex(String src) {
        String md5value = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(src.getBytes());
            md5value = toHexString(md5.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5value;
    }

    /**
     * Without a '+', up to length comma-separated values go into layout1, each background chosen
     * by lottery_id and value, and layout2 is hidden. With a '+', the part before it becomes red
     * balls in layout1 and the part after it blue balls in layout2, each capped at length. The
     * remaining children of each used layout are set GONE, so one row can be reused for draws of
     * different sizes. numbers must be non-null.
     */
    public static void showNumberBalls(String numbers, String lottery_id,
                                       LinearLayout layout1, LinearLayout layout2, int length) {
        TextView red, blue;
        if (numbers.indexOf("+") == -1) {
            // split drops trailing empty strings, so "01,02," yields two balls, while an empty
            // string yields one empty ball.
            String[] number = numbers.split(",");
            // len is the smaller of the value count and length; layout1 must have at least len
            // TextView children.
            int len = number.length < length ? number.length : length;
            for (int i = 0; i < len; i++) {
                red = (TextView) layout1.getChildAt(i);
                red.setText(number[i]);
                // Three styles: lottery "011" with any value except "19" or "20" gets the blue
                // stroke; any id outside 012, 013, 018, 019 and 020 gets the red stroke, which
                // also catches "011" with 19 or 20; the listed ids show dice faces. Example: id
                // "011" with value "20" fails the first test and lands on the red stroke.
                if (lottery_id.equals("011") && !number[i].equals("19")
                        && !number[i].equals("20")) {
                    red.setBackgroundResource(R.drawable.lotterylist_bluestrokeball);
                } else if (!lottery_id.equals("012") && !lottery_id.equals("013") && !lottery_id.equals("018") && !lottery_id.equals("020") && !lottery_id.equals("019")) {
                    red.setBackgroundResource(R.drawable.lotterylist_redstrokeball);
                } else {
                    // Dice mode clears the text so only the face drawable shows; "01" to "06" pick
                    // a face and any other value falls back to face one.
                    red.setText("");
                    if (number[i].equals("01")) {
                        red.setBackgroundResource(R.drawable.kuaisan_icon_one);

                    } else if (number[i].equals("02")) {
                        red.setBackgroundResource(R.drawable.kuaisan_icon_two);


                    } else if (number[i].equals("03")) {

                        red.setBackgroundResource(R.drawable.kuaisan_icon_three);

                    } else if (number[i].equals("04")) {
                        red.setBackgroundResource(R.drawable.kuaisan_icon_four);

                    } else if (number[i].equals("05")) {
                        red.setBackgroundResource(R.drawable.kuaisan_icon_five);

                    } else if (number[i].equals("06")) {
                        red.setBackgroundResource(R.drawable.kuaisan_icon_six);

                    } else {
                        red.setBackgroundResource(R.drawable.kuaisan_icon_one);
                    }
                }
                // Set after the branch, so the colour also applies to dice cells whose text is
                // empty.
                red.setTextColor(CaiboApp.getInstance().getResources()
                        .getColor(R.color.touzhu_del));
                red.setVisibility(View.VISIBLE);
            }
            // Hides children left over from an earlier, longer draw.
            for (int i = len; i < layout1.getChildCount(); i++) {
                red = (TextView) layout1.getChildAt(i);
                red.setVisibility(View.GONE);
            }
            if (layout2 != null) {
                layout2.setVisibility(View.GONE);
            }
        } else {
            // layout2's children are read below in this branch, so a layout2 must be supplied
            // whenever numbers contains a '+'.
            if (layout2 != null) {
                layout2.setVisibility(View.VISIBLE);
            }
            // Splits at the first '+'. Example: "03,11,27+08" with length 7 gives three red balls
            // and one blue ball; red children from index 3 and blue children from index 1 are
            // hidden.
            String red_numbers = numbers.substring(0, numbers.indexOf("+"));
            String blue_numbers = numbers
                    .substring(numbers.indexOf("+") + 1);

            String[] red_number = red_numbers.split(",");
            String[] blue_number = blue_numbers.split(",");
            int len_red = red_number.length > length ? length
                    : red_number.length;
            int len_blue = blue_number.length > length ? length
                    : blue_number.length;
            for (int i = 0; i < len_red; i++) {
                red = (TextView) layout1.getChildAt(i);
                red.setText(red_number[i]);
                red.setBackgroundResource(R.drawable.lotterylist_redstrokeball);
                red.setTextColor(CaiboApp.getInstance().getResources()
                        .getColor(R.color.touzhu_del));
                red.setVisibility(View.VISIBLE);
            }
            for (int i = len_red; i < layout1.getChildCount(); i++) {
                red = (TextView) layout1.getChildAt(i);
                red.setVisibility(View.GONE);
            }
            for (int i = 0; i < len_blue; i++) {
                blue = (TextView) layout2.getChildAt(i);
                blue.setText(blue_number[i]);
                blue.setBackgroundResource(R.drawable.lotterylist_bluestrokeball);
                blue.setTextColor(CaiboApp.getInstance().getResources()
                        .getColor(R.color.touzhu_btn));
                blue.setVisibility(View.VISIBLE);
            }
            for (int i = len_blue; i < layout2.getChildCount(); i++) {
                blue = (TextView) layout2.getChildAt(i);
                blue.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Same parsing as showNumberBalls, but returns without touching any view when numbers is null
     * or empty, so the previous balls stay shown. Uses the new_ball drawables, has no dice mode
     * and sets no text colour: without a '+', id "011" with values other than "19" and "20" gets
     * the blue ball and everything else the red ball.
     */
    public static void showDoubleColorBalls(String numbers, String lottery_id,
                                            LinearLayout layout1, LinearLayout layout2, int length) {
        TextView red, blue;
        if (!TextUtils.isEmpty(numbers)) {
            if (numbers.indexOf("+") == -1) {
                String[] number = numbers.split(",");
                int len = number.length < length ? number.length : length;
                for (int i = 0; i < len; i++) {
                    red = (TextView) layout1.getChildAt(i);
                    red.setText(number[i]);
                    if (lottery_id.equals("011") && !number[i].equals("19")
                            && !number[i].equals("20")) {
                        red.setBackgroundResource(R.drawable.blue_new_ball);

                    } else {
                        red.setBackgroundResource(R.drawable.red_new_ball);
                    }
                    red.setVisibility(View.VISIBLE);
                }
                for (int i = len; i < layout1.getChildCount(); i++) {
                    red = (TextView) layout1.getChildAt(i);
                    red.setVisibility(View.GONE);
                }
                if (layout2 != null) {
                    layout2.setVisibility(View.GONE);
                }
            } else {
                if (layout2 != null) {
                    layout2.setVisibility(View.VISIBLE);
                }
                String red_numbers = numbers
                        .substring(0, numbers.indexOf("+"));
                String blue_numbers = numbers.substring(numbers
                        .indexOf("+") + 1);

                String[] red_number = red_numbers.split(",");
                String[] blue_number = blue_numbers.split(",");
                int len_red = red_number.length > length ? length : red_number.length;
                int len_blue = blue_number.length > length ? length : blue_number.length;
                for (int i = 0; i < len_red; i++) {
                    red = (TextView) layout1.getChildAt(i);
                    red.setText(red_number[i]);
                    red.setBackgroundResource(R.drawable.red_new_ball);
                    red.setVisibility(View.VISIBLE);
                }
                for (int i = len_red; i < layout1.getChildCount(); i++) {
                    red = (TextView) layout1.getChildAt(i);
                    red.setVisibility(View.GONE);
                }
                for (int i = 0; i < len_blue; i++) {
                    blue = (TextView) layout2.getChildAt(i);
                    blue.setText(blue_number[i]);
                    blue.setBackgroundResource(R.drawable.blue_new_ball);
                    blue.setVisibility(View.VISIBLE);
                }
                for (int i = len_blue; i < layout2.getChildCount(); i++) {
                    blue = (TextView) layout2.getChildAt(i);
                    blue.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Same rules as showNumberBalls with filled ball drawables instead of stroked ones and white
     * text on every cell, including blue balls and dice cells. numbers must be non-null.
     */
    public static void showWhiteTextBalls(String numbers, String lottery_id,
                                          LinearLayout layout1, LinearLayout layout2, int length) {
        TextView red, blue;
        if (numbers.indexOf("+") == -1) {
            String[] number = numbers.split(",");

            int len = number.length < length ? number.length : length;
            for (int i = 0; i < len; i++) {
                red = (TextView) layout1.getChildAt(i);
                red.setText(number[i]);
                if (lottery_id.equals("011") && !number[i].equals("19")
                        && !number[i].equals("20")) {
                    red.setBackgroundResource(R.drawable.lotterylist_blueball);
                } else if (!lottery_id.equals("012") && !lottery_id.equals("013") && !lottery_id.equals("018") && !lottery_id.equals("020") && !lottery_id.equals("019")) {
                    red.setBackgroundResource(R.drawable.lotterylist_redball);
                } else {
                    red.setText("");
                    if (number[i].equals("01")) {
                        red.setBackgroundResource(R.drawable.kuaisan_icon_one);

                    } else if (number[i].equals("02")) {
                        red.setBackgroundResource(R.drawable.kuaisan_icon_two);


                    } else if (number[i].equals("03")) {

                        red.setBackgroundResource(R.drawable.kuaisan_icon_three);

                    } else if (number[i].equals("04")) {
                        red.setBackgroundResource(R.drawable.kuaisan_icon_four);

                    } else if (number[i].equals("05")) {
                        red.setBackgroundResource(R.drawable.kuaisan_icon_five);

                    } else if (number[i].equals("06")) {
                        red.setBackgroundResource(R.drawable.kuaisan_icon_six);

                    } else {
                        red.setBackgroundResource(R.drawable.kuaisan_icon_one);
                    }
                }
                red.setVisibility(View.VISIBLE);
                red.setTextColor(CaiboApp.getInstance().getResources()
                        .getColor(R.color.white));
            }
            for (int i = len; i < layout1.getChildCount(); i++) {
                red = (TextView) layout1.getChildAt(i);
                red.setVisibility(View.GONE);
            }
            if (layout2 != null) {
                layout2.setVisibility(View.GONE);
            }
        } else {
            if (layout2 != null) {
                layout2.setVisibility(View.VISIBLE);
            }
            String red_numbers = numbers.substring(0, numbers.indexOf("+"));
            String blue_numbers = numbers
                    .substring(numbers.indexOf("+") + 1);

            String[] red_number = red_numbers.split(",");
            String[] blue_number = blue_numbers.split(",");
            int len_red = red_number.length > length ? length
                    : red_number.length;
            int len_blue = blue_number.length > length ? length
                    : blue_number.length;
            for (int i = 0; i < len_red; i++) {
                red = (TextView) layout1.getChildAt(i);
                red.setText(red_number[i]);
                red.setBackgroundResource(R.drawable.lotterylist_redball);
                red.setTextColor(CaiboApp.getInstance().getResources()
                        .getColor(R.color.white));
                red.setVisibility(View.VISIBLE);
            }
            for (int i = len_red; i < layout1.getChildCount(); i++) {
                red = (TextView) layout1.getChildAt(i);
                red.setVisibility(View.GONE);
            }
            for (int i = 0; i < len_blue; i++) {
                blue = (TextView) layout2.getChildAt(i);
                blue.setText(blue_number[i]);
                blue.setBackgroundResource(R.drawable.lotterylist_blueball);
                blue.setTextColor(CaiboApp.getInstance().getResources()
                        .getColor(R.color.white));
                blue.setVisibility(View.VISIBLE);
            }
            for (int i = len_blue; i < layout2.getChildCount(); i++) {
                blue = (TextView) layout2.getChildAt(i);
                blue.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Follows the showNumberBalls rules with the xbp_fanandetail drawables and the kuaisan1 to
     * kuaisan6 dice faces, and sets no text colour, so cells keep the colour from the layout or an
     * earlier call.
     */
    public static void showFanBalls(String numbers, String lottery_id,
                                    LinearLayout layout1, LinearLayout layout2, int length) {
        TextView red, blue;
        if (numbers.indexOf("+") == -1) {
            String[] number = numbers.split(",");
            int len = number.length < length ? number.length : length;
            for (int i = 0; i < len; i++) {
                red = (TextView) layout1.getChildAt(i);
                red.setText(number[i]);

                if (lottery_id.equals("011") && !number[i].equals("19")
                        && !number[i].equals("20")) {
                    red.setBackgroundResource(R.drawable.xbp_fanandetail_touzhu_blue);
                } else if (!lottery_id.equals("012") && !lottery_id.equals("013") && !lottery_id.equals("018") && !lottery_id.equals("020") && !lottery_id.equals("019")) {
                    red.setBackgroundResource(R.drawable.xbp_fanandetail_touzhu_red);
                } else {
                    red.setText("");
                    if (number[i].equals("01")) {
                        red.setBackgroundResource(R.drawable.kuaisan1);

                    } else if (number[i].equals("02")) {
                        red.setBackgroundResource(R.drawable.kuaisan2);


                    } else if (number[i].equals("03")) {

                        red.setBackgroundResource(R.drawable.kuaisan3);

                    } else if (number[i].equals("04")) {
                        red.setBackgroundResource(R.drawable.kuaisan4);

                    } else if (number[i].equals("05")) {
                        red.setBackgroundResource(R.drawable.kuaisan5);

                    } else if (number[i].equals("06")) {
                        red.setBackgroundResource(R.drawable.kuaisan6);

                    } else {
                        red.setBackgroundResource(R.drawable.kuaisan1);
                    }
                    // Dice cells get a 10 pixel right margin. getLayoutParams() is typed as
                    // ViewGroup.LayoutParams, so this constructor copies only width and height,
                    // and any weight, gravity or other margin on the cell is replaced. The cell
                    // keeps these params if it later shows a non-dice number.
                    LinearLayout.LayoutParams margin_params = new LinearLayout.LayoutParams(red.getLayoutParams());
                    margin_params.setMargins(0, 0, 10, 0);
                    red.setLayoutParams(margin_params);

                }


                // Visibility is set after styling so cells hidden by an earlier, shorter draw
                // reappear.
                red.setVisibility(View.VISIBLE);
            }
            for (int i = len; i < layout1.getChildCount(); i++) {
                red = (TextView) layout1.getChildAt(i);
                red.setVisibility(View.GONE);
            }
            if (layout2 != null) {
                layout2.setVisibility(View.GONE);
            }

        } else {
            if (layout2 != null) {
                layout2.setVisibility(View.VISIBLE);
            }
            String red_numbers = numbers.substring(0, numbers.indexOf("+"));
            String blue_numbers = numbers
                    .substring(numbers.indexOf("+") + 1);

            String[] red_number = red_numbers.split(",");
            String[] blue_number = blue_numbers.split(",");
            int len_red = red_number.length > length ? length
                    : red_number.length;
            int len_blue = blue_number.length > length ? length
                    : blue_number.length;
            for (int i = 0; i < len_red; i++) {
                red = (TextView) layout1.getChildAt(i);
                red.setText(red_number[i]);
                red.setBackgroundResource(R.drawable.xbp_fanandetail_touzhu_red);
                red.setVisibility(View.VISIBLE);
            }
            for (int i = len_red; i < layout1.getChildCount(); i++) {
                red = (TextView) layout1.getChildAt(i);
                red.setVisibility(View.GONE);
            }
            for (int i = 0; i < len_blue; i++) {
                blue = (TextView) layout2.getChildAt(i);
                blue.setText(blue_number[i]);
                blue.setBackgroundResource(R.drawable.xbp_fanandetail_touzhu_blue);
                blue.setVisibility(View.VISIBLE);
            }
            for (int i = len_blue; i < layout2.getChildCount(); i++) {
                blue = (TextView) layout2.getChildAt(i);
                blue.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Writes up to length values into layout1 with the slide background and white text, hides the
     * rest, and always hides layout2, which therefore must be non-null. There is no '+' handling:
     * "1,2+3" shows "2+3" as the text of one cell.
     */
    public static void showZucaiSlide(String numbers, LinearLayout layout1,
                                      LinearLayout layout2, int length) {
        TextView red;

        String[] number = numbers.split(",");
        int len = number.length < length ? number.length : length;
        for (int i = 0; i < len; i++) {
            red = (TextView) layout1.getChildAt(i);
            red.setText(number[i]);
            red.setBackgroundResource(R.drawable.lotterylist_zucai_slide_new);
            red.setVisibility(View.VISIBLE);
            red.setTextColor(CaiboApp.getInstance().getResources()
                    .getColor(R.color.white));
        }
        for (int i = len; i < layout1.getChildCount(); i++) {
            red = (TextView) layout1.getChildAt(i);
            red.setVisibility(View.GONE);
        }
        layout2.setVisibility(View.GONE);
    }

    /**
     * Same as showZucaiSlide apart from the stroke background and the touzhu_del text colour.
     */
    public static void showZucaiStroke(String numbers, LinearLayout layout1,
                                       LinearLayout layout2, int length) {
        TextView red;
        String[] number = numbers.split(",");
        int len = number.length < length ? number.length : length;
        for (int i = 0; i < len; i++) {
            red = (TextView) layout1.getChildAt(i);
            red.setText(number[i]);
            red.setBackgroundResource(R.drawable.lotterylist_zucai_stroke_mnew);
            red.setVisibility(View.VISIBLE);
            red.setTextColor(CaiboApp.getInstance().getResources()
                    .getColor(R.color.touzhu_del));
        }
        for (int i = len; i < layout1.getChildCount(); i++) {
            red = (TextView) layout1.getChildAt(i);
            red.setVisibility(View.GONE);
        }
        layout2.setVisibility(View.GONE);
    }

    /**
     * Shows only dice faces in layout1: each cell's text is cleared and "01" to "06" choose
     * kuaisan1 to kuaisan6, any other value falling back to kuaisan1. Cells beyond the smaller of
     * the value count and length are hidden.
     */
    public static void showKuaisanDice(String numbers, LinearLayout layout1,
                                       int length) {
        TextView red;
        String[] number = numbers.split(",");
        int len = number.length < length ? number.length : length;
        for (int i = 0; i < len; i++) {
            red = (TextView) layout1.getChildAt(i);
            red.setText("");
            if (number[i].equals("01")) {
                red.setBackgroundResource(R.drawable.kuaisan1);

            } else if (number[i].equals("02")) {
                red.setBackgroundResource(R.drawable.kuaisan2);


            } else if (number[i].equals("03")) {

                red.setBackgroundResource(R.drawable.kuaisan3);

            } else if (number[i].equals("04")) {
                red.setBackgroundResource(R.drawable.kuaisan4);

            } else if (number[i].equals("05")) {
                red.setBackgroundResource(R.drawable.kuaisan5);

            } else if (number[i].equals("06")) {
                red.setBackgroundResource(R.drawable.kuaisan6);

            } else {
                red.setBackgroundResource(R.drawable.kuaisan1);
            }


            red.setVisibility(View.VISIBLE);
        }
        for (int i = len; i < layout1.getChildCount(); i++) {
            red = (TextView) layout1.getChildAt(i);
            red.setVisibility(View.GONE);
        }
    }

    /**
     * Dice faces with the xbp_kuaisan_icon drawables; unknown values fall back to face one.
     */
    public static void showXbpKuaisanDice(String numbers, String lottery_id,
                                          LinearLayout layout1, LinearLayout layout2, int length, boolean isSelected) {
        TextView red;
        String[] number = numbers.split(",");
        int len = number.length < length ? number.length : length;
        for (int i = 0; i < len; i++) {
            red = (TextView) layout1.getChildAt(i);
            red.setText(number[i]);
            red.setText("");
            if (number[i].equals("01")) {
                red.setBackgroundResource(R.drawable.xbp_kuaisan_icon_one);

            } else if (number[i].equals("02")) {
                red.setBackgroundResource(R.drawable.xbp_kuaisan_icon_two);


            } else if (number[i].equals("03")) {

                red.setBackgroundResource(R.drawable.xbp_kuaisan_icon_three);

            } else if (number[i].equals("04")) {
                red.setBackgroundResource(R.drawable.xbp_kuaisan_icon_four);

            } else if (number[i].equals("05")) {
                red.setBackgroundResource(R.drawable.xbp_kuaisan_icon_five);

            } else if (number[i].equals("06")) {
                red.setBackgroundResource(R.drawable.xbp_kuaisan_icon_six);

            } else {
                red.setBackgroundResource(R.drawable.xbp_kuaisan_icon_one);
            }


            red.setVisibility(View.VISIBLE);
        }
        for (int i = len; i < layout1.getChildCount(); i++) {
            red = (TextView) layout1.getChildAt(i);
            red.setVisibility(View.GONE);
        }

        // layout2 is optional here and only hidden when given.
        if (layout2 != null) {
            layout2.setVisibility(View.GONE);
        }
    }

    /**
     * Expects three "rank:suit" codes separated by commas, e.g. "1:1,13:2,12:3", and a layout1
     * with at least three TextView children. Each card gets the asset font and fake bold before
     * any styling.
     */
    public static void setFirstPokerRow(String lotteryno_origin,
                                        LinearLayout layout1, TextView line) {
        String[] m_codes = lotteryno_origin.split(",");

        TextView cardView1 = (TextView) layout1.getChildAt(0), cardView2 = (TextView) layout1
                .getChildAt(1), cardView3 = (TextView) layout1.getChildAt(2);
        // createFromAsset loads the font file again on each of these calls.
        cardView1.setTypeface(Typeface.createFromAsset(CaiboApp
                .getInstance().getAssets(), "fonts/newnum.ttf"));
        cardView2.setTypeface(Typeface.createFromAsset(CaiboApp
                .getInstance().getAssets(), "fonts/newnum.ttf"));
        cardView3.setTypeface(Typeface.createFromAsset(CaiboApp
                .getInstance().getAssets(), "fonts/newnum.ttf"));

        cardView1.getPaint().setFakeBoldText(true);
        cardView2.getPaint().setFakeBoldText(true);
        cardView3.getPaint().setFakeBoldText(true);
        // A count other than three skips styling, leaving each card view with its earlier text and
        // background, but the hand line below is still shown.
        if (m_codes.length == 3) {
            String[] m_code1 = m_codes[0].split(":");
            String[] m_code2 = m_codes[1].split(":");
            String[] m_code3 = m_codes[2].split(":");

            setFirstPokerStyle(cardView1, m_code1);
            setFirstPokerStyle(cardView2, m_code2);
            setFirstPokerStyle(cardView3, m_code3);

        }

        line.setVisibility(View.VISIBLE);

        // handType receives the raw "rank:suit" strings, not the split arrays.
        line.setText(CardUtils.handType(m_codes));
    }

    /**
     * Same as setFirstPokerRow but styles each card with setKaijiangPokerStyle.
     */
    public static void setKaijiangPokerRow(String lotteryno_origin,
                                           LinearLayout layout1, TextView line) {
        String[] m_codes = lotteryno_origin.split(",");

        TextView cardView1 = (TextView) layout1.getChildAt(0), cardView2 = (TextView) layout1
                .getChildAt(1), cardView3 = (TextView) layout1.getChildAt(2);
        cardView1.setTypeface(Typeface.createFromAsset(CaiboApp
                .getInstance().getAssets(), "fonts/newnum.ttf"));
        cardView2.setTypeface(Typeface.createFromAsset(CaiboApp
                .getInstance().getAssets(), "fonts/newnum.ttf"));
        cardView3.setTypeface(Typeface.createFromAsset(CaiboApp
                .getInstance().getAssets(), "fonts/newnum.ttf"));

        cardView1.getPaint().setFakeBoldText(true);
        cardView2.getPaint().setFakeBoldText(true);
        cardView3.getPaint().setFakeBoldText(true);
        if (m_codes.length == 3) {
            String[] m_code1 = m_codes[0].split(":");
            String[] m_code2 = m_codes[1].split(":");
            String[] m_code3 = m_codes[2].split(":");

            setKaijiangPokerStyle(cardView1, m_code1);
            setKaijiangPokerStyle(cardView2, m_code2);
            setKaijiangPokerStyle(cardView3, m_code3);

        }

        line.setVisibility(View.VISIBLE);

        line.setText(CardUtils.handType(m_codes));
    }

    /**
     * Same as setFirstPokerRow but styles each card with setSuitPokerStyle, which shows the suit
     * as a left icon instead of a card background.
     */
    public static void setSuitPokerRow(String lotteryno_origin,
                                       LinearLayout layout1, TextView line) {
        String[] m_codes = lotteryno_origin.split(",");

        TextView cardView1 = (TextView) layout1.getChildAt(0), cardView2 = (TextView) layout1
                .getChildAt(1), cardView3 = (TextView) layout1.getChildAt(2);
        cardView1.setTypeface(Typeface.createFromAsset(CaiboApp
                .getInstance().getAssets(), "fonts/newnum.ttf"));
        cardView2.setTypeface(Typeface.createFromAsset(CaiboApp
                .getInstance().getAssets(), "fonts/newnum.ttf"));
        cardView3.setTypeface(Typeface.createFromAsset(CaiboApp
                .getInstance().getAssets(), "fonts/newnum.ttf"));

        cardView1.getPaint().setFakeBoldText(true);
        cardView2.getPaint().setFakeBoldText(true);
        cardView3.getPaint().setFakeBoldText(true);
        if (m_codes.length == 3) {
            String[] m_code1 = m_codes[0].split(":");
            String[] m_code2 = m_codes[1].split(":");
            String[] m_code3 = m_codes[2].split(":");

            setSuitPokerStyle(cardView1, m_code1);
            setSuitPokerStyle(cardView2, m_code2);
            setSuitPokerStyle(cardView3, m_code3);

        }

        line.setVisibility(View.VISIBLE);

        line.setText(CardUtils.handType(m_codes));
    }

    /**
     * m_code is one split card, [rank, suit]; with fewer than two fields the view is left
     * unchanged. Both fields are trimmed and parsed, so a non-numeric field throws
     * NumberFormatException.
     */
    public static void setFirstPokerStyle(TextView imageview, String[] m_code) {
        if (m_code.length < 2) {
            return;
        }
        int num = Integer.parseInt(m_code[0].trim());
        int shape = Integer.parseInt(m_code[1].trim());

        // The text comes from CardUtils.suitSymbol applied to the first field.
        imageview.setText(CardUtils.suitSymbol(num));
        // Clears the compound drawables that setSuitPokerStyle sets, so a view restyled from that
        // look does not keep its suit icon.
        imageview.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // Suits 1 and 3 use black text, 2 and 4 red, each with its own card background; any other
        // suit value leaves colour and background as they were.
        if (shape == 1) {
            imageview.setTextColor(CaiboApp.getInstance().getResources()
                    .getColor(R.color.black));

            imageview.setBackgroundResource(R.drawable.lotterylist_pocker_firstheitao);
        } else if (shape == 2) {
            imageview.setTextColor(CaiboApp.getInstance().getResources()
                    .getColor(R.color.red));
            imageview.setBackgroundResource(R.drawable.lotterylist_pocker_firsthongtao);
        } else if (shape == 3) {
            imageview.setTextColor(CaiboApp.getInstance().getResources()
                    .getColor(R.color.black));
            imageview.setBackgroundResource(R.drawable.lotterylist_pocker_firstmeihua);
        } else if (shape == 4) {
            imageview.setTextColor(CaiboApp.getInstance().getResources()
                    .getColor(R.color.red));
            imageview.setBackgroundResource(R.drawable.lotterylist_pocker_firstfangkuai);
        }
    }

    /**
     * Like setFirstPokerStyle with the xbp_kaijiang backgrounds, but compound drawables are left
     * untouched, so an icon set earlier by setSuitPokerStyle remains.
     */
    public static void setKaijiangPokerStyle(TextView imageview, String[] m_code) {
        if (m_code.length < 2) {
            return;
        }
        int num = Integer.parseInt(m_code[0].trim());
        int shape = Integer.parseInt(m_code[1].trim());

        imageview.setText(CardUtils.suitSymbol(num));

        if (shape == 1) {
            imageview.setTextColor(CaiboApp.getInstance().getResources()
                    .getColor(R.color.black));

            imageview.setBackgroundResource(R.drawable.xbp_kaijiang_heitao);
        } else if (shape == 2) {
            imageview.setTextColor(CaiboApp.getInstance().getResources()
                    .getColor(R.color.red));
            imageview.setBackgroundResource(R.drawable.xbp_kaijiang_hongtao);
        } else if (shape == 3) {
            imageview.setTextColor(CaiboApp.getInstance().getResources()
                    .getColor(R.color.black));
            imageview.setBackgroundResource(R.drawable.xbp_kaijiang_meihua);
        } else if (shape == 4) {
            imageview.setTextColor(CaiboApp.getInstance().getResources()
                    .getColor(R.color.red));
            imageview.setBackgroundResource(R.drawable.xbp_kaijiang_fangkuai);
        }
    }

    /**
     * Card look with black text, no background and the suit as a left compound drawable. Suits 1
     * to 4 pick the icon; any other value keeps the heitao default assigned before the switch.
     */
    public static void setSuitPokerStyle(TextView imageview, String[] m_code) {
        if (m_code.length < 2) {
            return;
        }
        int num = Integer.parseInt(m_code[0].trim());
        int shape = Integer.parseInt(m_code[1].trim());


        imageview.setText(CardUtils.suitSymbol(num));
        imageview.setTextColor(CaiboApp.getInstance().getResources()
                .getColor(R.color.black));
        // Removes a card background that setFirstPokerStyle or setKaijiangPokerStyle may have put
        // on the same view.
        imageview.setBackgroundDrawable(null);
        int resId = R.drawable.lotterylist_pocker_heitao;
        switch (shape) {
            case 1:
                resId = R.drawable.lotterylist_pocker_heitao;
                break;
            case 2:
                resId = R.drawable.lotterylist_pocker_hongtao;
                break;
            case 3:
                resId = R.drawable.lotterylist_pocker_meihua;
                break;
            case 4:

                resId = R.drawable.lotterylist_pocker_fangkuai;

                break;
        }

        imageview.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    /**
     * Fetches urlString with a GET and stores the body in preferences. The request runs on the
     * calling thread and blocks it until the whole body is read.
     */
    public static void fetchAndSaveText(String urlString, Context context) {
        String result = "";

        BufferedReader in = null;

        try {
            URL realUrl = new URL(urlString);
            // 打开和URL之间的连接
            URLConnection connection = realUrl.openConnection();
            // 设置通用的请求属性
            connection.setRequestProperty("accept", "*/*");
            connection.setRequestProperty("connection", "Keep-Alive");
            connection.setRequestProperty("user-agent",
                    "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
            // 建立实际的连接
            connection.connect();

            in = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), "UTF-8"));
            // Lines are joined with no separator, so a body with lines a and b is stored as ab.
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
        } catch (Exception e) {
            // Any failure, such as a malformed URL, a connection error or a read error, ends here
            // and returns before the preference is written, so the previously stored value stays.
            System.out.println("发送GET请求出现异常！" + e);
            e.printStackTrace();
            // The finally block still runs after this return and closes the reader.
            return;
        }
        // 使用finally块来关闭输入流
        finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // This runs only after the whole body was read, and the result replaces the stored value.
        PreferenceHelper.putString(context, "key_weibo_admin_accounts",
                result);

    }

    /**
     * Returns whatever the application instance's getImei gives.
     */
    public static String getSessionTag(Context context) {
        return CaiboApp.getInstance().getImei();
    }

    /**
     * context must be able to host a dialog, such as an Activity. The confirm button opens the
     * dialer pre-filled with the tel: URI; ACTION_DIAL does not place the call, so no call
     * permission is needed. The cancel button has no listener and only dismisses.
     */
    public static void showCallDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("400-000-0000");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent;
                        intent = new Intent();
                        intent.setAction(Intent.ACTION_DIAL); // 调用弹出"打电话"界面（输入框有值）
                        Uri data = Uri.parse("tel:4000000000");
                        intent.setData(data);
                        try {
                            // startActivity throws when no activity handles ACTION_DIAL, as on
                            // devices without a dialer; the exception is printed and the dialog
                            // just closes.
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Turns one [rank, suit] code into the suit word followed by CardUtils.rankName of the rank,
     * e.g. ["13","2"] gives 红桃 plus rankName(13). Fewer than two fields or a suit outside 1 to 4
     * gives a single space; non-numeric fields throw NumberFormatException.
     */
    public static String formatPokerCard(String[] m_code) {
        if (m_code.length < 2) {
            return " ";
        }
        int num = Integer.parseInt(m_code[0].trim());
        int shape = Integer.parseInt(m_code[1].trim());

        String result = " ";
        switch (shape) {
            case 1:
                result = "黑桃" + CardUtils.rankName(num);
                break;
            case 2:
                result = "红桃" + CardUtils.rankName(num);
                break;
            case 3:
                result = "梅花" + CardUtils.rankName(num);
                break;
            case 4:

                result = "方块" + CardUtils.rankName(num);

                break;
        }
        return result;
    }

    /**
     * Formats exactly three comma-separated "rank:suit" codes as their names joined by single
     * spaces; any other count gives one space.
     */
    public static String formatPokerCards(String cardlist) {
        String[] number_origin = cardlist.split(",");
        if (number_origin.length == 3) {
            String cardName1 = formatPokerCard(number_origin[0].split(":"));
            String cardName2 = formatPokerCard(number_origin[1].split(":"));
            String cardName3 = formatPokerCard(number_origin[2].split(":"));

            // A short code yields " " from formatPokerCard, so its slot shows as extra spacing
            // between the other names.
            return cardName1 + " " + cardName2 + " " + cardName3;
        }

        return " ";
    }

    /**
     * Builds the download path, ending in a slash, so callers can append a file name directly. The
     * directory is only named here, not created.
     */
    public static String getDownloadDir() {
        String path;
        // MEDIA_MOUNTED means external storage is readable and writable; otherwise the path is
        // placed under the system root directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            path = Environment.getExternalStorageDirectory().getPath()
                    + "/sylevo/caibo/download/";
        } else {
            path = Environment.getRootDirectory().getPath()
                    + "/sylevo/caibo/download/";
        }
        return path;
    }
}
