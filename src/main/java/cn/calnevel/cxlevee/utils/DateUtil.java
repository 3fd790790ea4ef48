/*
 * Static helpers for converting between dates, strings and durations with SimpleDateFormat and
 * Calendar, plus leap-year and month-length arithmetic. Each method builds a fresh formatter, so
 * no formatter is shared between calls. Failure handling differs by method: getTimeToS returns
 * zero durations, getHourMin returns an empty string, str2Date returns null, and xdateTostr lets
 * NumberFormatException escape.
 */
package cn.calnevel.cxlevee.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    // 日期格式，年份，例如：2004，2008
    public static final String year_format = "yyyy";
    // 日期格式，月份，例如：12，01
    public static final String month_format = "MM";
    // 日期格式，月份,例如：12-01
    public static final String month_day_format = "MM-dd";
    // 日期格式，天，例如：10，01
    public static final String day_format = "dd";
    // 日期格式，时分，例如：00:00
    public static final String hours_min_format = "HH:mm";
    // 日期格式，整点，例如：2017-06-06 08:00
    public static final String hours_sampleFormat = "yyyy-MM-dd HH:00";
    // 日期格式，分钟，例如：2017-06-06 00:00
    public static final String min_sampleFormat = "yyyy-MM-dd HH:mm";
    //日期格式，几秒，例如2018-05-11 09:10:00
    public static final String second_sampleFormat = "yyyy-MM-dd HH:mm:ss";
    // 日期格式，天，例如：2017-06-06,年、月、日
    public static final String days_sampleFormat = "yyyy-MM-dd";
    // 日期格式，月份，例如：2017-06
    public static final String months_sampleFormat = "yyyy-MM";
    // 日期格式，例如：20170606100538
    public static final String dateSampleFormat = "yyyyMMddHHmmss";
    // 日期格式，例如：2017-06-29T15:11:52
    public static final String date_sampleFormat = "yyyy-MM-dd'T'HH:mm:ss";


    /**
     * Splits startTime minus endTime into days, hours, minutes and seconds by dividing by each
     * unit's milliseconds and subtracting the whole units taken. For example, a 90061000 ms gap
     * gives 1天1小时1分1秒. A start before the end gives negative parts, and if either string fails to
     * parse, every part stays 0.
     */
    public static String getTimeToS(String startTime, String endTime) {
        DateFormat df2 = new SimpleDateFormat(date_sampleFormat);
        long days = 0;
        long hours = 0;
        long minutes = 0;
        long seconds = 0;
        try {
            Date dt1 = df2.parse(startTime);
            Date dt2 = df2.parse(endTime);
            long diff = dt1.getTime() - dt2.getTime();//这样得到的差值是毫秒级别
            days = diff / (1000 * 60 * 60 * 24);
            diff -= days * (1000 * 60 * 60 * 24);
            hours = diff / (1000 * 60 * 60);
            diff -= hours * (1000 * 60 * 60);
            minutes = (diff / (1000 * 60));
            diff -= minutes * (1000 * 60);
            seconds = diff / 1000;
        } catch (Exception e) {
        }
        return days + "天" + hours + "小时" + minutes + "分" + seconds + "秒";
    }

    public static String getHourMin(String str, String formatter) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatter);
        //Date对象转换为String类型
        String dateStr = "";
        try {
            Date date = sdf.parse(str);
            // Always reformats to HH:mm whatever the input pattern, so the date part is dropped; a
            // parse failure leaves the empty string.
            dateStr = new SimpleDateFormat(hours_min_format).format(date);
        } catch (Exception e) {
            e.getStackTrace();
        }
        return dateStr;
    }

    /**
     * An invalid pattern makes SimpleDateFormat throw IllegalArgumentException, which is not
     * caught here.
     */
    public static String getNow(String formatter) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatter);
        Date date = new Date(System.currentTimeMillis());
        return sdf.format(date);
    }

    public static String date2Str(Date date, String dataType) {
        // A null date gives an empty string instead of throwing.
        if (date != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(dataType, Locale.getDefault());
            return sdf.format(date);
        } else {
            return "";
        }
    }

    public static Date str2Date(String str, String formatter) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatter, Locale.getDefault());
        Date date = null;
        // Returns null when parsing fails, so callers must check the result for null.
        try {
            date = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Converts seconds to [dd:]HH:mm:ss with each part zero-padded to two digits; the day part
     * appears only when at least one full day is present. For example, 90061 gives 01:01:01:01 and
     * 3661 gives 01:01:01.
     */
    public static String secToStr(long time) {
        String timeStr = "";
        long hour = 0;
        long minute = 0;
        long second = 0;
        long day = time / (24 * 3600);
        if (day > 0) {
            String dayStr = Long.toString(day);
            timeStr = (dayStr.length() < 2 ? "0" + dayStr : dayStr) + ":";
        }
        hour = time % (24 * 3600) / 3600;
        String hoursStr = Long.toString(hour);
        hoursStr = hoursStr.length() < 2 ? "0" + hoursStr : hoursStr + "";

        minute = time % 3600 / 60;
        String minuteStr = Long.toString(minute);
        minuteStr = minuteStr.length() < 2 ? "0" + minuteStr : minuteStr + "";

        second = time % 60;

        String secondStr = Long.toString(second);
        secondStr = secondStr.length() < 2 ? "0" + secondStr : secondStr + "";

        return timeStr + hoursStr + ":" + minuteStr + ":" + secondStr;
    }


    public static String format(Date date, String format) {
        SimpleDateFormat dateFormat = null;
        // Returns null for a null date; a null or empty pattern falls back to date_sampleFormat.
        if (date == null || date.equals(null)) {
            return null;
        } else if (!isNotBlank(format)) {
            // 格式为空时使用默认格式
            dateFormat = new SimpleDateFormat(date_sampleFormat);
        } else {
            dateFormat = new SimpleDateFormat(format);
        }
        return dateFormat.format(date);
    }

    // 字符串非 null 且非空时返回 true
    public static boolean isNotBlank(String str) {
        if (str != null && !str.equals("")) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Formats seconds as minutes and seconds and omits a zero part. For example, 125 gives 2分5秒
     * and 120 gives 2分, while 0 or any negative value gives an empty string.
     */
    public static String lessTime(long l_time) {
        String str_time = "";
        long min = l_time / 60;
        long sec = l_time % 60;
        if (min > 0 && sec > 0 ) {
            str_time = min + "分" + sec + "秒";
        } else if (min > 0 ) {
            str_time = min + "分";
        }else if ( sec > 0 ) {
            str_time = sec + "秒";
        }
        return str_time;
    }

    /**
     * Handles wrapped millisecond timestamps such as /Date(1500000000000-0000)/. It strips the
     * prefix and the trailing -0000)/, keeping the minus sign of a /Date(- form, then parses the
     * rest as epoch milliseconds. Strings without these markers come back unchanged. Anything else
     * left after stripping, such as a different offset, makes Long.parseLong throw
     * NumberFormatException.
     */
    public static String xdateTostr(String xxdate ,String pattern) {
        if(xxdate.contains("/Date(-")||xxdate.contains("-0000)/")||xxdate.contains("/Date(")){
            if(xxdate.contains("/Date(-")){
                xxdate = xxdate.replace("/Date(-","-");
            }
            if(xxdate.contains("-0000)/")){
                xxdate = xxdate.replace("-0000)/","");
            }
            if(xxdate.contains("/Date(")){
                xxdate = xxdate.replace("/Date(","");
            }


            long l_time = Long.parseLong(xxdate);
            Date date = new Date(l_time);
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            return format.format(date);
        }
        return xxdate;

    }
    public static boolean belongCalendar(Date time, Date sDate,Date eDate) {
        Calendar now = Calendar.getInstance();
        now.setTime(time);
        Calendar begin = Calendar.getInstance();
        begin.setTime(sDate);
        Calendar end = Calendar.getInstance();
        end.setTime(eDate);
//设置当前时间
//开始时间
//结束时间
        if (now.after(begin) && now.before(end)) {
            return true;
        } else {
            return false;
        }
    }
    /** 比较两个Calendar的天数 不比较时间
     * if date1 < date2 return true（equ 为 true 时同一天也返回 true）
     * */
    public static boolean compareDays(Calendar date1, final Calendar date2,boolean equ)
    {
        boolean flag = false;
        int day1= date1.get(Calendar.DAY_OF_YEAR);
        int day2 = date2.get(Calendar.DAY_OF_YEAR);
        int year1 = date1.get(Calendar.YEAR);
        int year2 = date2.get(Calendar.YEAR);
        // When the years differ, the year alone decides the result; within one year DAY_OF_YEAR
        // decides it, so clock time never matters.
        if(year1 != year2) //不同年
        {
            if(year1 < year2){
                flag = true;
            }
        }else //同一年
        {
            if(equ&&day1 == day2){
                flag = true;
            }else if(day1<day2){
                flag = true;
            }
        }
        return flag;
    }
    /** 计算两个Calendar之间的天数 不比较时间
     * 时间2 - 时间1
     * */
    public static int differentDays(Calendar date1, Calendar date2)
    {
        int day1= date1.get(Calendar.DAY_OF_YEAR);
        int day2 = date2.get(Calendar.DAY_OF_YEAR);
        int year1 = date1.get(Calendar.YEAR);
        int year2 = date2.get(Calendar.YEAR);
        if(year1 != year2) //不同年
        {
            int Days = 0;
            // Adds 365 or 366 for each whole year from year1 up to year2, using the same leap rule
            // as isLeapYear, then corrects by the day-of-year gap. For example, from day 365 of a
            // common year to day 1 of the next year gives 365 + (1 - 365) = 1.
            while(year1 < year2)
            {
                if(year1 % 4 ==0 && year1 % 100 !=0 || year1 % 400 ==0){
                    Days += 366;
                    year1++;
                }else{
                    Days +=365;
                    year1++;
                }
            }
            return Days+(day2-day1);
        }else//同一年
        {
            return day2-day1;
        }
    }

    /**
     * 计算给定年月与当前年月相差的月数
     *
     * @param year  年份
     * @param month 月份，1-12
     * @return 相差的月数（绝对值）
     */
    public static int dMonth(int year, int month) {
        int ret = 0;
        Calendar objCalendar = Calendar.getInstance();
        //以当前年月为基准
        int c_month = objCalendar.get(Calendar.MONTH) + 1;
        // Combines the month and year gaps into one signed count before taking the absolute value.
        // For example, with the current month 3 and the current year one after the given year, a
        // given month of 11 gives (3 - 11) + 12 = 4.
        ret = c_month - month;
        int c_year = objCalendar.get(Calendar.YEAR);
        ret += (c_year - year) * 12;
        return Math.abs(ret);
    }



    /**
     * 获取月份天数。
     *
     * @param year  年份。
     * @param month 月份，1-12.
     * @return 月份天数。
     */
    public static int getLastDayOfMonth(int year, int month) {
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8
                || month == 10 || month == 12) {
            return 31;
        }
        if (month == 4 || month == 6 || month == 9 || month == 11) {
            return 30;
        }
        if (month == 2) {
            if (isLeapYear(year)) {
                return 29;
            } else {
                return 28;
            }
        }
        // Any month outside 1-12 falls through to 0.
        return 0;
    }

    public static String strLastDayOfMonth(int year, int month){
        int day = getLastDayOfMonth( year, month);
        // Month lengths of 28 to 31 pass through unchanged; the 0 returned for an invalid month
        // becomes "00".
        return day > 10 ? String.valueOf(day) : "0" + String.valueOf(day) ;
    }


    /**
     * 判断是否是闰年
     * 规律：
     * （1）普通闰年：公历年份是4的倍数，且不是100的倍数，为闰年。（如2004年、2020年就是闰年）
     * （2）世纪闰年：公历年份是整百数，必须是400的倍数才是闰年，（如1900年不是闰年，2000年是闰年）
     * （3）不是闰年的年份就是平年
     *
     * @param year 公历年份数值
     * @return 是闰年，返回true；不是闰年，返回false
     */
    public static boolean isLeapYear(int year) {
        if ((year % 4 == 0) && (year % 100 != 0) || (year % 400 == 0)) {
            return true;
        }
        return false;
    }

}
