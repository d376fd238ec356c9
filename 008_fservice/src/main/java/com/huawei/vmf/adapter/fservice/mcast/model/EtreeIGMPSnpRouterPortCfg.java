/*
 * Holds one router port config entry with port fields, an fdn kept in its own field, and non-null
 * defaults for interface name, remote peer, vcId and pw type. getPwType normalizes the stored pw
 * type on the way out, while equals and hashCode read the raw field. Equality and hashing cover
 * the superclass state plus ifName, portType, pwType, remotePeer and vcId. Family, instance name,
 * VLAN, fdn and poType take no part in either.
 */
package com.huawei.vmf.adapter.fservice.mcast.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class EtreeIGMPSnpRouterPortCfg extends DeployableMO {

    private static final long serialVersionUID = 1L;

    public static final String ADDR_FAMILY = "addrFamily";

    public static final String INSTANCE_NAME = "instanceName";

    public static final String VLAN_ID = "vlanId";

    public static final String PORT_TYPE = "portType";

    public static final String IFNAME = "ifName";

    public static final String REMOTEPEER = "remotePeer";

    public static final String VCID = "vcId";

    public static final String PW_TYPE = "pwType";

    public static final String FDN = "fdn";

    public static final String PO_TYPE = "poType";

    /**
     * Uses the family constant from EtreeIGMPSnpRouterPort, so a new config starts at 0, the same
     * as that class.
     */
    private Integer addrFamily = EtreeIGMPSnpRouterPort.ADDR_FAMILY_ENUM.IPV4UNICAST;

    private String instanceName;

    private Integer vlanId = 0;

    private Integer portType;

    /**
     * This and the next three defaults make four of the five equality fields non-null on a new
     * object. Given equal superclass state, two fresh configs with the same portType therefore
     * compare equal without any setter calls.
     */
    private String ifName = "Invalid0";

    private String remotePeer = "0.0.0.0";

    private Long vcId = 0L;

    private Integer pwType = PW_TYPE_ENUM.INVALID;

    private String fdn;

    private Integer poType;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L2MC;
    }

    public Integer getAddrFamily() {
        return addrFamily;
    }

    public void setAddrFamily(Integer addrFamily) {
        this.addrFamily = addrFamily;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public Integer getVlanId() {
        return vlanId;
    }

    /**
     * Ignores null and keeps the previous value, which starts at 0, so getVlanId never returns
     * null.
     */
    public void setVlanId(Integer vlanId) {
        if (vlanId != null) {
            this.vlanId = vlanId;
        }
    }

    public Integer getPortType() {
        return portType;
    }

    public void setPortType(Integer portType) {
        this.portType = portType;
    }

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public String getRemotePeer() {
        return remotePeer;
    }

    public void setRemotePeer(String remotePeer) {
        this.remotePeer = remotePeer;
    }

    public Long getVcId() {
        return vcId;
    }

    public void setVcId(Long vcId) {
        this.vcId = vcId;
    }

    /**
     * Returns pwType only when it is VLAN (4) or ETHERNET (5); any other value, including null, 1
     * or 2, comes back as INVALID (0). For example, after setPwType(2) the getter gives 0, yet the
     * field still holds 2, which is what equals and hashCode see.
     */
    public Integer getPwType() {
        if (!PW_TYPE_ENUM.VLAN.equals(pwType) && !PW_TYPE_ENUM.ETHERNET.equals(pwType)) {
            return PW_TYPE_ENUM.INVALID;
        }
        return pwType;
    }

    public void setPwType(Integer pwType) {
        this.pwType = pwType;
    }

    /**
     * Keeps the fdn in this class's own field. Because both accessors override the superclass
     * ones, any call through a DeployableMO reference reads and writes this field.
     */
    @Override
    public String getFdn() {
        return fdn;
    }

    @Override
    public void setFdn(String fdn) {
        this.fdn = fdn;
    }

    public Integer getPoType() {
        return poType;
    }

    public void setPoType(Integer protocolType) {
        this.poType = protocolType;
    }

    /**
     * Uses the same 31-multiplier chain as in the sibling classes, over exactly the fields equals
     * compares. With all defaults and portType null, the vcId (0L), pwType (0) and portType (null)
     * terms each add 0, leaving the hashes of ifName and remotePeer as the only non-zero field
     * terms.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((portType == null) ? 0 : portType.hashCode());
        result = prime * result + ((pwType == null) ? 0 : pwType.hashCode());
        result = prime * result + ((remotePeer == null) ? 0 : remotePeer.hashCode());
        result = prime * result + ((vcId == null) ? 0 : vcId.hashCode());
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
        if (getClass() != obj.getClass()) {
            return false;
        }
        EtreeIGMPSnpRouterPortCfg other = (EtreeIGMPSnpRouterPortCfg) obj;
        if (ifName == null) {
            if (other.ifName != null) {
                return false;
            }
        } else if (!ifName.equals(other.ifName)) {
            return false;
        }
        if (portType == null) {
            if (other.portType != null) {
                return false;
            }
        } else if (!portType.equals(other.portType)) {
            return false;
        }
        if (pwType == null) {
            if (other.pwType != null) {
                return false;
            }
        } else if (!pwType.equals(other.pwType)) {
            return false;
        }
        if (remotePeer == null) {
            if (other.remotePeer != null) {
                return false;
            }
        } else if (!remotePeer.equals(other.remotePeer)) {
            return false;
        }
        if (vcId == null) {
            if (other.vcId != null) {
                return false;
            }
        } else if (!vcId.equals(other.vcId)) {
            return false;
        }
        return true;
    }

    public static final class PORT_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer AC = 1;

        public static final Integer PW = 2;
    }

    /**
     * Numbered differently from EtreeIGMPSnpGrpPortCfg.PW_TYPE_ENUM (1 and 2 there), so values are
     * not interchangeable between the two classes. getPwType lets through only VLAN and ETHERNET
     * from this class.
     */
    public static final class PW_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer INVALID = 0;

        public static final Integer VLAN = 4;

        public static final Integer ETHERNET = 5;
    }
}
