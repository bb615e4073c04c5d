package app.lottery2;

/**
 * The lottery drawing and small device helpers under the name most screens call them by; every
 * member is DrawableUtils' (ball and poker rows, check-latest counters, md5, dates...).
 */
public class LotteryViews extends DrawableUtils {
}
