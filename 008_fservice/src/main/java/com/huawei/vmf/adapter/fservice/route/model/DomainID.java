/*
 * OSPF domain ID record keyed by process ID and domain ID string; the secondary flag is stored
 * alongside but excluded from equality and hashing, so toggling it leaves identity unchanged.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Domain ID of an OSPF process; at most one of them is the main (non-secondary) ID.
 */
public class DomainID extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String PROCESS_ID = "processId";

    public static final String DOMAIN_ID = "domainId";

    public static final String SECONDARY_FLAG = "secondaryFlag";

    private Long processId;

    private String domainId;

    /**
     * A boxed Boolean, so besides true and false it can be null; nothing in this class checks it.
     */
    private Boolean secondaryFlag;

    public Long getProcessId() {
        return processId;
    }

    public void setProcessId(Long processId) {
        this.processId = processId;
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public Boolean getSecondaryFlag() {
        return secondaryFlag;
    }

    public void setSecondaryFlag(Boolean secondaryFlag) {
        this.secondaryFlag = secondaryFlag;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.OSPFV2;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((processId == null) ? 0 : processId.hashCode());
        // The process ID is a Long, hashed as its high and low halves XORed; e.g. parent hash 0,
        // process 1 and domainId hash 2 give 31 * 1 + 2 = 33.
        result = prime * result + ((domainId == null) ? 0 : domainId.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus processId, domainId.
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
        DomainID other = (DomainID) obj;
        // Both must match, so the same domain ID under two processes gives two distinct objects.
        return Objects.equals(processId, other.processId)
                && Objects.equals(domainId, other.domainId);
    }
}
