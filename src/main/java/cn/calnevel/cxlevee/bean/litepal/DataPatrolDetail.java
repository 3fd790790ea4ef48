/*
 * Holds one patrol hazard record: the hazard's name, type and ids, the names and ids of its first-
 * and second-level indexes, a coordinate, a remark, a resolve flag and attachments, saved through
 * LitePal with Lombok-generated accessors.
 */
package cn.calnevel.cxlevee.bean.litepal;

import cn.calnevel.cxlevee.bean.bean.AttachFileBean;

import java.util.List;

import lombok.Data;
import org.litepal.crud.LitePalSupport;

@Data
public class DataPatrolDetail extends LitePalSupport {

    /**
     * A string identifier kept apart from the numeric Id field below.
     */
    private String guidId;

    /**
     * 病害名称
     */
    private String HazardName;

    /**
     * 一级指标名称
     */
    private String parentName;

    /**
     * 二级指标名称
     */
    private String indexName;

    /**
     * 病害类型
     */
    private String hazardType;

    /**
     * 经度
     */
    private double lng;

    /**
     * 纬度
     */
    private double lat;

    /**
     * 图片url集合
     */
    private List<String> urls;

    private int Id;

    /**
     * 病害id
     */
    private int HazardId;

    /**
     * 二级指标id
     */
    private int indexId;

    /**
     * 一级指标id
     */
    private int parentId;

    private int HazardIndexId;

    /**
     * 备注
     */
    private String Remark;

    /**
     * 是否处理
     */
    private String IsResolve;

    /**
     * 病害图片guid
     */
    private String PicGuid;

    private String AppendGuid;


    /**
     * Attachment beans are held here as well as the plain string URLs in urls.
     */
    private List<AttachFileBean> AttachArr;

}
