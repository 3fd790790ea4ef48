/*
 * Serializable Lombok holder of a name and distance, an expand flag that starts true, a patrol
 * count that starts at zero, and a list of IndexBean.
 */
package cn.calnevel.cxlevee.bean.dto;

import cn.calnevel.cxlevee.bean.bean.IndexBean;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class DangerDto implements Serializable {
    private String name;
    private String distance;
    private boolean expand = true;
    private int patrolNum = 0;
    private List<IndexBean> indexDtos;
}
