/*
 * Holds one port entry under a group: address family, instance name, VLAN, group and source
 * addresses, plus port fields (port type, interface name, remote peer, vcId, pw type and po type).
 * Values go in and out only through plain getters and setters with no checks. Equality and hashing
 * use the superclass state and only the five port fields ifName, portType, pwType, remotePeer and
 * vcId. Entries that differ only in instance name, VLAN, addresses, family or poType therefore
 * still compare equal. The nested constant classes give the values portType and pwType are meant
 * to carry.
 */
package com.huawei.vmf.adapter.fservice.mcast.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class EtreeIGMPSnpGrpPortCfg extends DeployableMO {

    private static final long serialVersionUID = 1L;

    /**
     * The string values match the field names one for one; for example, VCID is "vcId" and PO_TYPE
     * is "poType".
     */
    public static final String ADDR_FAMILY = "addrFamily";

    public static final String INSTANCE_NAME = "instanceName";

    public static final String VLAN_ID = "vlanId";

    public static final String GROUP_ADDR = "grpAddr";

    public static final String SRC_ADDR = "srcAddr";

    public static final String PORT_TYPE = "portType";

    public static final String IFNAME = "ifName";

    public static final String REMOTEPEER = "remotePeer";

    public static final String VCID = "vcId";

    public static final String PW_TYPE = "pwType";

    public static final String PO_TYPE = "poType";

    /**
     * Uses the family constant from EtreeIGMPSnpGrp, so both classes start at 0 and share one
     * numbering.
     */
    private Integer addrFamily = EtreeIGMPSnpGrp.ADDR_FAMILY_ENUM.IPV4UNICAST;

    private String instanceName;

    private Integer vlanId = 0;

    private String grpAddr;

    private String srcAddr;

    /**
     * Has no default and stays null until set; equals treats null as its own value, distinct from
     * any number.
     */
    private Integer portType;

    private String ifName;

    private String remotePeer;

    private Long vcId;

    private Integer pwType;

    /**
     * Starts at 1, while EtreeIGMPSnpRouterPortCfg leaves its poType null. This field takes no
     * part in equals or hashCode.
     */
    private Integer poType = 1;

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

    public void setVlanId(Integer vlanId) {
        this.vlanId = vlanId;
    }

    public String getGrpAddr() {
        return grpAddr;
    }

    public void setGrpAddr(String grpAddr) {
        this.grpAddr = grpAddr;
    }

    public String getSrcAddr() {
        return srcAddr;
    }

    public void setSrcAddr(String srcAddr) {
        this.srcAddr = srcAddr;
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

    public Integer getPwType() {
        return pwType;
    }

    public void setPwType(Integer pwType) {
        this.pwType = pwType;
    }

    public Integer getPoType() {
        return poType;
    }

    public void setPoType(Integer protocolType) {
        this.poType = protocolType;
    }

    /**
     * Uses the same five fields as equals, each step computing result = 31 * result + hash, with 0
     * for null. With superclass hash h and all five fields null, the result is 31^5 * h =
     * 28629151h, wrapping on int overflow.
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

    /**
     * super.equals runs first, so obj.getClass() is reached only once the superclass has accepted
     * obj. The exact class check keeps a subclass instance from matching.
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
        EtreeIGMPSnpGrpPortCfg other = (EtreeIGMPSnpGrpPortCfg) obj;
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

    /**
     * These values (VLAN 1, ETHERNET 2) differ from EtreeIGMPSnpRouterPortCfg.PW_TYPE_ENUM (VLAN
     * 4, ETHERNET 5), so a pwType value cannot be copied between the two classes unchanged.
     */
    public static final class PW_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer INVALID = 0;

        public static final Integer VLAN = 1;

        public static final Integer ETHERNET = 2;
    }

    /**
     * setPortType stores any Integer; these two values, AC 1 and PW 2, are not checked anywhere in
     * this class.
     */
    public static final class PORT_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer AC = 1;

        public static final Integer PW = 2;
    }
}
