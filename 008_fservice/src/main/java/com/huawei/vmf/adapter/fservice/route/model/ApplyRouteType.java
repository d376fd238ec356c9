/*
 * Holds a routeType code for an entry identified by name and nodeSequence, as a VmfMO whose
 * getFeatureName reports FeatureName.RTP. equals and hashCode combine the base-class result with
 * name and nodeSequence only, so routeType never affects identity. toString prints the same two
 * fields along with devID and vrID.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class ApplyRouteType  extends VmfMO{

    private static final long serialVersionUID = 1L;

    public static final String NAME = "name";
 
    private String name;

    public static final String ROUTE_TYPE = "routeType";

    /**
     * ROUTE_TYPE_ENUM lists codes 0 to 4 for this field, but setRouteType stores any Integer, null
     * included, unchecked.
     */
    private Integer routeType;

    public static final String NODE_SEQUENCE="nodeSequence";

    private Long nodeSequence;

    /**
     * Requires a passing base check, the exact same runtime class, and equal name and
     * nodeSequence, with null matching null. Two objects with different routeType values still
     * compare equal.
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
        ApplyRouteType other = (ApplyRouteType) obj;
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

    public Integer getRouteType() {
        return routeType;
    }

    /**
     * Mirrors equals: with base hash s, name "a" (hash 97) and nodeSequence null, the result is
     * 31*(31*s+97)+0 = 961*s+3007.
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
     * Prints devID, vrID, name and nodeSequence; routeType is not shown.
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

    public void setRouteType(Integer routeType) {
        this.routeType = routeType;
    }

    /**
     * Five codes, 0 through 4, for routeType. The class stores whatever Integer is set and never
     * compares it against these values.
     */
    public static final class ROUTE_TYPE_ENUM{
        private static final long serialVersionUID = 1L;
        
        public static final Integer OSPF_STUB_AREA = 0;
        public static final Integer OSPF_BACKBONE = 1;
        public static final Integer ISIS_LEVEL1 = 2;
        public static final Integer ISIS_LEVEL2 = 3;
        public static final Integer ISIS_LEVEL12 = 4;
    }

}
