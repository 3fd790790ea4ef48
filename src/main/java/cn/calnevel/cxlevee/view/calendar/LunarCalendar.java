package cn.calnevel.cxlevee.view.calendar;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Gregorian to Chinese lunar conversion for lunar years 1900 to 2100, from the standard lunar
 * info table. Each entry packs one lunar year: bits 4 to 15 say whether months 1 to 12 have 30
 * days (bit 15 is month 1), bits 0 to 3 give the leap month (0 for none) and bit 16 whether that
 * leap month has 30 days. Lunar year 1900 began on 1900-01-31.
 */
public class LunarCalendar {

    private static final int MIN_YEAR = 1900;

    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2, // 1900
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977, // 1910
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970, // 1920
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950, // 1930
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557, // 1940
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0, // 1950
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0, // 1960
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6, // 1970
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570, // 1980
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0, // 1990
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5, // 2000
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930, // 2010
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530, // 2020
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45, // 2030
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0, // 2040
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0, // 2050
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4, // 2060
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0, // 2070
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160, // 2080
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252, // 2090
            0x0d520                                                                                    // 2100
    };

    private static final String[] GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    private static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAY_DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "卅"};

    /**
     * Leap month (1 to 12) of the lunar year of the last date passed to getLunarDate, 0 if that
     * year has none.
     */
    public int leapMonth = 0;

    private int lunarMonth;
    private int lunarDay;
    private boolean isLeap;

    /**
     * Lunar date of a Gregorian date. month is 1-based; 0 and 13 roll into the neighbouring year.
     * With isday false the result is the day name ("初八", "廿三"), or the month name on the
     * first day of a month ("正月", "闰四月"); with isday true it is always month and day, e.g.
     * "腊月初八". Dates outside the table give "".
     */
    public String getLunarDate(int year, int month, int day, boolean isday) {
        Calendar target = new GregorianCalendar(year, month - 1, day);
        Calendar base = new GregorianCalendar(MIN_YEAR, Calendar.JANUARY, 31);
        long offset = Math.round((target.getTimeInMillis() - base.getTimeInMillis()) / 86400000.0);
        if (offset < 0 || !convert((int) offset)) {
            return "";
        }
        String monthName = (isLeap ? "闰" : "") + MONTH_NAMES[lunarMonth - 1] + "月";
        if (isday) {
            return monthName + getChinaDayString(lunarDay);
        }
        return lunarDay == 1 ? monthName : getChinaDayString(lunarDay);
    }

    /**
     * Walks the table from lunar new year 1900 by offset days, filling the lunar fields and
     * leapMonth. False when the date lies past the last table year.
     */
    private boolean convert(int offset) {
        int y = MIN_YEAR;
        int daysOfYear;
        while (y < MIN_YEAR + LUNAR_INFO.length && offset >= (daysOfYear = yearDays(y))) {
            offset -= daysOfYear;
            y++;
        }
        if (y >= MIN_YEAR + LUNAR_INFO.length) {
            return false;
        }
        leapMonth = leapMonth(y);
        isLeap = false;
        int m = 1;
        while (true) {
            int daysOfMonth = monthDays(y, m);
            if (offset < daysOfMonth) {
                break;
            }
            offset -= daysOfMonth;
            if (m == leapMonth) {
                daysOfMonth = leapDays(y);
                if (offset < daysOfMonth) {
                    isLeap = true;
                    break;
                }
                offset -= daysOfMonth;
            }
            m++;
        }
        lunarMonth = m;
        lunarDay = offset + 1;
        return true;
    }

    private static int yearDays(int y) {
        int sum = 348;
        for (int bit = 0x8000; bit > 0x8; bit >>= 1) {
            if ((LUNAR_INFO[y - MIN_YEAR] & bit) != 0) {
                sum++;
            }
        }
        return sum + leapDays(y);
    }

    private static int leapMonth(int y) {
        return LUNAR_INFO[y - MIN_YEAR] & 0xf;
    }

    private static int leapDays(int y) {
        if (leapMonth(y) == 0) {
            return 0;
        }
        return (LUNAR_INFO[y - MIN_YEAR] & 0x10000) != 0 ? 30 : 29;
    }

    private static int monthDays(int y, int m) {
        return (LUNAR_INFO[y - MIN_YEAR] & (0x10000 >> m)) != 0 ? 30 : 29;
    }

    private static String getChinaDayString(int day) {
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return DAY_TENS[day / 10] + DAY_DIGITS[(day - 1) % 10];
    }

    /**
     * Zodiac animal of a year, e.g. 2024 gives "龙".
     */
    public String animalsYear(int year) {
        return ANIMALS[Math.floorMod(year - 4, 12)];
    }

    /**
     * Sexagenary (gan-zhi) name of a year, e.g. 2024 gives "甲辰".
     */
    public String cyclical(int year) {
        int num = year - 4;
        return GAN[Math.floorMod(num, 10)] + ZHI[Math.floorMod(num, 12)];
    }
}
