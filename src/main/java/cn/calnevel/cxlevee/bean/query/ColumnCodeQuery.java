package cn.calnevel.cxlevee.bean.query;

import lombok.Data;

/**
 * 查询条件基础模板信息
 */
@Data
public class ColumnCodeQuery {
    /**
     * 角色ID
     */
    private String RoleId;
    /**
     * 父结点栏目
     */
    private String ParentColumnCode;

    /**
     * 是否是移动端
     */
    private String IsMobile;
}
