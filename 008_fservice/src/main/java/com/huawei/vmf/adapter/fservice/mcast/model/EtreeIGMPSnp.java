/*
 * Holds IGMP snooping settings for one instance: the snooping enable flag, the ssmap flag, the
 * accepted message version and the address family, all under the L2MC feature. Beyond the
 * inherited identity, the instance name alone decides equality and hashing. getVersion returns 3
 * when no usable version is stored, and the address family starts as IPv4 unicast (0).
 */
package com.huawei.vmf.adapter.fservice.mcast.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class EtreeIGMPSnp extends DeployableMO {

    private static final long serialVersionUID = 1L;

    /*
     * 使能IGMP Snoopping使能字段
     */
    public static final String SNOOPING_ENABLE = "snoopingEnable";
    /*
     * 使能组播直播功能
     */
    public static final String SSMAP_ENABLE = "ssmapEnable";
    /*
     * IGMP snooping报文版本字段
     */
    public static final String VERSION = "version";
    /*
     * VSI名称
     */
    public static final String INSTANCE_NAME = "instanceName";
    
    public static final String ADDR_FAMILY = "addrFamily";

    /**
     * IGMP Snoopping使能字段
     */
    private Boolean snoopingEnable;
    /**
     * 使能组播直播功能
     */
    private Boolean ssmapEnable;

    /**
     * The fallback that getVersion returns when the stored version is null or -1.
     */
    public static final long EtreeIGMPSnp_Version = 3;

    /**
     * 接收的IGMP Snoopping报文版本
     */
    private Long version;
    /**
     * VSI名称
     */
    private String instanceName;
    
    /**
     * 地址类型
     */
    private Integer addrFamily = ADDR_FAMILY_ENUM.IPV4UNICAST;

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
        // Unlike the protection-group models, this one reports the L2MC feature.
        return FeatureName.L2MC;
    }

    /**
     * {@inheritDoc}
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
        EtreeIGMPSnp other = (EtreeIGMPSnp) obj;
        // Only instanceName is compared, so the enable flags, version and address family do not
        // affect equality.
        return Objects.equals(instanceName, other.instanceName);
    }

    /**
     * Boolean wrappers, so snoopingEnable and ssmapEnable read null until they are set.
     */
    public Boolean getSnoopingEnable() {
        return snoopingEnable;
    }

    public Long getVersion() {
        // The null test has to come first because -1 == version unboxes the Long, and ||
        // short-circuits before that can happen on null. Example: after setVersion(-1L) this
        // returns 3, while after setVersion(2L) it returns 2.
        if (null == version || -1 == version) {
            return EtreeIGMPSnp_Version;
        }
        return version;
    }

    public Boolean getSsmapEnable() {
        return ssmapEnable;
    }

    public void setSnoopingEnable(Boolean snoopingEnable) {
        this.snoopingEnable = snoopingEnable;
    }

    /**
     * Stores the raw value, including null or -1, so the field can differ from what getVersion
     * reports.
     */
    public void setVersion(Long version) {
        this.version = version;
    }

    public void setSsmapEnable(Boolean ssmapEnable) {
        this.ssmapEnable = ssmapEnable;
    }

    public Integer getAddrFamily() {
        return addrFamily;
    }

    public void setAddrFamily(Integer addrFamily) {
        this.addrFamily = addrFamily;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("EtreeIGMPSnp [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        // The instance name is printed under the label vsiName.
        builder.append(", vsiName=");
        builder.append(instanceName);
        builder.append(", deployStatus=");
        builder.append(getDeployStatus());
        builder.append("]");
        return builder.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Mirrors equals by adding only instanceName, with 0 for null.
        result = prime * result + ((instanceName == null) ? 0 : instanceName.hashCode());
        return result;
    }

    /**
     * Codes for addrFamily: 0 is IPv4 unicast, which is the field's initial value, and 1 is IPv6
     * unicast.
     */
    public static final class ADDR_FAMILY_ENUM {
        private static final long serialVersionUID = 1L;
        public static final Integer IPV4UNICAST = 0;
        public static final Integer IPV6UNICAST = 1;
    }

}
