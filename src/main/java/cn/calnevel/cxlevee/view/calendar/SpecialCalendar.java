/*
 * Calendar arithmetic for a month view: a leap-year test, the length of a month, and the weekday
 * of a month's first day, with Sunday as 0. getDaysOfMonth and getWeekdayOfMonth store each result
 * in an instance field before returning it, so an object keeps its last answers.
 */
package cn.calnevel.cxlevee.view.calendar;

import java.util.Calendar;

public class SpecialCalendar {

    private int daysOfMonth = 0;
    private int dayOfWeek = 0;				//星期

    //判断是否为闰年
    public boolean isLeapYear(int year) {
        // 2000 passes this test. 1900 fails both tests. 2024 passes the second test.
        if (year % 100 == 0 && year % 400 == 0) {
            return true;
        } else {
            // 通过可以被4整除的数为闰年来判断，但除去能被100整除的非闰年唯能被400整除的才是闰年
            if ((year % 100 != 0) && (year % 4 == 0)) {
                return true;
            }
        }
        return false;
    }

    //得到某年的某月的天数,且闰年二月为29天
    public int getDaysOfMonth(boolean isLeapyear, int month) {

        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                daysOfMonth = 31;
                break;

            case 4:
            case 6:
            case 9:
            case 11:
                daysOfMonth = 30;
                break;

            case 2:
                if (isLeapyear) {
                    daysOfMonth = 29;
                } else {
                    daysOfMonth = 28;
                }

        }
        // A month outside 1 to 12 matches no case, so this returns whatever the field last held,
        // which is 0 on a new object.
        return daysOfMonth;
    }

    /**
     *
     * 描述：返回某年某月的第一天是星期几（周日为0）.
     * @return int
     */
    public int getWeekdayOfMonth(int year, int month) {

        Calendar cal = Calendar.getInstance();
        // Calendar months start at 0, so month 3 (March) is passed as 2.
        cal.set(year, month - 1, 1);

        //Calendar中的方法，获取给定一天是星期几，减1后周日为0
        dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
        return dayOfWeek;
    }

}
