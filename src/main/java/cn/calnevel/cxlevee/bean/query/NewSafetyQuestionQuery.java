package cn.calnevel.cxlevee.bean.query;

import cn.calnevel.cxlevee.bean.bean.AttachFileBean;
import lombok.Data;

import java.util.List;

/**
 * 安全类问题上报
 */
@Data
public class NewSafetyQuestionQuery {
    /**
     * 地址
     */
    private String address;
    /**
     * 描述
     */
    private String description;
    /**
     * WbsID
     */
    private String wbsId;
    /**
     * 反馈时间
     */
    private String feedBackDate;
    /**
     * 新问题主键ID
     */
    private String id;
    /**
     * 附件
     */
    private List<AttachFileBean> livePhotos;
    /**
     * 距左线距离(m)
     */
    private String num1;
    /**
     * 距右线距离(m)
     */
    private String num2;
    /**
     * 问题状态
     */
    private String patrolStatus;
    /**
     * 问题类型
     */
    private String problemType;
    /**
     * 问题单位
     */
    private String problemUnit;
    /**
     * 桩号ID
     */
    private String stakeId;
    /**
     * 任务ID
     */
    private String taskId;
    /**
     * 纬度
     */
    private String lat;
    /**
     * 经度
     */
    private String lng;
    /**
     * 海拔
     */
    private String elevation;
    /**
     * 风险等级
     */
    private String problemSeverity;
    /**
     * 清单ID
     */
    private String checkId;
    /**
     * 清单期次
     */
    private String checkStr;
    /**
     * 雪亮工程来源ID
     */
    private String snowId;
    /**
     * 模块名称
     */
    private String moduleType;
    /**
     * 标段ID
     */
    private String sectionId;
    /**
     * 发现问题时间
     */
    private String problemDate;
    /**
     * 前端单位账号
     */
    private String auditor;
    /**
     * 发现问题单位
     */
    private Integer discoverUnit;
}
