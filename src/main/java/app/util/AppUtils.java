/*
 * Collects static helpers: formatting counts into ten-thousand units, decoding, compressing and
 * saving bitmaps, per-type blacklists kept through PreferenceHelper, match status text, and MD5
 * hex strings. Many methods only delegate to ExpertHelper or to the application singleton for
 * login, purchase, channel and parsing, often under several names. The one instance method,
 * requestPlanDetail, runs through the eager INSTANCE and RxJava: the request goes out on an IO
 * thread and the callback runs on the main thread. The blacklist methods share one storage key per
 * idType, and no in-memory list is kept between calls.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.valrovo.expert.data.BuyModel;
import com.valrovo.expert.ui.activity.MoreAttentionActivity;

import android.content.Intent;
import android.widget.TextView;

import api.banner.ExpertApiClient;
import app.util2.DisplayUtils;
import app.common.ExpertHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.file.FileUtil2;
import log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;

public class AppUtils {
    public static int getLauncherIconRes() {
        return R.mipmap.ic_launcher;
    }

    public static final String TAG = Logger.tagFor(AppUtils.class);

    /**
     * Returns a resource id, not text; getAppName(Context) resolves it to a string.
     */
    public static int getAppName() {
        return R.string.app_name;
    }

    public static String getCoinName() {
        return "球币";
    }
    /**
     * Counts of 10000 and above are divided by 10000 and rounded half-up to two places with the 万
     * suffix. For example, 12345 becomes 1.2345 and then "1.23万". Smaller counts, including
     * negatives, are printed unchanged.
     */
    public static String formatCount(int userNum) {
        double tmp = userNum * 1.0;
        if (tmp >= 10 * 1000) {
            tmp = (userNum * 1.0 / 10000);
            BigDecimal b = new BigDecimal(tmp);
            // Rounding mode 4 is BigDecimal.ROUND_HALF_UP.
            return b.setScale(2, 4).toString() + "万";
        } else {
            return String.valueOf(userNum);
        }
    }

    /**
     * Below 10000 the input string itself comes back untouched, so text that fails to parse is
     * treated as 0 and is also returned as written. An empty or null input becomes "0". At 10000
     * or more, "25000" gives 2.5, which is scaled to "2.50万".
     */
    public static String formatWanDecimal(String a) {
        if (TextUtils.isEmpty(a)) {
            a = "0";
        }
        double userNum = NumberParser.parseDoubleTrimmed(a, 0);
        if (!(userNum >= 10000)) {
            return a;
        } else {
            userNum /= 10000.0d;
            BigDecimal b = new BigDecimal(userNum);
            return b.setScale(2, 4).toString() + "万";
        }
    }
    /**
     * Follows the same rule with one decimal place and a W suffix; "123456" gives 12.3456 and then
     * "12.3W".
     */
    public static String formatWanOneDecimalW(String a) {
        if (TextUtils.isEmpty(a)) {
            a = "0";
        }
        double userNum = NumberParser.parseDoubleTrimmed(a, 0);
        if (!(userNum >= 10000)) {
            return a;
        } else {
            userNum /= 10000.0d;
            BigDecimal b = new BigDecimal(userNum);
            return b.setScale(1, 4).toString() + "W";
        }
    }

    /**
     * The one-decimal form with the 万 suffix: "123456" gives "12.3万", and inputs under 10000 come
     * back unchanged.
     */
    public static String formatWanOneDecimal(String a) {
        if (TextUtils.isEmpty(a)) {
            a = "0";
        }
        double userNum = NumberParser.parseDoubleTrimmed(a, 0);
        if (!(userNum >= 10000)) {
            return a;
        } else {
            userNum /= 10000.0d;
            BigDecimal b = new BigDecimal(userNum);
            return b.setScale(1, 4).toString() + "万";
        }
    }

    /**
     * Decodes in RGB_565, which uses two bytes per pixel and keeps no alpha channel. The finally
     * block closes the resource stream whether or not decoding succeeds, and data that cannot be
     * decoded yields null.
     */
    public static Bitmap decodeRawBitmap(Context context, int id) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        InputStream is = context.getResources().openRawResource(id);
        try {
            return BitmapFactory.decodeStream(is, null, options);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Encodes at JPEG quality 50 into memory and logs the size in KB; the caller owns the returned
     * stream.
     */
    private static ByteArrayOutputStream compressToJpeg(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 50;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        Logger.logDebug("Util", "compressed:size = " + baos.toByteArray().length / 1024);
        return baos;
    }

    /**
     * Uses a two-pass decode. The first pass only fills outWidth and outHeight. The second decodes
     * with a subsample factor sized against a 720 by 1280 box, and the result is then
     * JPEG-compressed.
     */
    public static ByteArrayOutputStream compressImageFile(String srcPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        // 此时返回bm为空
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        // Must be reset before the second decode, or that decode would again return only the
        // bounds.
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        int ww = 720;
        int hh = 1280;
        int be = 1;
        // The factor is the larger of the two integer ratios. A 3000 by 4000 image gives 3000/720
        // = 4 and 4000/1280 = 3, so the factor is 4; a 1000 by 1000 image gives 1 and 0.
        if (w > 0 || h > 0) {
            int beWidth = w / ww;
            int beHeight = h / hh;
            be = Math.max(beWidth, beHeight);
        }
        // Ratios of 0 and 1 both mean full size, since a sample size below 2 does not shrink the
        // image.
        be = be < 2 ? 1 : be;
        newOpts.inSampleSize = be;
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        Logger.logDebug("Util", "original:size = " + FileUtil2.getFileSize(new File(srcPath)) / 1024);
        // An unreadable or missing file yields an empty stream rather than null, so callers must
        // check its size.
        if (bitmap == null) {
            return new ByteArrayOutputStream();
        }
        return compressToJpeg(bitmap);
    }

    /**
     * Copies the collection stored under idType + "key_blacklist" into list and returns that same
     * list. When nothing is stored, or the stored collection is empty, list comes back as it was
     * passed.
     */
    public static ArrayList<String> getBlacklist(Context context, ArrayList<String> list,
                                                 String idType) {
        idType = idType + "key_blacklist";
        if (null != PreferenceHelper
                .getObject(context, list, idType)
                && ((Collection<String>) PreferenceHelper.getObject(
                context, list, idType)).size() > 0) {
            // Clearing first replaces the contents instead of appending, so a non-empty list
            // passed in does not collect duplicates.
            list.clear();
            list
                    .addAll((Collection<String>) PreferenceHelper.getObject(
                            context, list, idType));
        }
        return list;
    }

    /**
     * Reads storage on every call.
     */
    public static boolean isBlacklisted(Context context, String userId, String idType) {
        ArrayList<String> ids = new ArrayList<>();
        ids = getBlacklist(context, ids, idType);
        return ids.contains(userId);
    }

    /**
     * Flips the user's membership: a present id is removed and an absent one is added. The whole
     * list is then written back under the same key getBlacklist reads, because getBlacklist also
     * appends "key_blacklist" to idType.
     */
    public static void toggleBlacklist(Context context, String userId, String idType) {
        ArrayList<String> list = new ArrayList<>();
        list = getBlacklist(context, list, idType);
        if (isBlacklisted(context, userId, idType)) {
            if (list.contains(userId)) {
                list.remove(userId);
            }
        } else {
            if (!list.contains(userId)) {
                list.add(userId);
            }
        }
        PreferenceHelper.putObject(context, list, idType + "key_blacklist");
    }

    /**
     * 根据比赛状态获取文言
     */
    public static String getMatchStatusText(String status) {
        String text = "";
        // Maps status codes to display text. "0" means not started, "1" to "4" are the periods,
        // "5" to "9" are overtime rounds, and "50" is half time. Negative codes mark finished,
        // pending, interrupted, cancelled or postponed matches. Unknown codes give an empty
        // string, and a null status throws NullPointerException because a switch on a String
        // dereferences it.
        switch (status) {
            case "50":
                text = "中场";
                break;
            case "0":
                text = "未开赛";
                break;
            case "1":
                text = "第一节";
                break;
            case "2":
                text = "第二节";
                break;
            case "3":
                text = "第三节";
                break;
            case "4":
                text = "第四节";
                break;
            case "5":
                text = "第1OT";
                break;
            case "6":
                text = "第2OT";
                break;
            case "7":
                text = "第3OT";
                break;
            case "8":
                text = "第4OT";
                break;
            case "9":
                text = "第5OT";
                break;
            case "-1":
                text = "完场";
                break;
            case "-2":
                text = "待定";
                break;
            case "-3":
                text = "中断";
                break;
            case "-4":
                text = "取消";
                break;
            case "-5":
                text = "推迟";
                break;
            default:
                text = "";
                break;
        }
        return text;
    }

    /**
     * 将图片保存到比赛缓存目录
     *
     * @param dirName 文件名
     * @param bitmap  需要保存的图片
     */
    static public void saveMatchImage(String dirName, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }

        // Images go to a fixed subfolder of the app's external cache directory, which is created
        // with its parents on first use; a file with the same name is overwritten.
        File dir = new File(CaiboApp.getInstance().getExternalCacheDir(), "/sylevo/caibo/cache/match");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        //根据传入路径创建文件
        File f = new File(dir, dirName);

        //创建对应的输出流
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f);

            //将bitmap压缩到制定的文件输出流中
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Hashes the string's bytes in the platform default charset and returns 32 lowercase hex
     * digits. The empty string is returned only when MD5 is unavailable, and a null param throws.
     */
    public static String md5(String param) {
        String finalHex = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(param.getBytes());
            byte[] digest = messageDigest.digest();
            finalHex = bytesToHex(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return finalHex;
    }

    /**
     * 把byte[]数组转换为表示16进制值的字符串， 如：byte[]{8,18}转换为：0812
     *
     * @param bytes 需要转换的byte[]
     * @return 转换后的字符串，bytes为<code>null</code>时返回空字符串
     */
    public static String bytesToHex(byte[] bytes) {

        if (bytes == null) {
            return "";
        }

        // Each byte takes two hex digits, so the capacity is set up front.
        StringBuffer md5StrBuff = new StringBuffer(bytes.length * 2);

        for (byte b : bytes) {
            appendHexByte(md5StrBuff, b);
        }
        return md5StrBuff.toString();
    }

    private static void appendHexByte(StringBuffer buff, byte b) {
        char[] hexChar = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c',
                'd', 'e', 'f'};
        // The shift and mask take the high four bits, then the low four. The mask drops the sign
        // bits that >> copies in for negative bytes, so -1 gives "ff" rather than an index outside
        // the table.
        buff.append(hexChar[(b >> 4) & 0x0f]);
        buff.append(hexChar[b & 0x0f]);
    }

    /**
     * This shared instance is created eagerly and holds no fields; requestPlanDetail is reached
     * through it.
     */
    private static final AppUtils INSTANCE = new AppUtils();

    public static AppUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Receives the outcome of requestPlanDetail on the main thread.
     */
    public interface OrderCallback {
        void onSuccess(String orderId, String lotteryCode);

        void onFail(String errCode, String reason, String url);
    }

    /**
     * Asks the server for the plan before it is opened: "0000" reports success with the ids, any
     * other answer or a failed request reports the code and text.
     */
    public void requestPlanDetail(String userName, String lotteryCode, String orderId, OrderCallback callback) {
        // When the request itself fails, the code is empty and the text is the throwable's
        // message; String.valueOf turns a missing message into "null". callback must not be null.
        ExpertApiClient.getInstance().getPlanDetail(orderId, userName, "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null && "0000".equals(bean.getResultCode())) {
                        callback.onSuccess(orderId, lotteryCode);
                    } else {
                        // A null response reports empty code and text instead of throwing.
                        callback.onFail(bean == null ? "" : bean.getResultCode(), bean == null ? "" : bean.getResultDesc(), "");
                    }
                }, throwable -> callback.onFail("", String.valueOf(throwable.getMessage()), ""));
    }

    public static String getAppName(Context context) {
        return context.getString(getAppName());
    }

    /**
     * The context is unused; the name comes from the application singleton.
     */
    public static String getUserName(Context context) {
        return CaiboApp.getInstance().getUserName();
    }

    public static boolean isLogin(Context context) {
        return ExpertHelper.isLogin(context);
    }

    /**
     * goLogin, goToLogin, toLogin and startLogin are four names for the same ExpertHelper.goLogin
     * call.
     */
    public static void goLogin(Context context) {
        ExpertHelper.goLogin(context);
    }

    public static void goToLogin(Context context) {
        ExpertHelper.goLogin(context);
    }

    public static void toLogin(Context context) {
        ExpertHelper.goLogin(context);
    }

    public static void startLogin(Context context) {
        ExpertHelper.goLogin(context);
    }

    /**
     * goToBuy and startBuy make the same call, with needGoDetail passed through unchanged.
     */
    public static void goToBuy(Context context, BuyModel model, boolean needGoDetail) {
        ExpertHelper.startDoBuyWithDetail(context, model, needGoDetail);
    }

    public static void startBuy(Context context, BuyModel model, boolean needGoDetail) {
        ExpertHelper.startDoBuyWithDetail(context, model, needGoDetail);
    }

    /**
     * goToCutPrice and startCutSheet open the cut-price detail with the same arguments.
     */
    public static void goToCutPrice(Context context, String cutId, String orderId) {
        ExpertHelper.startCutPriceDetail(context, cutId, orderId);
    }

    public static void startCutSheet(Context context, String cutId, String orderId) {
        ExpertHelper.startCutPriceDetail(context, cutId, orderId);
    }

    /**
     * The channel id, sent as sid.
     */
    public static String getClientId(Context context) {
        return ExpertHelper.getChannel(context);
    }

    /**
     * getClientParam and getToken return the same channel value as getClientId.
     */
    public static String getClientParam(Context context) {
        return ExpertHelper.getChannel(context);
    }

    public static String getToken(Context context) {
        return ExpertHelper.getChannel(context);
    }

    public static String getVersionName(Context context) {
        return CaiboApp.getInstance().getAppVersion();
    }

    /**
     * Sharing is hidden exactly when ExpertHelper reports a partner package.
     */
    public static boolean isShareHidden(Context context) {
        return ExpertHelper.isPartnerPackage(context);
    }

    /**
     * This build is the main app, not the lottery or alternate-theme variant.
     */
    public static boolean isCpVersion(Context context) {
        return false;
    }

    /**
     * Always false, like isCpVersion.
     */
    public static boolean isAltTheme(Context context) {
        return false;
    }

    public static boolean isFeatureDisabled() {
        return DisplayUtils.isFeatureDisabled();
    }

    /**
     * The list of experts to follow.
     */
    public static void openExpertPage(Context context) {
        Intent intent = new Intent(context, MoreAttentionActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * parseInt, parseIntSafe and toInt are three names for ExpertHelper.parseIntSafe.
     */
    public static int parseInt(String value) {
        return ExpertHelper.parseIntSafe(value);
    }

    public static int parseIntSafe(String value) {
        return ExpertHelper.parseIntSafe(value);
    }

    public static int toInt(String value) {
        return ExpertHelper.parseIntSafe(value);
    }

    public static boolean isNumeric(String value) {
        return ExpertHelper.isNumeric(value);
    }

    /**
     * The star string is handed to ExpertHelper.setNumberText, which fills the TextView.
     */
    public static void setStarLevel(String star, TextView textView) {
        ExpertHelper.setNumberText(star, textView);
    }
}
