/*
 * Chooses the coupon that takes the most off a price and renders the resulting price into two
 * TextViews. pickBestCoupon splits coupons into type "0" ones and ones of the requested type. It
 * ranks each group with pickBestApplicable and prefers the type "0" winner only when that coupon
 * deducts strictly more. applyCouponText tries a fixed order of cases: flat price flag, logged-in
 * VIP price, new-user price, VIP list price, then plain price, returning after the first that
 * applies. Both selection methods write into the coupon beans they are given.
 */
package app.util;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.common.text.StyledTextParser;
import app.util2.DisplayUtils;

import com.sylevo.caibo.CaiboApp;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.expert.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CouponHelper {

    /**
     * Returns the best applicable typed coupon, or the best type "0" one when it deducts more or
     * no typed coupon applies; null when neither group has one. A null couponType throws as soon
     * as a coupon not of type "0" is met.
     */
    public static NewUserRedBean.NewUserCouponListBean pickBestCoupon(
            String couponType,
            List<NewUserRedBean.NewUserCouponListBean> list,
            String buyPayMoney
    ) {

        List<NewUserRedBean.NewUserCouponListBean> freeList;
        List<NewUserRedBean.NewUserCouponListBean> typedList;

        freeList=new ArrayList<>();
        typedList=new ArrayList<>();

        // A coupon with an empty id gets a random UUID in place, so the caller's beans change and
        // later calls keep that first id.
        for (NewUserRedBean.NewUserCouponListBean b: list) {

            if (TextUtils.isEmpty(b.getId())) {
                b.setId(UUID.randomUUID().toString());
            }

            // Type "0" coupons form their own pool whatever couponType is; the rest are kept only
            // when their type equals couponType, and others are dropped.
            if ("0".equals(b.getType())) {
                freeList.add(b);
            }
            else {

                if (couponType.equals(b.getType())) {
                    typedList.add(b);
                }

            }
        }

        // Ranking the typed pool also writes canMinusMoney into each of its applicable coupons.
        NewUserRedBean.NewUserCouponListBean FxBestCoupon = pickBestApplicable(buyPayMoney, typedList);

        if (freeList.size() > 0) {

            if (FxBestCoupon != null) {
                NewUserRedBean.NewUserCouponListBean FreeBestCoupon = pickBestApplicable(buyPayMoney,
                        freeList);
                // Example: typed best deducts 5 and free best deducts 8, so the free one wins; at
                // 5 against 5 the typed one is kept.
                if (FreeBestCoupon != null && NumberParser.parseFloatSafe(FreeBestCoupon.getCanMinusMoney(), 0f)
                        > NumberParser.parseFloatSafe(FxBestCoupon.getCanMinusMoney(), 0f)) {

                    return  FreeBestCoupon;
                }
            } else {
                // No typed coupon applies, so the free pool's best, which may be null, is the
                // result.
                return  pickBestApplicable(buyPayMoney, freeList);
            }
        }

        // Reached when the free pool is empty or its best does not beat the typed one; null if no
        // typed coupon applies.
        return FxBestCoupon;
    }

    /**
     * Keeps the coupons usable for money, writes each one's deduction into canMinusMoney, and
     * returns the one deducting most, or null when none qualify. All amounts go through
     * NumberParser.parseFloatSafe with 0f as the fallback argument.
     */
    public static NewUserRedBean.NewUserCouponListBean pickBestApplicable(
            String money,
            List<NewUserRedBean.NewUserCouponListBean> coupons
    ) {

        List<NewUserRedBean.NewUserCouponListBean> couponList = new ArrayList<>();

        for (int k = 0; k < coupons.size(); k++) {
            NewUserRedBean.NewUserCouponListBean newUserCoupon = coupons.get(k);
            // An isFree "1" coupon always qualifies and deducts the whole money; others need money
            // at least their limit and deduct minusMoney. Example: money "50", A limit 30 minus
            // 10, B limit 60 minus 20, C isFree: A deducts 10, B is skipped, C deducts 50.
            if ("1".equals(newUserCoupon.getIsFree())) {
                newUserCoupon.setCanMinusMoney(money);
                couponList.add(newUserCoupon);
            } else if (NumberParser.parseFloatSafe(money, 0f) >= NumberParser.parseFloatSafe(coupons.get(k).getLimitMoney(), 0f)) {
                newUserCoupon.setCanMinusMoney(newUserCoupon.getMinusMoney());
                couponList.add(newUserCoupon);
            }
        }

        if (couponList.size() > 0) {

            // Starting at -1 lets a coupon deducting 0 be picked, and the strict > keeps the
            // earliest among equal deductions; in the example C wins with 50.
            float bestMinus = -1f;
            int index = -1;

            for (int i = 0; i < couponList.size(); i++) {
                if (NumberParser.parseFloatSafe(couponList.get(i).getCanMinusMoney(), 0f) > bestMinus) {
                    bestMinus = NumberParser.parseFloatSafe(couponList.get(i).getCanMinusMoney(), 0f);
                    index = i;
                }
            }
            return couponList.get(index);
        }

        return null;
    }

    /**
     * Writes the styled price into binding_tvPrice and, in the discounted cases, shows
     * binding_costPrice crossed out with p_planEcoin as the original price. planEcoin is only
     * compared with "1", while p_planEcoin is the amount shown. VipCanUseList must be non-null
     * once the logged-in VIP step or the VIP list step is reached. FxCanUseList must be non-null
     * whenever hasNewUserCoupon is true.
     */
    public static void applyCouponText(
            String isShowBold,
            String planEcoin,
            String s_type,
            TextView binding_tvPrice,
            TextView binding_costPrice,
            boolean hasNewUserCoupon,
            boolean hasVipCoupon,
            String p_topRedWalletMoney,
            String p_planEcoin,
            String buyPayMoney,
            StyledTextParser styled,
            List<NewUserRedBean.NewUserCouponListBean> FxCanUseList,
            List<NewUserRedBean.NewUserCouponListBean> VipCanUseList
    ) {
        // The flat price case beats all others: plain 11-size text with the crossed-out price
        // hidden.
        if ("1".equals(planEcoin)) {
            binding_tvPrice.setText(p_planEcoin+"球币");
            binding_tvPrice.setTextSize(11);
            binding_tvPrice.setTextColor(0xFF957160);
            binding_costPrice.setVisibility(View.GONE);
            return;
        }

        // moneyStr keeps at most two decimals and drops trailing zeros, e.g. "12.50" becomes
        // "12.5" and "12.00" becomes "12".
        DecimalFormat df = new DecimalFormat("0.##");
        String moneyStr = df.format(NumberParser.parseFloatSafe(buyPayMoney, 0f));
        // The condition holds exactly when the user is logged in and hasVipCoupon is true.
        if (CaiboApp.getInstance().isLoggedIn() && (!CaiboApp.getInstance().isLoggedIn() || hasVipCoupon)) {
            if (hasVipCoupon) {
                binding_costPrice.setVisibility(View.VISIBLE);
                // setFlags replaces the paint's flags with strike-through plus anti-aliasing, so
                // the original price is drawn crossed out.
                binding_costPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                if (VipCanUseList.size() > 0) {
                    // In this branch coupons are matched against the formatted moneyStr, not
                    // p_planEcoin.
                    NewUserRedBean.NewUserCouponListBean VipBestCoupon = pickBestCoupon(s_type, VipCanUseList, moneyStr);
                    if (VipBestCoupon != null) {
                        binding_costPrice.setText(p_planEcoin+"球币");
                        // Example: moneyStr "12.5" with a best coupon deducting 3 gives 9.5.
                        // BigDecimal rounds half-up to two decimals, and "0.##" then trims
                        // trailing zeros.
                        float price = NumberParser.parseFloatSafe(moneyStr, 0f)-NumberParser.parseFloatSafe(VipBestCoupon.getCanMinusMoney(), 0f);
                        BigDecimal b = new BigDecimal(price);
                        float rounded = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                        DecimalFormat priceFormat = new DecimalFormat("0.##");
                        String priceStr = priceFormat.format(rounded);
                        // The integer part is drawn at size 18 and the dot with its fraction at
                        // 11, so 9.5 shows a large "9" and a small ".5". A whole result has no dot
                        // and takes the else branch.
                        if (priceStr.contains(".")) {
                            String[] sss = priceStr.split("\\.");
                            String color = "#FFF13C1B";
                            binding_tvPrice.setText(styled.parse(
                                    styled.wrapSized(color, DisplayUtils.fontSizeToPx(11), "到手")
                                    + styled.wrapStrong(color, DisplayUtils.fontSizeToPx(18), sss[0])
                                    + styled.wrapStrong(color, DisplayUtils.fontSizeToPx(11), "."+sss[1])
                                    + styled.wrapSized(color, DisplayUtils.fontSizeToPx(11), "球币")
                            ));
                        } else {

                            String color = "#FFF13C1B";
                            binding_tvPrice.setText(styled.parse(
                                    styled.wrapSized(color, DisplayUtils.fontSizeToPx(11), "到手")
                                    + styled.wrapStrong(color, DisplayUtils.fontSizeToPx(18), priceStr)
                                    + styled.wrapSized(color, DisplayUtils.fontSizeToPx(11), "球币")
                            ));
                        }
                        return;
                    }

                    // No VIP coupon applies: the crossed-out price stays, and tvPrice shows
                    // moneyStr after a "VIP" label, split the same way.
                    binding_costPrice.setText(p_planEcoin+"球币");
                    if (moneyStr.contains(".")) {
                        String[] sss = moneyStr.split("\\.");
                        String color = "#FFF13C1B";
                        binding_tvPrice.setText(styled.parse(
                                styled.wrapSized(color, DisplayUtils.fontSizeToPx(11), "VIP")
                                + styled.wrapStrong(color, DisplayUtils.fontSizeToPx(18), sss[0])
                                + styled.wrapStrong(color, DisplayUtils.fontSizeToPx(11), "."+sss[1])
                                + styled.wrapSized(color, DisplayUtils.fontSizeToPx(11), "球币")
                        ));
                    } else {

                        String color = "#FFF13C1B";
                        binding_tvPrice.setText(styled.parse(
                                styled.wrapSized(color, DisplayUtils.fontSizeToPx(11), "VIP")
                                + styled.wrapStrong(color, DisplayUtils.fontSizeToPx(18), moneyStr)
                                + styled.wrapSized(color, DisplayUtils.fontSizeToPx(11), "球币")
                        ));
                    }
                    return;
                }

                // An empty VIP list renders moneyStr with the "VIP" label exactly like the
                // no-coupon case above.
                binding_costPrice.setText(p_planEcoin+"球币");
                if (moneyStr.contains(".")) {
                    String[] sss = moneyStr.split("\\.");
                    String color = "#FFF13C1B";
                    binding_tvPrice.setText(styled.parse(
                            styled.wrapSized(color, DisplayUtils.fontSizeToPx(11), "VIP")
                            + styled.wrapStrong(color, DisplayUtils.fontSizeToPx(18), sss[0])
                            + styled.wrapStrong(color, DisplayUtils.fontSizeToPx(11), "."+sss[1])
                            + styled.wrapSized(color, DisplayUtils.fontSizeToPx(11), "球币")
                    ));
                } else {

                    String color = "#FFF13C1B";
                    binding_tvPrice.setText(styled.parse(
                            styled.wrapSized(color, DisplayUtils.fontSizeToPx(11), "VIP")
                            + styled.wrapStrong(color, DisplayUtils.fontSizeToPx(18), moneyStr)
                            + styled.wrapSized(color, DisplayUtils.fontSizeToPx(11), "球币")
                    ));
                }
                return;
            }

            binding_tvPrice.setText(styled.parse(
                    styled.wrapSized("#E11D23", DisplayUtils.fontSizeToPx(11), p_planEcoin+binding_tvPrice.getResources()
                            .getString(R.string.str_unit))
            ));

            return;
        }

        // Reached whenever the logged-in VIP case was not taken, logged in or not; here coupons
        // are matched against p_planEcoin.
        if (hasNewUserCoupon && FxCanUseList.size() > 0) {
            NewUserRedBean.NewUserCouponListBean FxBestCoupon = pickBestCoupon(s_type, FxCanUseList, p_planEcoin);
            if (FxBestCoupon != null) {
                // The new-user price adds p_topRedWalletMoney before deducting, e.g. 2 + 10 - 5 =
                // 7 shows "7", and 2.5 + 10 - 5 shows a large "7" with a small ".5".
                float price = NumberParser.parseFloatSafe(p_topRedWalletMoney, 0f)+NumberParser.parseFloatSafe(p_planEcoin, 0f)-NumberParser.parseFloatSafe(FxBestCoupon.getCanMinusMoney(), 0f);
                BigDecimal b = new BigDecimal(price);
                float rounded = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                DecimalFormat priceFormat = new DecimalFormat("0.##");
                String priceStr = priceFormat.format(rounded);
                if (priceStr.contains(".")) {
                    String[] sss = priceStr.split("\\.");
                    String color = "#FFF13C1B";
                    binding_tvPrice.setText(styled.parse(
                            styled.wrapSized(color, DisplayUtils.fontSizeToPx(11), "新人")
                            + styled.wrapStrong(color, DisplayUtils.fontSizeToPx(18), sss[0])
                            + styled.wrapStrong(color, DisplayUtils.fontSizeToPx(11), "."+sss[1])
                            + styled.wrapSized(color, DisplayUtils.fontSizeToPx(11), "球币")
                    ));
                } else {

                    String color = "#FFF13C1B";
                    binding_tvPrice.setText(styled.parse(
                            styled.wrapSized(color, DisplayUtils.fontSizeToPx(11), "新人")
                            + styled.wrapStrong(color, DisplayUtils.fontSizeToPx(18), priceStr)
                            + styled.wrapSized(color, DisplayUtils.fontSizeToPx(11), "球币")
                    ));
                }
                binding_costPrice.setVisibility(View.VISIBLE);
                binding_costPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                binding_costPrice.setText(p_planEcoin+"球币");
                return;
            }

            // No new-user coupon applies: only p_planEcoin and its unit are shown, the VIP list is
            // not tried, and binding_costPrice is left untouched.
            binding_tvPrice.setText(styled.parse(
                    styled.wrapSized("#FFF13C1B", DisplayUtils.fontSizeToPx(11), p_planEcoin)
                    + styled.wrapSized("#FFF13C1B", DisplayUtils.fontSizeToPx(11), "球币")
            ));

            return;
        }

        // Reached only without a usable new-user list. It prices like the logged-in VIP coupon
        // case, but from p_planEcoin with no red wallet amount added.
        if (VipCanUseList.size() > 0) {
            NewUserRedBean.NewUserCouponListBean VipBestCoupon = pickBestCoupon(s_type, VipCanUseList, p_planEcoin);
            if (VipBestCoupon != null) {
                float price = NumberParser.parseFloatSafe(p_planEcoin, 0f)-NumberParser.parseFloatSafe(VipBestCoupon.getCanMinusMoney(), 0f);
                BigDecimal b = new BigDecimal(price);
                float rounded = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                DecimalFormat priceFormat = new DecimalFormat("0.##");
                String priceStr = priceFormat.format(rounded);
                if (priceStr.contains(".")) {
                    String[] sss = priceStr.split("\\.");
                    String color = "#FFF13C1B";
                    binding_tvPrice.setText(styled.parse(
                            styled.wrapSized(color, DisplayUtils.fontSizeToPx(11), "到手")
                            + styled.wrapStrong(color, DisplayUtils.fontSizeToPx(18), sss[0])
                            + styled.wrapStrong(color, DisplayUtils.fontSizeToPx(11), "."+sss[1])
                            + styled.wrapSized(color, DisplayUtils.fontSizeToPx(11), "球币")
                    ));
                } else {

                    String color = "#FFF13C1B";
                    binding_tvPrice.setText(styled.parse(
                            styled.wrapSized(color, DisplayUtils.fontSizeToPx(11), "到手")
                            + styled.wrapStrong(color, DisplayUtils.fontSizeToPx(18), priceStr)
                            + styled.wrapSized(color, DisplayUtils.fontSizeToPx(11), "球币")
                    ));
                }
                binding_costPrice.setVisibility(View.VISIBLE);
                binding_costPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                binding_costPrice.setText(p_planEcoin+"球币");
                return;
            }

            // No VIP coupon applies: same unit-only text as the new-user fallback,
            // binding_costPrice left as it was.
            binding_tvPrice.setText(styled.parse(
                    styled.wrapSized("#FFF13C1B", DisplayUtils.fontSizeToPx(11), p_planEcoin)
                    + styled.wrapSized("#FFF13C1B", DisplayUtils.fontSizeToPx(11), "球币")
            ));

            return;
        }

        // Plain price: a trailing ".0" is stripped, so "10.0" shows "10" while "10.50" is shown
        // unchanged. This path leaves binding_costPrice as it was before the call.
        String s = p_planEcoin.endsWith(".0") ? p_planEcoin.split("\\.")[0] : p_planEcoin;


        // isShowBold "1" uses the custom font at size 20 with a size-13 unit; any other value,
        // null included, uses size 11 for both.
        if ("1".equals(isShowBold)) {
            String color = "#FFF13C1B";
            binding_tvPrice.setText(styled.parse(
                    styled.wrapCustomFont(color, DisplayUtils.fontSizeToPx(20), s)
                    + styled.wrapSized(color, DisplayUtils.fontSizeToPx(13), "球币")
            ));

        }
        else {
            String color = "#FFF13C1B";
            binding_tvPrice.setText(styled.parse(
                    styled.wrapSized(color, DisplayUtils.fontSizeToPx(11), s) + styled.wrapSized(color, DisplayUtils.fontSizeToPx(11), "球币")
            ));


        }
    }
}
