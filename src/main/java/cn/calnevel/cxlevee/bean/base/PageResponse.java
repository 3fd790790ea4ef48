package cn.calnevel.cxlevee.bean.base;

import java.util.List;

import lombok.Data;

/**
 * One page of a paged list; callers read only the rows.
 */
@Data
public class PageResponse<T> {
    private List<T> content;
}
