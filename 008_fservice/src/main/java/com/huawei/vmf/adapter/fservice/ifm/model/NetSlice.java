/*
 * Holds one network slice instance on an interface, filed under the network slice feature. The key
 * is the interface name plus the boxed slice instance number; equals and hashCode both start from
 * the VmfMO results and add these two fields, so equal slices hash alike.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Network slice instance configured on an interface.
 */
public class NetSlice extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String IF_NAME = "ifName";

    public static final String SLICE_INSTANCE_ID = "sliceInstanceId";

    private String ifName;

    /**
     * Boxed, so an unset ID stays null; equals uses Objects.equals and hashCode maps null to 0, so
     * two slices both lacking an ID still match on this field.
     */
    private Integer sliceInstanceId;

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public Integer getSliceInstanceId() {
        return sliceInstanceId;
    }

    public void setSliceInstanceId(Integer sliceInstanceId) {
        this.sliceInstanceId = sliceInstanceId;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.NETWORK_SLICE;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        // Integer.hashCode is the value itself, so an ID of 7 adds 7 after the running result is
        // multiplied by 31.
        result = prime * result + ((sliceInstanceId == null) ? 0 : sliceInstanceId.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus ifName, sliceInstanceId.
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
        NetSlice other = (NetSlice) obj;
        return Objects.equals(ifName, other.ifName)
                && Objects.equals(sliceInstanceId, other.sliceInstanceId);
    }
}
