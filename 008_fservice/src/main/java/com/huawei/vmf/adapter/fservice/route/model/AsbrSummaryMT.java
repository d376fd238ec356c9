/*
 * Describes an entry for one processId and topoName, addressed by ipAddress and addressmask, on
 * top of the inherited device and virtual-router identity. equals and hashCode key on processId,
 * version, topoName, ipAddress and addressmask plus the superclass fields. cost and
 * notAdvertiseFlag are settable attributes outside that key. version starts at
 * OspfSite.VERSION_ENUM.VERSION_ENUM_2, and setVersion leaves it there, so every instance keeps
 * that value. getFeatureName answers FeatureName.OSPFV2.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class AsbrSummaryMT extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * The text of each public constant is the exact name of the matching private field.
     */
    public static final String PROCESS_ID = "processId";

    public static final String VERSION = "version";

    public static final String TOPO_NAME = "topoName";

    public static final String IP_ADDRESS = "ipAddress";

    public static final String ADDRESSMASK = "addressmask";

    public static final String COST = "cost";

    public static final String NOT_ADVERTISE_FLAG = "notAdvertiseFlag";

    private Long processId;

    /**
     * The field is private and setVersion does nothing, so this initializer gives the only value
     * the field ever holds. It still feeds equals and hashCode like any other key field.
     */
    private Integer version = OspfSite.VERSION_ENUM.VERSION_ENUM_2;

    private String topoName;

    private String ipAddress;

    private String addressmask;

    /**
     * Not part of equals, hashCode or toString, so changing it alters neither identity nor the
     * printed form.
     */
    private Long cost;

    /**
     * Stored as given with no check against NOT_ADVERTISE_FLAG_ENUM. Like cost, it stays out of
     * equality, hashing and toString.
     */
    private Integer notAdvertiseFlag;

    /**
     * {@inheritDoc}
     * 
     * @see Object#equals(Object obj)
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
        AsbrSummaryMT other = (AsbrSummaryMT) obj;
        // Compares the five key fields in declaration order after the superclass check. Each
        // Objects.equals call treats two nulls as equal.
        return Objects.equals(processId, other.processId)
            && Objects.equals(version, other.version)
            && Objects.equals(topoName, other.topoName)
            && Objects.equals(ipAddress, other.ipAddress)
            && Objects.equals(addressmask, other.addressmask);
    }

    /**
     * @return addressmask
     */
    public String getAddressmask() {
        return addressmask;
    }

    /**
     * @return cost
     */
    public Long getCost() {
        return cost;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.OSPFV2;
    }

    /**
     * @return ipAddress
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * @return notAdvertiseFlag
     */
    public Integer getNotAdvertiseFlag() {
        return notAdvertiseFlag;
    }

    /**
     * @return processId
     */
    public Long getProcessId() {
        return processId;
    }

    /**
     * @return topoName
     */
    public String getTopoName() {
        return topoName;
    }

    /**
     * @return version
     */
    public Integer getVersion() {
        return version;
    }

    /**
     * {@inheritDoc}
     * 
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Folds the same five fields in the same order as equals, with null counted as 0. With
        // processId 1, v the hash of the fixed version, and the other three fields null, the
        // result is ((31*h+1)*31+v)*31*31*31, where h is the superclass hash.
        result = prime * result + ((processId == null) ? 0 : processId.hashCode());
        result = prime * result + ((version == null) ? 0 : version.hashCode());
        result = prime * result + ((topoName == null) ? 0 : topoName.hashCode());
        result = prime * result + ((ipAddress == null) ? 0 : ipAddress.hashCode());
        result = prime * result + ((addressmask == null) ? 0 : addressmask.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     * 
     * @see Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", processId=");
        builder.append(processId);
        builder.append(", version=");
        builder.append(version);
        // The printed order puts ipAddress ahead of topoName, unlike the field order. cost and
        // notAdvertiseFlag are not printed.
        builder.append(", ipAddress=");
        builder.append(ipAddress);
        builder.append(", topoName=");
        builder.append(topoName);
        builder.append(", addressmask=");
        builder.append(addressmask);
        builder.append(']');
        return builder.toString();
    }

    /**
     * @param addressmask addressmask
     */
    public void setAddressmask(String addressmask) {
        this.addressmask = addressmask;
    }

    /**
     * @param cost cost
     */
    public void setCost(Long cost) {
        this.cost = cost;
    }

    /**
     * @param ipAddress ipAddress
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * @param notAdvertiseFlag notAdvertiseFlag
     */
    public void setNotAdvertiseFlag(Integer notAdvertiseFlag) {
        this.notAdvertiseFlag = notAdvertiseFlag;
    }

    /**
     * @param processId processId
     */
    public void setProcessId(Long processId) {
        this.processId = processId;
    }

    /**
     * @param topoName topoName
     */
    public void setTopoName(String topoName) {
        this.topoName = topoName;
    }

    /**
     * The version stays fixed at OSPFv2; the given value is ignored.
     *
     * @param version version
     */
    public void setVersion(Integer version) {
    }

    /**
     * Holds the two Integer values named for notAdvertiseFlag: ADVERTISE as 1 and DO_NOT_ADVERTISE
     * as 0. setNotAdvertiseFlag does not check its argument against them.
     */
    public static final class NOT_ADVERTISE_FLAG_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer ADVERTISE = 1;

        public static final Integer DO_NOT_ADVERTISE = 0;
    }

}
