package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Model of one interface in a flow interface group, reported under the FLOWSPEC feature.
 */
public class FlowIf extends VmfMO {

    public static final String IF_NAME = "ifName";

    public static final String FLOW_IF_GRP_INDEX = "flowIfGrpIndex";

    /**
     * 接口名称
     */
    private String ifName;

    /**
     * flow if group索引
     */
    private Integer flowIfGrpIndex;

    /*
     * (non-Javadoc)
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.FLOWSPEC;
    }

    /*
     * (non-Javadoc)
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Only the interface name is hashed, matching equals; flowIfGrpIndex is not part of
        // identity.
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(super.getDevID());
        builder.append(", vrID=");
        builder.append(super.getVrID());
        builder.append(", ifName=");
        builder.append(ifName);
        builder.append("]");
        return builder.toString();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Once the base class agrees, two entries with the same interface name are equal even when
        // their group indexes differ.
        if (!super.equals(obj)) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        FlowIf other = (FlowIf)obj;
        // ObjectUtils.equals treats two null names as equal.
        return ObjectUtils.equals(this.ifName, other.ifName);
    }

    /**
     * method to get IfName parameter.
     * 
     * @return the ifName
     */
    public String getIfName() {
        return ifName;
    }

    /**
     * method to set IfName parameter.
     * 
     * @param ifName the ifName to set
     */
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    /**
     * method to get FlowIfGrpIndex parameter.
     * 
     * @return the flowIfGrpIndex
     */
    public Integer getFlowIfGrpIndex() {
        return flowIfGrpIndex;
    }

    /**
     * method to set FlowIfGrpIndex parameter.
     * 
     * @param flowIfGrpIndex the flowIfGrpIndex to set
     */
    public void setFlowIfGrpIndex(Integer flowIfGrpIndex) {
        this.flowIfGrpIndex = flowIfGrpIndex;
    }

}
