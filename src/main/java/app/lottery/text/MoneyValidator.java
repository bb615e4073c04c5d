/*
 * Checks money amounts typed as text. Each failure shows a short toast giving the reason and
 * returns false.
 */
package app.lottery.text;

import android.content.Context;
import android.widget.Toast;

import java.util.regex.Pattern;

public class MoneyValidator {
    public static boolean validateAmount(Context ctx, String amount) {
        if (amount != null && amount.length() != 0) {
            // Matches "0" and zero forms such as "0.0" or "00.00", which get their own message.
            // "0.5" does not match and goes on to the format check.
            if (amount.matches("^0$|^0+\\.0{1,2}$")) {
                Toast.makeText(ctx, "金额不能为零", Toast.LENGTH_SHORT).show();
                return false;
            } else if (isValidAmount(amount)) {
                return true;
            } else {
                Toast.makeText(ctx, "输入的金额格式不正确，请重新输入", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            Toast.makeText(ctx, "输入的金额不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    // Accepts whole numbers without a leading zero or decimals with one or two fraction digits.
    public static boolean isValidAmount(String amount) {
        boolean valid = false;
        Pattern mPattern = Pattern.compile("^[0-9]+$|^[0-9]+\\.[0-9]{1,2}$");
        // With no decimal point, a leading zero fails, so "012" is rejected. "0.5" passes because
        // it has a point.
        if (amount.indexOf(".") == -1 && amount.startsWith("0")) {
            return false;
        }
        if (mPattern.matcher(amount).matches()) {
            valid = true;
        }
        return valid;
    }
}
