/*
 * Models an OSPF process bound to a VRF together with the domain IDs configured on it. Its key is
 * vrfName, processId and version on top of the base key. domainIDs is a payload that neither
 * equals nor hashCode reads, so two sites with different domain ID lists compare equal. Domain IDs
 * arrive either by replacing the whole collection or by appending through addDomainIDs.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * OSPF process bound to a VRF, with its domain IDs. Identity is the base key plus VRF, process ID
 * and version.
 */
public class OspfSite extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String VRF_NAME = "vrfName";

    public static final String PROCESS_ID = "processId";

    public static final String VERSION = "version";

    public static final String DOMAIN_IDS = "domainIDs";

    private String vrfName;

    private Long processId;

    private Integer version;

    private Collection<DomainID> domainIDs;

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public Long getProcessId() {
        return processId;
    }

    public void setProcessId(Long processId) {
        this.processId = processId;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Collection<DomainID> getDomainIDs() {
        return domainIDs;
    }

    public void setDomainIDs(Collection<DomainID> domainIDs) {
        // Keeps the caller's collection itself, not a copy, so a later addDomainIDs appends into
        // that same collection and the caller sees the additions. A collection that refuses addAll
        // makes addDomainIDs throw.
        this.domainIDs = domainIDs;
    }

    /**
     * Appends to the list, created on first use; a null or empty argument is ignored.
     */
    public void addDomainIDs(Collection<DomainID> domainIDs) {
        if (CollectionUtils.isEmpty(domainIDs)) {
            return;
        }
        if (null == this.domainIDs) {
            // Created only when nothing has been set yet. A collection given earlier to
            // setDomainIDs is therefore kept and extended, never replaced.
            this.domainIDs = new ArrayList<DomainID>();
        }
        this.domainIDs.addAll(domainIDs);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.OSPFV2;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((processId == null) ? 0 : processId.hashCode());
        result = prime * result + ((version == null) ? 0 : version.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus vrfName, processId, version.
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
        OspfSite other = (OspfSite) obj;
        return Objects.equals(vrfName, other.vrfName)
                && Objects.equals(processId, other.processId)
                && Objects.equals(version, other.version);
    }

    /**
     * Named Integer values for the version field, 2 and 3. version stays a plain Integer, so
     * nothing here stops another value from being set.
     */
    public static final class VERSION_ENUM {
        public static final Integer VERSION_ENUM_2 = 2;
        public static final Integer VERSION_ENUM_3 = 3;
    }
}
