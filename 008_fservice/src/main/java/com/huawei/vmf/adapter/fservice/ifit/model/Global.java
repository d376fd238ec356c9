/*
 * Feature-wide IFIT settings: an enable flag and a node id, with ENABLE and NODE_ID naming those
 * two properties.
 */
package com.huawei.vmf.adapter.fservice.ifit.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class Global extends VmfMO
{
    public static final String ENABLE = "enable";

    public static final String NODE_ID = "nodeId";

    /**
     * Wrapper types, so either field can be null as distinct from false or 0; equals and hashCode
     * come unchanged from VmfMO.
     */
    private Boolean enable;

    private Integer nodeId;

    public Boolean getEnable()
    {
        return enable;
    }

    public void setEnable(Boolean enable)
    {
        this.enable = enable;
    }

    public Integer getNodeId()
    {
        return nodeId;
    }

    public void setNodeId(Integer nodeId)
    {
        this.nodeId = nodeId;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.IFIT;
    }
}
