/*
 * Holds one QoS setting, keyed by name and nodeSequence, as a VmfMO whose getFeatureName reports
 * FeatureName.RTP. Callers fill it through setters and read it back through getters, and no method
 * checks or links the values to each other. equals and hashCode combine the base-class result with
 * name and nodeSequence only, so qosType, behaviorName, ipPrecedence and qosLocalID never affect
 * identity or hashing. toString prints the same two fields with devID and vrID.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class ApplyQosPara  extends VmfMO{

    private static final long serialVersionUID = 1L;
    /**
     * Each string constant spells one field name below exactly, e.g. QOS_LOCAL_ID is "qosLocalID".
     */
    public static final String NAME = "name";
    public static final String QOS_TYPE = "qosType";
    public static final String BEHAVIOR_NAME = "behaviorName";
    public static final String IP_PRECEDENCE = "ipPrecedence";
    public static final String QOS_LOCAL_ID="qosLocalID";
    public static final String NODE_SEQUENCE="nodeSequence";
     
    private String name; 
    /**
     * QOS_TYPE_ENUM at the end of the class lists 0, 1 and 2 as codes, but setQosType stores any
     * Integer, null included, without checking.
     */
    private Integer qosType;
    private String behaviorName;
    private Long ipPrecedence; 
    private Long qosLocalID;
    private Long nodeSequence;
    
    
    
    /**
     * Two objects match only if the base-class check passes, both have exactly the same runtime
     * class, and name and nodeSequence are equal, with null matching null. Two settings that
     * differ only in the QoS values therefore compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // The exact-class test keeps a subclass instance from equalling a plain ApplyQosPara,
        // which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ApplyQosPara other = (ApplyQosPara) obj;
        return Objects.equals(this.name, other.name) && Objects.equals(this.nodeSequence, other.nodeSequence);
    }


    public String getBehaviorName() {
        return behaviorName;
    }


    @Override
    public FeatureName getFeatureName() {
        return FeatureName.RTP;
    }


    public Long getIpPrecedence() {
        return ipPrecedence;
    }


    public String getName() {
        return name;
    }


    public Long getNodeSequence() {
        return nodeSequence;
    }


    public Long getQosLocalID() {
        return qosLocalID;
    }


    public Integer getQosType() {
        return qosType;
    }


    /**
     * Folds the same two fields into the base hash so equal objects hash alike: with base hash s,
     * name null and nodeSequence 5, the result is 31*(31*s+0)+5 = 961*s+5.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
        result = prime * result + ((this.nodeSequence == null) ? 0 : this.nodeSequence.hashCode());
        return result;
    }


    /**
     * Gives text such as ApplyQosPara[devID=..., vrID=..., name=q1, nodeSequence=5], with no QoS
     * values shown; getSimpleName makes a subclass print its own name.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", nodeSequence=");
        builder.append(this.nodeSequence);
        builder.append("]");
        return builder.toString();
    }


    public void setBehaviorName(String behaviorName) {
        this.behaviorName = behaviorName;
    }


    public void setIpPrecedence(Long ipPrecedence) {
        this.ipPrecedence = ipPrecedence;
    }


    public void setName(String name) {
        this.name = name;
    }


    public void setNodeSequence(Long nodeSequence) {
        this.nodeSequence = nodeSequence;
    }


    public void setQosLocalID(Long qosLocalID) {
        this.qosLocalID = qosLocalID;
    }


    public void setQosType(Integer qosType) {
        this.qosType = qosType;
    }


    /**
     * The constant names mirror the qosLocalID, behaviorName and ipPrecedence fields, but nothing
     * in the class ties the qosType code to which of those fields is set.
     */
    public static final class QOS_TYPE_ENUM{
        private static final long serialVersionUID = 1L;
        public static final Integer QOS_ID= 0;
        public static final Integer BEHAVIOR= 1;
        public static final Integer IP_PRECEDENCE= 2;
    }
  

}
