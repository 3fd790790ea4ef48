/*
 * Mirrors a GeoJSON-shaped collection: a type string plus features, each holding a geometry with a
 * coordinate list and a properties object carrying one prop0 value.
 */
package cn.calnevel.cxlevee.bean.bean;

import java.util.List;

import lombok.Data;

@Data
public class PointGeoBean {
    private String type;
    private List<FeaturesBean> features;

    /**
     * Static, so it needs no outer instance.
     */
    @Data
    public static class FeaturesBean {
        private String type;
        private GeometryBean geometry;
        private PropertiesBean properties;

        @Data
        public static class GeometryBean {
            private String type;
            private List<Double> coordinates;
        }

        @Data
        public static class PropertiesBean {
            private String prop0;
        }
    }
}
