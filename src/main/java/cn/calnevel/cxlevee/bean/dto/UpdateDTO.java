package cn.calnevel.cxlevee.bean.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

/**
 * Update check; the first version is the latest.
 */
@Data
public class UpdateDTO {

    @JsonProperty("versions")
    private List<VersionsDTO> versions;

    @Data
    public static class VersionsDTO {
        @JsonProperty("versionCode")
        private int versionCode;
        @JsonProperty("versionName")
        private String versionName;
        /**
         * Download address of the APK.
         */
        @JsonProperty("url")
        private String url;
    }
}
