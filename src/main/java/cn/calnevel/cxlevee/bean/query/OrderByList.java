/*
 * Pairs an order value with a field name; the constructor takes order first.
 */
package cn.calnevel.cxlevee.bean.query;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class OrderByList {
    private String order;
    //属性名
    private String field;
}
