/*
 * Holds one record as a serializable bean whose accessors, equals, hashCode and toString come from
 * Lombok's @Data; dates are kept as strings and never parsed here.
 */
package cn.calnevel.cxlevee.bean.dto;

import cn.calnevel.cxlevee.bean.bean.IndexBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class HardSource implements Serializable {

    private int id;
    private String createDate;
    private String modifyDate;
    private String name;
    private int jobDicId;
    private String level;
    private String grade;
    private int userId;
    private String username;
    private String accidentTypeDicIds;
    private int state;
    private int day;
    private String statDate;
    private String stopDate;
    private String location;
    private int biddingId;
    /**
     * Typed as Object, so whatever value is set is held as given, with no structure checked.
     */
    private Object sourceRelateUsers;
    private List<IndexBean> sourceIndicatorList;
    private int patrolNum;
    /**
     * Starts false on each new instance; it is the only field given an explicit default.
     */
    private boolean expand = false;//是否有展开

}
