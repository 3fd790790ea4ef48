/*
 * Person record bound to JSON through Jackson; Lombok generates accessors, equals, hashCode and
 * toString.
 */
package cn.calnevel.cxlevee.bean.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class PersonBean {
    public PersonBean() {}

    /**
     * Sets userAvatar to an empty string, whereas the no-argument constructor leaves every field
     * null.
     */
    public PersonBean(String id, String userName, Boolean organizer, String nickName) {
        this.id = id;
        this.organizer = organizer;
        this.userName = userName;
        this.nickName = nickName;
        this.userAvatar = "";
    }

    /**
     * Each JSON key stays fixed even if a field is renamed.
     */
    @JsonProperty("id")
    private String id;
    @JsonProperty("userName")
    private String userName;
    @JsonProperty("organizer")
    private Boolean organizer;
    @JsonProperty("nickName")
    private String nickName;
    @JsonProperty("userAvatar")
    private String userAvatar;
}
