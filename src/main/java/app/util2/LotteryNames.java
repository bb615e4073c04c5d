package app.util2;

/**
 * Display names of the number lotteries, by lottery class code: 001 双色球, 002 福彩3D, 108 排列三,
 * 113 (超级)大乐透. The lower-case names (ssq, cjdlt, dlt, fc3d, pls, rxj, elevenFive) start with the
 * standard names and are replaced by the names the server's app settings send (CaiboApp).
 */
public class LotteryNames {
    public static final String SSQ = "双色球";
    public static final String FC3D = "福彩3D";
    public static final String PL3 = "排列三";
    public static final String DLT = "大乐透";
    public static final String DLT_TITLE = "超级大乐透";

    public static final String NAME_001 = SSQ;
    public static final String NAME_002 = FC3D;
    public static final String NAME_108 = PL3;
    public static final String NAME_113 = DLT;

    public static final String NAME_CODE_001 = SSQ;
    public static final String NAME_CODE_002 = FC3D;
    public static final String NAME_CODE_108 = PL3;
    public static final String NAME_CODE_113 = DLT;

    public static final String lottery001 = SSQ;
    public static final String lottery002 = FC3D;
    public static final String lottery108 = PL3;
    public static final String lottery113 = DLT;

    // Server-configured display names.
    public static String ssq = SSQ;
    public static String cjdlt = DLT_TITLE;
    public static String dlt = DLT;
    public static String fc3d = FC3D;
    public static String pls = PL3;
    public static String rxj = "任选九";
    public static String elevenFive = "11选5";

    /** The lottery's former full name, shown under its current short name. */
    public static final String oldName = DLT_TITLE;
    public static String newName = DLT;

    /** The display name of a lottery class code; an unknown code is returned as it is. */
    public static String getName(String code) {
        if ("001".equals(code)) {
            return ssq;
        }
        if ("002".equals(code)) {
            return fc3d;
        }
        if ("108".equals(code)) {
            return pls;
        }
        if ("113".equals(code)) {
            return dlt;
        }
        return code;
    }
}
