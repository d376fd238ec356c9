/*
 * Holds one group entry as a deployable model object: an address family, an instance name, group
 * and source address strings, a VLAN number and a child collection of EtreeIGMPSnpGrpPortCfg
 * objects. Callers fill it through setters and can build up the child collection over several
 * addEtreeIGMPSnpGrpPortCfgs calls. Equality and hashing use the superclass state plus the five
 * scalar fields. The child collection plays no part in either, so two entries with different port
 * lists compare equal.
 */
package com.huawei.vmf.adapter.fservice.mcast.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.util.CollectionUtils;

public class EtreeIGMPSnpGrp extends DeployableMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each string constant holds exactly the name of the field it matches; for example, VLAN_ID is
     * "vlanId". Renaming a field without its constant breaks that match.
     */
    public static final String ADDR_FAMILY = "addrFamily";

    public static final String INSTANCE_NAME = "instanceName";

    public static final String GROUP_ADDR = "grpAddr";

    public static final String SRC_ADDR = "srcAddr";

    public static final String VLAN_ID = "vlanId";

    /** IGMP全局实例组配置信息列表 */
    public static final String IGMP_SNP_GRP_PORT_CFG = "etreeIGMPSnpGrpPortCfgs";

    /**
     * Defaults to IPV4UNICAST, which is 0, so an object that never calls setAddrFamily hashes and
     * compares as family 0.
     */
    private Integer addrFamily = ADDR_FAMILY_ENUM.IPV4UNICAST;

    private String instanceName;

    private String grpAddr;

    private String srcAddr;

    /**
     * Starts at 0 rather than null. Unlike the router port classes, setVlanId here stores null as
     * given, and equals treats null as distinct from 0.
     */
    private Integer vlanId = 0;

    /**
     * Stays null until it is set or added to, so getEtreeIGMPSnpGrpPortCfgs can return null.
     */
    private Collection<EtreeIGMPSnpGrpPortCfg> etreeIGMPSnpGrpPortCfgs;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L2MC;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public String getGrpAddr() {
        return grpAddr;
    }

    public void setGrpAddr(String grpAddr) {
        this.grpAddr = grpAddr;
    }

    public Integer getVlanId() {
        return vlanId;
    }

    public void setVlanId(Integer vlanId) {
        this.vlanId = vlanId;
    }

    public String getSrcAddr() {
        return srcAddr;
    }

    public void setSrcAddr(String srcAddr) {
        this.srcAddr = srcAddr;
    }

    public Integer getAddrFamily() {
        return addrFamily;
    }

    public void setAddrFamily(Integer addrFamily) {
        this.addrFamily = addrFamily;
    }

    public Collection<EtreeIGMPSnpGrpPortCfg> getEtreeIGMPSnpGrpPortCfgs() {
        return etreeIGMPSnpGrpPortCfgs;
    }

    /**
     * Stores the given collection itself. Later addEtreeIGMPSnpGrpPortCfgs calls append into the
     * caller's collection, so that collection must support addAll.
     */
    public void setEtreeIGMPSnpGrpPortCfgs(Collection<EtreeIGMPSnpGrpPortCfg> etreeIGMPSnpGrpPortCfgs) {
        this.etreeIGMPSnpGrpPortCfgs = etreeIGMPSnpGrpPortCfgs;
    }

    /**
     * Appends rather than replaces. A null or empty argument is ignored through
     * CollectionUtils.isEmpty, and a null field is first replaced by a new ArrayList. Duplicates
     * are kept because a list is used.
     */
    public void addEtreeIGMPSnpGrpPortCfgs(Collection<EtreeIGMPSnpGrpPortCfg> etreeIGMPSnpGrpPortCfgs) {
        if (CollectionUtils.isEmpty(etreeIGMPSnpGrpPortCfgs)) {
            return;
        }
        if (this.etreeIGMPSnpGrpPortCfgs == null) {
            this.etreeIGMPSnpGrpPortCfgs = new ArrayList<EtreeIGMPSnpGrpPortCfg>();
        }
        this.etreeIGMPSnpGrpPortCfgs.addAll(etreeIGMPSnpGrpPortCfgs);

    }

    /**
     * Folds each field into the running value as result = 31 * result + fieldHash, using 0 for
     * null. Covering exactly the fields equals compares keeps equal objects on equal hashes.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((addrFamily == null) ? 0 : addrFamily.hashCode());
        result = prime * result + ((grpAddr == null) ? 0 : grpAddr.hashCode());
        result = prime * result + ((instanceName == null) ? 0 : instanceName.hashCode());
        result = prime * result + ((srcAddr == null) ? 0 : srcAddr.hashCode());
        result = prime * result + ((vlanId == null) ? 0 : vlanId.hashCode());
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
        EtreeIGMPSnpGrp other = (EtreeIGMPSnpGrp) obj;
        if (addrFamily == null) {
            if (other.addrFamily != null) {
                return false;
            }
        } else if (!addrFamily.equals(other.addrFamily)) {
            return false;
        }
        if (grpAddr == null) {
            if (other.grpAddr != null) {
                return false;
            }
        } else if (!grpAddr.equals(other.grpAddr)) {
            return false;
        }
        if (instanceName == null) {
            if (other.instanceName != null) {
                return false;
            }
        } else if (!instanceName.equals(other.instanceName)) {
            return false;
        }
        if (srcAddr == null) {
            if (other.srcAddr != null) {
                return false;
            }
        } else if (!srcAddr.equals(other.srcAddr)) {
            return false;
        }
        if (vlanId == null) {
            if (other.vlanId != null) {
                return false;
            }
        } else if (!vlanId.equals(other.vlanId)) {
            return false;
        }
        return true;
    }

    public static final class ADDR_FAMILY_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer IPV4UNICAST = 0;

        public static final Integer IPV6UNICAST = 1;

    }

}
