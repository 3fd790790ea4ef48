/*
 * Holds parameter names as string constants. Many of them, such as pageIndex, exist, sectionId,
 * taskId, sortOrder and postponed, match field names of SafetyTaskQuery and SafetyQuestionQuery,
 * whose sample JSON uses the same keys.
 */
package cn.calnevel.cxlevee.common;

public class Parameter {
    public static final String PAGE_INDEX = "pageIndex";
    public static final String PAGE_SIZE = "pageSize";
    public static final String EXIST = "exist";
    public static final String DICT_ID = "dictId";
    public static final String PARENT_ID = "parentId";
    public static final String SECTION_ID="sectionId";
    public static final String TASK_ID = "taskId";
    public static final String PROBLEM_TYPE = "problemType";
    public static final String PATROL_STATUS ="patrolStatus";
    public static final String SORT_FIELD ="sortField";
    public static final String SORT_ORDER = "sortOrder";
    public static final String RELATED_ME = "relatedMe";
    public static final String POST_PONED = "postponed";
    public static final String BIDDING = "bidding";

    public static final String YEAR = "year";
    public static final String PATROL_TYPE = "patrolType";
    public static final String MONTH = "month";
    /**
     * Same string as Constants.ORG_TYPE.
     */
    public static final String ORG_TYPE = "orgType";
    public static final String DICT_SIGN = "dictSign";
    /**
     * These names start with an upper-case letter while the ones above do not, so the case must be
     * kept exactly as written wherever they are matched.
     */
    public static final String PATROL_USER_ID = "PatrolUserId";
    public static final String USER_ID = "UserId";
    public static final String ORG_TYPE_LIST = "orgTypeList";
    public static final String BEG_TIME = "BegTime";
    public static final String END_TIME = "EndTime";
    public static final String ORDER_BY_LIST = "OrderByList";
    public static final String PROJECT_ID = "ProjectId";
    /**
     * Same key as the id field of SafetyTaskUpQuery.
     */
    public static final String ID = "id";
    public static final String HAZARD_STATE = "HazardState";
    public static final String EXCLUDE_UN_RECTIFY ="excludeUnRectify";


}
