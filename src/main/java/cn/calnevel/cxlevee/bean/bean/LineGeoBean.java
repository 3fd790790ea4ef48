/*
 * GeoJSON-shaped model: a top-level type and feature list, each feature holding empty properties
 * and a geometry.
 */
package cn.calnevel.cxlevee.bean.bean;

import java.util.List;

import lombok.Data;

@Data
public class LineGeoBean {

    private String type;
    private List<FeaturesBean> features;

    @Data
    public static class FeaturesBean {

        private String type;
        private PropertiesBean properties;
        private GeometryBean geometry;

        @Data
        public static class PropertiesBean {
        }

        @Data
        public static class GeometryBean {

            private String type;
            /**
             * Each array is one position; generated equals compares these arrays by reference, not
             * contents.
             */
            private List<double[]> coordinates;
        }
    }
}
