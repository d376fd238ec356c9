/*
 * Describes one DNS server address bound to an IPv4 pool and identified by pool name plus IP
 * address. Getters and setters store values as given, with no checks or conversion. Equality and
 * hash build on the parent's result and add only poolName and ipAddress, so poolType, ruiType and
 * overlapType may differ between equal objects. toString prints the inherited getDevID and getVrID
 * values followed by every field of this class.
 */
package com.huawei.vmf.adapter.fservice.brasipv4addrmng.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Each key constant holds the exact name of the field it labels.
 */
public class DnsServer extends VmfMO {

    private static final long serialVersionUID = 1L;

    /** 地址池名称 */
    public static final String POOL_NAME = "poolName";

    /** 地址池类型 */
    public static final String POOL_TYPE = "poolType";

    /** RUI类型 */
    public static final String RUI_TYPE = "ruiType";

    /** 地址重叠类型 */
    public static final String OVERLAP_TYPE = "overlapType";

    /** 地址 */
    public static final String IP_ADDRESS = "ipAddress";

    /** 地址池名称 */
    private String poolName;

    /** 地址池类型 */
    private Integer poolType;

    /** RUI类型 */
    private Boolean ruiType;

    /** 地址重叠类型 */
    private Boolean overlapType;

    /** 地址 */
    private String ipAddress;

    public Integer getPoolType() {
        return poolType;
    }

    public void setPoolType(Integer poolType) {
        this.poolType = poolType;
    }

    public Boolean getOverlapType() {
        return overlapType;
    }

    public void setOverlapType(Boolean overlapType) {
        this.overlapType = overlapType;
    }

    public Boolean getRuiType() {
        return ruiType;
    }

    public void setRuiType(Boolean ruiType) {
        this.ruiType = ruiType;
    }

    public String getPoolName() {
        return poolName;
    }

    public void setPoolName(String poolName) {
        this.poolName = poolName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASIPV4ADDRMNG;
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int result = super.hashCode();
        result = prime * result + (poolName == null ? 0 : poolName.hashCode());
        result = prime * result + (ipAddress == null ? 0 : ipAddress.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // The exact class check keeps subclass instances from equaling this type.
        if (getClass() != obj.getClass()) {
            return false;
        }
        DnsServer other = (DnsServer) obj;
        // Objects.equals treats two nulls as equal, so two servers with no pool name and the same
        // address match.
        return Objects.equals(this.poolName, other.poolName)
                && Objects.equals(this.ipAddress, other.ipAddress);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DnsServer [devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", poolName=");
        builder.append(poolName);
        builder.append(", poolType=");
        builder.append(poolType);
        builder.append(", ruiType=");
        builder.append(ruiType);
        builder.append(", overlapType=");
        builder.append(overlapType);
        builder.append(", ipAddress=");
        builder.append(ipAddress);
        builder.append("]");
        return builder.toString();
    }

}
