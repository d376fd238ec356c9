/*
 * Describes one network statement of an OSPF area: its process, area, address and wildcard mask.
 * Every one of the four fields is part of its identity alongside the base key. Changing any of
 * them therefore makes a different object as far as equals and hashCode are concerned. An instance
 * already held in a hash-based set or map must not have these fields changed.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Network of an OSPF area.
 */
public class Network extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String PROCESS_ID = "processId";

    public static final String AREA_ID = "areaId";

    public static final String IP_ADDRESS = "ipAddress";

    public static final String WILDCARD_MASK = "wildcardMask";

    private Long processId;

    private String areaId;

    private String ipAddress;

    private String wildcardMask;

    public Long getProcessId() {
        return processId;
    }

    public void setProcessId(Long processId) {
        this.processId = processId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getWildcardMask() {
        return wildcardMask;
    }

    public void setWildcardMask(String wildcardMask) {
        this.wildcardMask = wildcardMask;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.OSPFV2;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Each field folds in as result = 31 * result + hash, with null counting as 0. For a base
        // hash of 1 and all four fields null the result is 31^4 = 923521.
        result = prime * result + ((processId == null) ? 0 : processId.hashCode());
        result = prime * result + ((areaId == null) ? 0 : areaId.hashCode());
        result = prime * result + ((ipAddress == null) ? 0 : ipAddress.hashCode());
        result = prime * result + ((wildcardMask == null) ? 0 : wildcardMask.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus processId, areaId, ipAddress, wildcardMask.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match rather than instanceof keeps the comparison symmetric between a
        // Network and any subclass of it.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Network other = (Network) obj;
        return Objects.equals(processId, other.processId)
                && Objects.equals(areaId, other.areaId)
                && Objects.equals(ipAddress, other.ipAddress)
                && Objects.equals(wildcardMask, other.wildcardMask);
    }
}
