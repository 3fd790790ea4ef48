/*
 * Holds a monthly record of a nick name, a month string, planned and actual day counts and one
 * nested hazard source; Lombok's @Data generates getters, setters, equals, hashCode and toString
 * for both classes.
 */
package cn.calnevel.cxlevee.bean.dto;

import lombok.Data;

@Data
public class HardContractSource {

    private String nickName;
    private String month;
    private int monthPlanDay;
    private int monthActualDay;
    private HazardSourceBean hazardSource;

    @Data
    public static class HazardSourceBean {

        private int id;
        private String createDate;
        private String modifyDate;
        private String name;
        private int jobDicId;
        private String level;
        private String grade;
        private int userId;
        /**
         * Fields typed Object, here and below, accept any value type, so callers must cast when
         * reading them.
         */
        private Object username;
        private String accidentTypeDicIds;
        private int state;
        private int day;
        private Object statDate;
        private Object stopDate;
        private Object location;
        private int biddingId;
        private Object sourceRelateUsers;
        private Object sourceIndicatorList;
        private Object problemList;
        private int problemNum;
        private int unSolvedNum;

    }
}
