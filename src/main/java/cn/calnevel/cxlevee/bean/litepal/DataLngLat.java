/*
 * Stores one latitude/longitude point as a LitePal row, optionally tagged with a patrol task ID;
 * Lombok @Data generates accessors, equals, hashCode and toString.
 */
package cn.calnevel.cxlevee.bean.litepal;

import java.io.Serializable;

import lombok.Data;
import org.litepal.crud.LitePalSupport;

@Data
public class DataLngLat extends LitePalSupport implements Serializable {

    private double lat;

    private double lng;

    private String PatrolTaskID;

    public DataLngLat() {
    }

    /**
     * Leaves PatrolTaskID null.
     */
    public DataLngLat(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public DataLngLat(double lat, double lng, String patrolTaskID) {
        this.lat = lat;
        this.lng = lng;
        PatrolTaskID = patrolTaskID;
    }
}
