/*
 * Holds a Long tagValue for an entry identified by name and nodeSequence, as a VmfMO whose
 * getFeatureName reports FeatureName.RTP. Values go in through setters and come out through
 * getters unchanged. equals and hashCode use only the base-class result, name and nodeSequence, so
 * changing tagValue changes neither an object's identity nor its hash.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class ApplyTag  extends VmfMO{

    private static final long serialVersionUID = 1L;
    public static final String NAME = "name";
    public static final String TAG_VALUE = "tagValue";
    public static final String NODE_SEQUENCE = "nodeSequence";
     
    private String name;
   
    /**
     * Boxed, so it stays null until setTagValue supplies a value; it is not part of equals,
     * hashCode or toString.
     */
    private Long tagValue;
   
    private Long nodeSequence;



    /**
     * Requires the base check to pass, the exact same runtime class, and equal name and
     * nodeSequence, with null matching null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ApplyTag other = (ApplyTag) obj;
        return Objects.equals(this.name, other.name) && Objects.equals(this.nodeSequence, other.nodeSequence);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.RTP;
    }

    public String getName() {
        return name;
    }

    public Long getTagValue() {
        return tagValue;
    }

    public Long getNodeSequence() {
        return nodeSequence;
    }



    public void setName(String name) {
        this.name = name;
    }

    public void setNodeSequence(Long nodeSequence) {
        this.nodeSequence = nodeSequence;
    }

    public void setTagValue(Long tagValue) {
        this.tagValue = tagValue;
    }


    
    /**
     * Kept in step with equals; with both fields null, the result is 961 times the base hash.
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
     * Leaves tagValue out, so two objects with different tags print the same text.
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
    
    
    

}
