/*
 * Request body for modifying a traffic policy: the policy name, its policy nodes, the AC
 * interfaces affected and an isforce flag. Jackson binds JSON keys to the fields and drops unknown
 * ones. The overridden accessors make the QosTrafficPolicyGrp getters and setters use this class's
 * fields.
 */
package com.huawei.vmf.adapter.fservice.qos.model.nbi;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.Size;

/**
 * modify-traffic-policy Body类定义
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ModifyTrafficPolicyInputBody extends QosTrafficPolicyGrp {

    /**
     * Starts as an empty list, so it is non-null until a null is set. The getter returns that same
     * list, so edits through it change the body.
     */
    @JsonProperty("ac-interfaces")
    private List<ModifyTrafficPolicyInputBodyAcInterfaces> acInterfaces = new ArrayList<>();
    
    /**
     * Primitive, so a missing isforce key leaves false.
     */
    @JsonProperty("isforce")
    private boolean isforce = false;
    
    /**
     * Null passes Bean Validation. A set name must be 1 to 127 characters, checked only where
     * validation runs.
     */
    @Size(max = 127, min = 1)
    @JsonProperty("policy-name")
    private String policyName = null;
    
    /**
     * Null by default and left null when the key is absent, so callers must check it before use.
     */
    @JsonProperty("qos-policy-nodes")
    private QosPolicyNodes qosPolicyNodes = null;
    

    /**
     * 获取 ac-interfaces
     */
    @JsonProperty("ac-interfaces")
    public List<ModifyTrafficPolicyInputBodyAcInterfaces> getAcInterfaces() {
        return acInterfaces;
    }

    /**
     * 设置 ac-interfaces
     */
    public void setAcInterfaces(List<ModifyTrafficPolicyInputBodyAcInterfaces> acInterfaces) {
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

    
    /**
     * 获取 policy-name
     */
    @Override
    @JsonProperty("policy-name")
    public String getPolicyName() {
        return policyName;
    }

    /**
     * 设置 policy-name
     */
    @Override
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    
    /**
     * 获取 qos-policy-nodes
     */
    @Override
    @JsonProperty("qos-policy-nodes")
    public QosPolicyNodes getQosPolicyNodes() {
        return qosPolicyNodes;
    }

    /**
     * 设置 qos-policy-nodes
     */
    @Override
    public void setQosPolicyNodes(QosPolicyNodes qosPolicyNodes) {
        this.qosPolicyNodes = qosPolicyNodes;
    }

}
