/*
 * Holds a project-list response: a success flag, an error message and a list of project entries.
 * Each entry carries a membership record and a list of key/value operation settings. Lombok @Data
 * adds setters, equals, hashCode and toString at every level. The hand-written getters keep the
 * names Lombok would use, so Lombok adds no getter of its own for those fields.
 */
package cn.calnevel.cxlevee.bean.dto;

import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
public class ProjectListDTO {

    /**
     * Lombok drops the is prefix of a boolean field for its setter, so this field's setter is
     * setSuccess and its getter is isSuccess below.
     */
    private boolean isSuccess;
    private String errorMsg;
    private List<DataBean> data;

    /**
     * The generated equals and hashCode cover every field, so two entries match only if their
     * nested membership record and operation lists are also equal element by element.
     */
    @ToString
    @EqualsAndHashCode
    @Data
    @NoArgsConstructor
    public static class DataBean {

        private String projectId;
        private String userForProjectId;
        private String projectName;
        private String projectState;
        /**
         * Holds whole numbers only and stays 0 until set, as does finishInvestment.
         */
        private int totalInvestment;
        private int finishInvestment;
        /**
         * Dates are kept as raw text; nothing here parses or checks their format.
         */
        private String planStartDate;
        private String planEndDate;
        private double lng;
        private double lat;
        /**
         * Its setter is setDefault, following the same Lombok naming as isSuccess.
         */
        private boolean isDefault;
        private UserForProjectBean userForProject;
        private List<ProjectOperationBean> projectOperation;

        @Data
        @ToString
        @EqualsAndHashCode
        @NoArgsConstructor
        public static class UserForProjectBean {

            /**
             * The Getter NONE setting stops Lombok generating this getter, and getOrgType below
             * supplies it under the same name.
             */
            @Getter(AccessLevel.NONE)
            private String orgType;
            private String dingDingUserId;
            private int id;
            private int userId;
            private int projectId;
            private int state;
            private String roleIds;
            private String userForProjectType;
            private boolean isDepartmentContact;
            @Getter(AccessLevel.NONE)
            private boolean isAttendance;
            private String post;
            private String appendGuid;
            private String remarks;
            private List<ColumnRolesDTO> columnRoles;

            public String getOrgType() {
                return orgType;
            }

            public boolean isAttendance() {
                return isAttendance;
            }
        }

        @Data
        @ToString
        @EqualsAndHashCode
        @NoArgsConstructor
        public static class ProjectOperationBean {

            private int id;
            private String projectId;
            private String key;
            private String value;
            private int type;
            @Getter(AccessLevel.NONE)
            private boolean isSystemDefault;

            public boolean isSystemDefault() {
                return isSystemDefault;
            }
        }

        public String getProjectId() {
            return projectId;
        }

        public String getUserForProjectId() {
            return userForProjectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProjectState() {
            return projectState;
        }

        public int getTotalInvestment() {
            return totalInvestment;
        }

        public int getFinishInvestment() {
            return finishInvestment;
        }

        public String getPlanStartDate() {
            return planStartDate;
        }

        public String getPlanEndDate() {
            return planEndDate;
        }

        public double getLng() {
            return lng;
        }

        public double getLat() {
            return lat;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public UserForProjectBean getUserForProject() {
            return userForProject;
        }

        public List<ProjectOperationBean> getProjectOperation() {
            return projectOperation;
        }
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<DataBean> getData() {
        return data;
    }
}
