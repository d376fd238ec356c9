/*
 * Request body for modifying a traffic classifier: the classifier name, its priority rules, the AC
 * interfaces affected and an isforce flag. Jackson binds JSON keys to the fields and ignores
 * unknown ones. The overridden accessors redirect the QosTrafficClassifierGrp getters and setters
 * to this class's fields.
 */
package com.huawei.vmf.adapter.fservice.qos.model.nbi;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.Size;

/**
 * modify-traffic-classifier Body类定义
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ModifyTrafficClassifierInputBody extends QosTrafficClassifierGrp {

    /**
     * Null by default and left null when the key is missing, so callers must check it before use.
     */
    @JsonProperty("qos-rule-prioritys")
    private QosRulePrioritys qosRulePrioritys = null;
    
    /**
     * Starts as an empty list, so it is non-null until a null is set. The getter returns the same
     * list, not a copy.
     */
    @JsonProperty("ac-interfaces")
    private List<ModifyTrafficClassifierInputBodyAcInterfaces> acInterfaces = new ArrayList<>();
    
    /**
     * Null passes Bean Validation. A set name must be 1 to 127 characters, checked only where
     * validation runs.
     */
    @Size(max = 127, min = 1)
    @JsonProperty("classifier-name")
    private String classifierName = null;
    
    /**
     * Primitive, so a missing isforce key leaves false.
     */
    @JsonProperty("isforce")
    private boolean isforce = false;
    

    /**
     * 获取 qos-rule-prioritys
     */
    @Override
    @JsonProperty("qos-rule-prioritys")
    public QosRulePrioritys getQosRulePrioritys() {
        return qosRulePrioritys;
    }

    /**
     * 设置 qos-rule-prioritys
     */
    @Override
    public void setQosRulePrioritys(QosRulePrioritys qosRulePrioritys) {
        this.qosRulePrioritys = qosRulePrioritys;
    }

    
    /**
     * 获取 ac-interfaces
     */
    @JsonProperty("ac-interfaces")
    public List<ModifyTrafficClassifierInputBodyAcInterfaces> getAcInterfaces() {
        return acInterfaces;
    }

    /**
     * 设置 ac-interfaces
     */
    public void setAcInterfaces(List<ModifyTrafficClassifierInputBodyAcInterfaces> acInterfaces) {
        this.acInterfaces = acInterfaces;
    }

    
    /**
     * 获取 classifier-name
     */
    @Override
    @JsonProperty("classifier-name")
    public String getClassifierName() {
        return classifierName;
    }

    /**
     * 设置 classifier-name
     */
    @Override
    public void setClassifierName(String classifierName) {
        this.classifierName = classifierName;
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
