/*
 * Holds a Long trafficIndex for an entry identified by name and nodeSequence, as a VmfMO whose
 * getFeatureName reports FeatureName.RTP. Values pass through setters and getters unchanged.
 * equals and hashCode rely on the base-class result plus name and nodeSequence, and toString
 * prints those two with devID and vrID. trafficIndex therefore plays no part in identity, hashing
 * or the printed form.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class ApplyTrafficIndex  extends VmfMO{

    private static final long serialVersionUID = 1L;

    public static final String NAME = "name";
 
    private String name;

    public static final String TRAFFIC_INDEX = "trafficIndex";

    /**
     * Boxed Long that stays null until set; no range check is applied.
     */
    private Long trafficIndex;

    public static final String NODE_SEQUENCE="nodeSequence";

    private Long nodeSequence;
    
    

    /**
     * Requires a passing base check, the exact same runtime class, and equal name and
     * nodeSequence, with null matching null. trafficIndex is ignored.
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
        ApplyTrafficIndex other = (ApplyTrafficIndex) obj;
        return Objects.equals(this.name, other.name) && Objects.equals(this.nodeSequence, other.nodeSequence);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.RTP;
    }

    public String getName() {
        return name;
    }

    public Long getNodeSequence() {
        return nodeSequence;
    }

  

    public Long getTrafficIndex() {
        return trafficIndex;
    }

    
    /**
     * Example: with base hash s, name "b" (hash 98) and nodeSequence 1, the result is
     * 31*(31*s+98)+1 = 961*s+3039.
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
     * Prints devID, vrID, name and nodeSequence; trafficIndex is left out.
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



    public void setName(String name) {
        this.name = name;
    }

    public void setNodeSequence(Long nodeSequence) {
        this.nodeSequence = nodeSequence;
    }

    public void setTrafficIndex(Long trafficIndex) {
        this.trafficIndex = trafficIndex;
    }


}
