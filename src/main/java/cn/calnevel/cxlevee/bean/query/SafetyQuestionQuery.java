package cn.calnevel.cxlevee.bean.query;

import lombok.Data;

/**
 * Description
 * "taskId": "string",
 * "sectionId": "string",
 * "problemType": "string",
 * "patrolStatus": "string",
 * "pageIndex": 0,
 * "pageSize": 0,
 * "sortField": "string",
 * "sortOrder": "string",
 * "relatedMe": true,
 * "postponed": true
 **/
@Data
public class SafetyQuestionQuery {
    private String taskId;
    private String sectionId;
    private String problemType;
    private String patrolStatus;
    /**
     * Primitive ints, so an unset page index or size is 0, never null.
     */
    private int pageIndex;
    private int pageSize;
    private String sortField;
    private String sortOrder;
    /**
     * Primitive flags are false unless set.
     */
    private boolean relatedMe;
    private boolean postponed;
}
