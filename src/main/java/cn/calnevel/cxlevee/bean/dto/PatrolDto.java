/*
 * Serializable patrol record with Lombok-generated accessors and equality. The field names start
 * with a capital letter.
 */
package cn.calnevel.cxlevee.bean.dto;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 巡查档 DTO
 **/

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class PatrolDto implements Serializable {
    private String SpatialLocationStr;
    private long bindingId;
    private String PatrolUserId;
    private String StartTime;
    private String EndTime;
    /**
     * Primitive long and float fields hold zero, not null, when never set.
     */
    private long PatrolTime;
    private float Mileage;
    // 本次巡查 的病害数据
    private List<HardSource> data;
    // 本次巡查 是否已记录
    private boolean recorded = false;
}
