/*
 * Lombok-generated accessors hold a column's name, code, route, description, icon, level, parent
 * code, mobile flag and role id.
 */
package cn.calnevel.cxlevee.bean.dto;

import lombok.Data;

/**
 * @ClassName: ColumnRolesDTO
 */
@Data
public class ColumnRolesDTO {
    private String columnName;
    private String columnCode;
    private String columnRoute;
    private String columnDescribe;
    private String iconPath;
    private int level;
    private String parentCode;
    private boolean isMobile;
    private int roleId;

    /**
     * Always returns true and has no backing field, so Lombok's equals, hashCode and toString
     * leave it out.
     */
    public Boolean getToolBar() {
        return true;
    }
}
