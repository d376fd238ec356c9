/*
 * Request body for a modify-ifqos call, bound to JSON by Jackson through its fields. It carries a
 * profile name, the AC interfaces affected and an isforce flag, and unknown keys are ignored. The
 * profile-name accessors override those of QosIfqosGrp, so code using the superclass type reads
 * this class's field.
 */
package com.huawei.vmf.adapter.fservice.qos.model.nbi;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.Size;

/**
 * modify-ifqos Body类定义
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ModifyIfqosInputBody extends QosIfqosGrp {

    /**
     * Bean Validation accepts null here. A set value must be 1 to 31 characters, checked only
     * where the body is validated.
     */
    @Size(max = 31, min = 1)
    @JsonProperty("profile-name")
    private String profileName = null;
    
    /**
     * Starts as an empty list, so it is non-null until a null is set. The getter hands back this
     * same list, not a copy.
     */
    @JsonProperty("ac-interfaces")
    private List<ModifyIfqosInputBodyAcInterfaces> acInterfaces = new ArrayList<>();
    
    /**
     * Primitive, so a missing isforce key leaves false.
     */
    @JsonProperty("isforce")
    private boolean isforce = false;
    

    /**
     * 获取 profile-name
     */
    @Override
    @JsonProperty("profile-name")
    public String getProfileName() {
        return profileName;
    }

    /**
     * 设置 profile-name
     */
    @Override
    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

 
    /**
     * 获取 ac-interfaces
     */
    @JsonProperty("ac-interfaces")
    public List<ModifyIfqosInputBodyAcInterfaces> getAcInterfaces() {
        return acInterfaces;
    }

    /**
     * 设置 ac-interfaces
     */
    public void setAcInterfaces(List<ModifyIfqosInputBodyAcInterfaces> acInterfaces) {
        this.acInterfaces = acInterfaces;
    }

    
    /**
     * 获取 isforce
     */
    @JsonProperty("isforce")
    public boolean getIsforce() {
        return isforce;
    }

    /**
     * 设置 isforce
     */
    public void setIsforce(boolean isforce) {
        this.isforce = isforce;
    }

}
