/*
 * Holds one network slice instance as a managed object under the network slice feature, with a
 * numeric ID and a description. Its identity is the base object's key plus instanceId, and equals,
 * hashCode and toString all build on the base class.
 */
package com.huawei.vmf.adapter.fservice.networkslice.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * A network slice instance of a device, keyed by its instance ID, with its description.
 */
public class NetworkSliceInstance extends VmfMO
{
    private static final long serialVersionUID = 1L;

    /**
     * Property names as strings, matching the field names below, for code that refers to
     * properties by name.
     */
    public static final String INSTANCE_ID = "instanceId";

    public static final String INSTANCE_DESCR = "instanceDescr";

    private Integer instanceId;

    private String instanceDescr;

    public Integer getInstanceId()
    {
        return instanceId;
    }

    public void setInstanceId(Integer instanceId)
    {
        this.instanceId = instanceId;
    }

    public String getInstanceDescr()
    {
        return instanceDescr;
    }

    public void setInstanceDescr(String instanceDescr)
    {
        this.instanceDescr = instanceDescr;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.NETWORK_SLICE;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The getClass check keeps subclass objects from being equal to this class even when the
        // keys match; instanceDescr takes no part, so two objects that differ only in description
        // are equal.
        return super.equals(obj) && getClass() == obj.getClass()
            && Objects.equals(instanceId, ((NetworkSliceInstance) obj).instanceId);
    }

    @Override
    public int hashCode()
    {
        // Uses the same key as equals, so equal objects hash alike; for example instanceId 7 gives
        // 31 * base hash + 7, and a null instanceId adds 0.
        return 31 * super.hashCode() + Objects.hashCode(instanceId);
    }

    @Override
    public String toString()
    {
        return "NetworkSliceInstance [devID=" + getDevID() + ", instanceId=" + instanceId + ", instanceDescr="
            + instanceDescr + "]";
    }
}
