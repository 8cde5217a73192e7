/*
 * Converts a non-negative int to its Chinese reading. It cuts the number into four-digit groups
 * from the low end, reads each group with sectionToChinese, and adds the 万 or 亿 unit for the
 * group's position. A single 零 goes in where a gap of zeros falls between groups, and a leading 一十
 * is shortened to 十 at the end.
 */
package com.misaza.librarycommon.utils;

/**
 * 将数字转换为中文读法的工具类
 */
public class NumberChineseUtil {

    // 数字字符：0-9
    private static final String[] CHINESE_DIGITS = {
            "零", "一", "二", "三", "四", "五", "六", "七", "八", "九"
    };

    // 单位：个、十、百、千
    private static final String[] UNITS = {
            "", "十", "百", "千"
    };

    // 大单位：万、亿
    private static final String[] BIG_UNITS = {
            "", "万", "亿"
    };

    public static void main(String[] args) {
        // 测试案例
        int[] testCases = {0, 1, 9, 10, 12, 20, 101, 110, 1001, 10000, 10001, 123456789};
        for (int num : testCases) {
            System.out.println(num + " -> " + numberToChinese(num));
        }
    }

    /**
     * 将整数转换为中文读法
     *
     * @param num 要转换的整数
     * @return 中文读法字符串
     */
    public static String numberToChinese(int num) {
        if (num == 0) {
            return "零";
        }

        StringBuilder result = new StringBuilder();
        // section indexes BIG_UNITS; an int has at most three four-digit groups (2147483647 splits
        // as 21|4748|3647), so it never goes past 2.
        int section = 0; // 每4位为一个section（万、亿等）
        boolean needZero = false;

        while (num > 0) {
            int remainder = num % 10000; // 取当前section的4位数字
            if (remainder != 0) {
                // 处理当前section
                String sectionStr = sectionToChinese(remainder);
                if (needZero && result.length() > 0) {
                    result.insert(0, "零");
                }
                result.insert(0, sectionStr + BIG_UNITS[section]);
                // A group below 1000 has no thousands digit, so the higher group prepended next
                // needs a 零 before it; for 10001 the low group 1 sets this, giving 一万零一.
                needZero = remainder < 1000 && remainder > 0;
            } else {
                needZero = true;
            }
            num /= 10000;
            section++;
        }

        // 处理特殊情况：十到十九
        String s = result.toString();
        // Turns 一十二 into 十二 and 一十五万 into 十五万; only the start of the whole string is checked.
        if (s.startsWith("一十")) {
            s = s.substring(1);
        }

        return s;
    }

    /**
     * 将4位以内的数字转换为中文读法
     *
     * @param section 要转换的数字（0-9999）
     * @return 中文读法
     */
    private static String sectionToChinese(int section) {
        StringBuilder sb = new StringBuilder();
        int unitPos = 0; // 当前位数：0-个，1-十，2-百，3-千
        // Starting true keeps trailing zeros silent; after a non-zero digit the first zero writes
        // one 零 and sets the flag again, so runs of zeros collapse: 1001 reads 一千零一, 110 reads
        // 一百一十.
        boolean needZero = true;

        while (section > 0) {
            int digit = section % 10;
            if (digit == 0) {
                if (!needZero) {
                    sb.insert(0, "零");
                    needZero = true;
                }
            } else {
                String digitStr = CHINESE_DIGITS[digit] + UNITS[unitPos];
                sb.insert(0, digitStr);
                needZero = false;
            }
            section /= 10;
            unitPos++;
        }

        return sb.toString();
    }
}
