package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.util.CollectionUtils;

/**
 * A group of flow interfaces that can be deployed, keyed only by its group index beyond the base
 * identity.
 */
public class FlowIfGrp extends DeployableMO {

    public static final String FLOW_IF_GRP_INDEX = "flowIfGrpIndex";

    public static final String DESCRIPTION = "description";

    public static final String FLOW_IFS = "flowIfs";

    /**
     * flow if group索引
     */
    private Integer flowIfGrpIndex;

    /**
     * description信息
     */
    private String description;

    /**
     * 接口信息
     */
    private Collection<FlowIf> flowIfs;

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
     * @see com.huawei.vmf.adapter.fservice.model.DeployableMO#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        FlowIfGrp other = (FlowIfGrp)obj;

        // The description and member interfaces are left out, so groups with the same index
        // compare equal whatever their members.
        return ObjectUtils.equals(this.flowIfGrpIndex, other.flowIfGrpIndex);
    }

    /*
     * (non-Javadoc)
     * @see com.huawei.vmf.adapter.fservice.model.DeployableMO#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Hashes only the index, matching equals.
        result = prime * result + ((flowIfGrpIndex == null) ? 0 : flowIfGrpIndex.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * @see com.huawei.vmf.adapter.fservice.model.DeployableMO#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(super.getDevID());
        builder.append(", vrID=");
        builder.append(super.getVrID());
        builder.append(", flowIfGrpIndex=");
        builder.append(flowIfGrpIndex);
        builder.append("]");
        return builder.toString();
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

    /**
     * method to get Description parameter.
     * 
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * method to set Description parameter.
     * 
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * method to get FlowIfs parameter.
     * 
     * @return the flowIfs
     */
    public Collection<FlowIf> getFlowIfs() {
        return flowIfs;
    }

    /**
     * method to set FlowIfs parameter.
     * 
     * @param flowIfs the flowIfs to set
     */
    public void setFlowIfs(Collection<FlowIf> flowIfs) {
        this.flowIfs = flowIfs;
    }

    /**
     * method to add FlowIfs parameter.
     * 
     * @param flowIfs the flowIfs to add
     */
    public void addFlowIfs(Collection<FlowIf> flowIfs) {
        // A null or empty input is a no-op, so no empty list is created just to hold nothing.
        if (CollectionUtils.isEmpty(flowIfs)){
            return;
        }
        // The list is created lazily on the first non-empty add; until then the getter returns
        // null.
        if (null == this.flowIfs){
            this.flowIfs = new ArrayList<FlowIf>();
        }
        // Members are appended without checking for duplicates, so the same interface can appear
        // twice.
        this.flowIfs.addAll(flowIfs);
    }

}
