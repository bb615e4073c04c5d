/*
 * Produces count distinct random integers by rejection sampling. Each loop draws a value, scans
 * the values already accepted, and appends it only if it is new. The loop ends once the last slot
 * holds a value other than its empty marker. generateDistinct draws from 1 to range and uses 0 as
 * the empty marker, while generateDistinctFilled draws from 0 to range-1 and uses -1. A range
 * smaller than count throws RangeException, a count of 0 throws ArrayIndexOutOfBoundsException at
 * c[count - 1], and a negative count fails when the array is allocated.
 */
package app.lottery2;

import java.util.Random;

public class RandomUtil {
    /**
     * 取非重复的个数的随机数
     *
     * @param count 随机数的个数
     * @param range 随机数取值范围(从1开始)
     */
    public static int[] generateDistinct(int count, int range) throws RangeException {
        int[] arr = new int[count];
        // Accepted values fill c from the front, with count1 as the next free index.
        int[] c = new int[count];

        if (range < count)
            throw new RangeException("随机数取值范围不可以小于生成随机数个数");

        int count1 = 0;

        boolean flag = true;

        while (flag) {
            Random random = new Random();
            int a = random.nextInt(range) + 1;
            boolean is_in_array = false;
            // Drawn values are never 0, so a 0 in the last slot reliably means unfilled.
            if (c[count - 1] == 0) {
                // Linear scan of the accepted prefix, so repeated draws become frequent as count
                // nears range.
                for (int i = 0; i < count1; i++) {
                    if (a == c[i]) {
                        is_in_array = true;
                        break;
                    }
                }
                if (!is_in_array) {
                    c[count1] = a;
                    count1++;
                }
            } else {
                flag = false;
            }
        }

        return c;
    }

    /**
     * 取非重复的个数的随机数
     *
     * @param count 随机数的个数
     * @param range 随机数取值范围(从0开始)
     */
    public static int[] generateDistinctFilled(int count, int range) throws RangeException {
        int[] arr = new int[count];

        // Fill with -1 because 0 is a valid drawn value here.
        for (int i = 0; i < count; i++)
            arr[i] = -1;

        if (range < count)
            throw new RangeException("随机数取值范围不可以小于生成随机数个数");

        int count1 = 0;

        boolean flag = true;

        while (flag) {
            Random random = new Random();
            int a = random.nextInt(range);
            boolean is_in_array = false;
            // For example, with count 3 and range 3, the loop ends only once all of 0, 1 and 2 are
            // placed, in random order.
            if (arr[count - 1] == -1) {
                for (int i = 0; i < count1; i++) {
                    if (a == arr[i]) {
                        is_in_array = true;
                        break;
                    }
                }
                if (!is_in_array) {
                    arr[count1] = a;
                    count1++;
                }
            } else {
                flag = false;
            }
        }

        return arr;
    }


    /**
     * The message lives in a public field returned by getMessage; the Exception superclass message
     * is not set.
     */
    public static class RangeException extends Exception {
        public String message;

        public RangeException(String message) {
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }
}
