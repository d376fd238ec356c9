/*
 * Holds one router port entry: an instance name, a VLAN number, an address family and a child
 * collection of EtreeIGMPSnpRouterPortCfg objects. The collection can be set at once or built up
 * over several add calls. Equality and hashing use the superclass state with family, instance name
 * and VLAN; the child collection is left out of both.
 */
package com.huawei.vmf.adapter.fservice.mcast.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.util.CollectionUtils;

public class EtreeIGMPSnpRouterPort extends DeployableMO {

    private static final long serialVersionUID = 1L;

    public static final String VLAN_ID = "vlanId";

    public static final String ADDR_FAMILY = "addrFamily";

    public static final String INSTANCE_NAME = "instanceName";

    public static final String SNP_ROUTER_PORT_CFGS = "etreeIGMPSnpRouterPortCfgs";

    private String instanceName;

    /**
     * Starts at 0, and setVlanId skips null, so getVlanId never returns null.
     */
    private Integer vlanId = 0;

    private Integer addrFamily = ADDR_FAMILY_ENUM.IPV4UNICAST;

    private Collection<EtreeIGMPSnpRouterPortCfg> etreeIGMPSnpRouterPortCfgs;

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

    public Integer getVlanId() {
        return vlanId;
    }

    /**
     * A null argument leaves the current value in place instead of clearing it. For example,
     * setVlanId(100) followed by setVlanId(null) still leaves 100.
     */
    public void setVlanId(Integer vlanId) {
        if (vlanId != null) {
            this.vlanId = vlanId;
        }
    }

    public Integer getAddrFamily() {
        return addrFamily;
    }

    public void setAddrFamily(Integer addrFamily) {
        this.addrFamily = addrFamily;
    }

    public Collection<EtreeIGMPSnpRouterPortCfg> getEtreeIGMPSnpRouterPortCfgs() {
        return etreeIGMPSnpRouterPortCfgs;
    }

    public void setEtreeIGMPSnpRouterPortCfgs(Collection<EtreeIGMPSnpRouterPortCfg> etreeIGMPSnpRouterPortCfgs) {
        this.etreeIGMPSnpRouterPortCfgs = etreeIGMPSnpRouterPortCfgs;
    }

    /**
     * Merges into the existing list. Null or empty input is a no-op, a missing list is first
     * created as an ArrayList, and entries are appended without removing duplicates. If
     * setEtreeIGMPSnpRouterPortCfgs stored a collection earlier, additions go into that same
     * object.
     */
    public void addEtreeIGMPSnpRouterPortCfgs(Collection<EtreeIGMPSnpRouterPortCfg> etreeIGMPSnpRouterPortCfgs) {
        if (CollectionUtils.isEmpty(etreeIGMPSnpRouterPortCfgs)) {
            return;
        }
        if (this.etreeIGMPSnpRouterPortCfgs == null) {
            this.etreeIGMPSnpRouterPortCfgs = new ArrayList<EtreeIGMPSnpRouterPortCfg>();
        }
        this.etreeIGMPSnpRouterPortCfgs.addAll(etreeIGMPSnpRouterPortCfgs);
    }

    /**
     * Example: with superclass hash h, addrFamily 0, instanceName null and vlanId 10, the steps
     * give 31h, then 961h, then 29791h + 10, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((addrFamily == null) ? 0 : addrFamily.hashCode());
        result = prime * result + ((instanceName == null) ? 0 : instanceName.hashCode());
        result = prime * result + ((vlanId == null) ? 0 : vlanId.hashCode());
        return result;
    }

    /**
     * After super.equals and an exact class match, compares exactly the three hashed fields, so an
     * instance of a subclass never equals one of this class.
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
        EtreeIGMPSnpRouterPort other = (EtreeIGMPSnpRouterPort) obj;
        if (addrFamily == null) {
            if (other.addrFamily != null) {
                return false;
            }
        } else if (!addrFamily.equals(other.addrFamily)) {
            return false;
        }
        if (instanceName == null) {
            if (other.instanceName != null) {
                return false;
            }
        } else if (!instanceName.equals(other.instanceName)) {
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
