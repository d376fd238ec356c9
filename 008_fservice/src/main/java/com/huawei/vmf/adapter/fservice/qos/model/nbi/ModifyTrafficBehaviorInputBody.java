/*
 * Request body for modifying a traffic behavior: the behavior name, the AC interfaces it touches,
 * optional car, user-queue, service-class and remark actions, and an isforce flag. Jackson binds
 * JSON keys to the fields and drops unknown keys. The accessors marked @Override replace those of
 * QosTrafficBehaviorGrp, so code working through the superclass type sees the values parsed here.
 */
package com.huawei.vmf.adapter.fservice.qos.model.nbi;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.Size;

/**
 * modify-traffic-behavior Body类定义
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ModifyTrafficBehaviorInputBody extends QosTrafficBehaviorGrp {

    /**
     * Starts as an empty list, so it is non-null until a null is set. The getter returns this same
     * list, so changes to it change the body.
     */
    @JsonProperty("ac-interfaces")
    private List<ModifyTrafficBehaviorInputBodyAcInterfaces> acInterfaces = new ArrayList<>();
    
    /**
     * This action and the next two default to null, and Jackson leaves them null when the JSON
     * omits them, so each needs a null check before use.
     */
    @JsonProperty("qos-act-car")
    private QosActCar qosActCar = null;
    
    @JsonProperty("qos-act-userqueue")
    private QosActUserqueue qosActUserqueue = null;
    
    @JsonProperty("qos-act-srvclass")
    private QosActSrvclass qosActSrvclass = null;
    
    /**
     * Primitive, so a missing isforce key leaves false.
     */
    @JsonProperty("isforce")
    private boolean isforce = false;
    
    /**
     * Bean Validation lets null pass. A set name must be 1 to 127 characters, checked only where
     * validation runs.
     */
    @Size(max = 127, min = 1)
    @JsonProperty("behavior-name")
    private String behaviorName = null;
    
    /**
     * Defaults to null like the other actions, and stays null when the key is absent.
     */
    @JsonProperty("qos-act-remarks")
    private QosActRemarks qosActRemarks = null;
    

    /**
     * 获取 ac-interfaces
     */
    @JsonProperty("ac-interfaces")
    public List<ModifyTrafficBehaviorInputBodyAcInterfaces> getAcInterfaces() {
        return acInterfaces;
    }

    /**
     * 设置 ac-interfaces
     */
    public void setAcInterfaces(List<ModifyTrafficBehaviorInputBodyAcInterfaces> acInterfaces) {
        this.acInterfaces = acInterfaces;
    }
    
    /**
     * 获取 qos-act-car
     */
    @Override
    @JsonProperty("qos-act-car")
    public QosActCar getQosActCar() {
        return qosActCar;
    }

    /**
     * 设置 qos-act-car
     */
    @Override
    public void setQosActCar(QosActCar qosActCar) {
        this.qosActCar = qosActCar;
    }

    
    /**
     * 获取 qos-act-userqueue
     */
    @Override
    @JsonProperty("qos-act-userqueue")
    public QosActUserqueue getQosActUserqueue() {
        return qosActUserqueue;
    }

    /**
     * 设置 qos-act-userqueue
     */
    @Override
    public void setQosActUserqueue(QosActUserqueue qosActUserqueue) {
        this.qosActUserqueue = qosActUserqueue;
    }

    
    /**
     * 获取 qos-act-srvclass
     */
    @Override
    @JsonProperty("qos-act-srvclass")
    public QosActSrvclass getQosActSrvclass() {
        return qosActSrvclass;
    }

    /**
     * 设置 qos-act-srvclass
     */
    @Override
    public void setQosActSrvclass(QosActSrvclass qosActSrvclass) {
        this.qosActSrvclass = qosActSrvclass;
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
     * 获取 behavior-name
     */
    @Override
    @JsonProperty("behavior-name")
    public String getBehaviorName() {
        return behaviorName;
    }

    /**
     * 设置 behavior-name
     */
    @Override
    public void setBehaviorName(String behaviorName) {
        this.behaviorName = behaviorName;
    }

    
    /**
     * 获取 qos-act-remarks
     */
    @Override
    @JsonProperty("qos-act-remarks")
    public QosActRemarks getQosActRemarks() {
        return qosActRemarks;
    }

    /**
     * 设置 qos-act-remarks
     */
    @Override
    public void setQosActRemarks(QosActRemarks qosActRemarks) {
        this.qosActRemarks = qosActRemarks;
    }

}
