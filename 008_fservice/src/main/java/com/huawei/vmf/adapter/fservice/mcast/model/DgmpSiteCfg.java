/*
 * Describes DGMP settings for one site, keyed by VRF name and address family, and holds the SSM
 * mapping entries (DgmpSSMapCfg) that belong to it. Identity comes from vrfName and addrFamily on
 * top of DeployableMO's own comparison. The mapping collection is left out of equals and hashCode,
 * so two sites with the same keys but different mappings compare equal. Mappings are either
 * replaced whole with setDgmpSSMapCfgs or appended with addDgmpSSMapCfgs.
 */
package com.huawei.vmf.adapter.fservice.mcast.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.util.CollectionUtils;

public class DgmpSiteCfg extends DeployableMO {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    public static final String ADDR_FAMILY = "addrFamily";

    public static final String VRF_NAME = "vrfName";

    public static final String DGMP_SSMAP_CFGS = "dgmpSSMapCfgs";

    private Integer addrFamily;

    private String vrfName;

    /**
     * Null until the first non-empty add or a set call; it holds whatever collection the setter
     * passes, without a copy.
     */
    private Collection<DgmpSSMapCfg> dgmpSSMapCfgs;

    /**
     * {@inheritDoc} evaluates the equality
     * 
     * @see java.lang.Object#equals(Object)
     * @param obj
     *            parameter passed to the function
     * @return true if its equal else false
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
        DgmpSiteCfg other = (DgmpSiteCfg) obj;
        // Only the two key fields are compared, each null-safe; hashCode below uses the same two.
        return ObjectUtils.equals(vrfName, other.vrfName) && ObjectUtils.equals(addrFamily, other.addrFamily);
    }

    public Integer getAddrFamily() {
        return addrFamily;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DGMP;
    }

    /**
     * @param dgmpSSMapCfgs
     *            the dgmpSSMapCfgs to add
     */
    public void addDgmpSSMapCfgs(Collection<DgmpSSMapCfg> dgmpSSMapCfgs) {
        // Null or empty input does nothing, so the field stays null if nothing was ever added.
        if (CollectionUtils.isEmpty(dgmpSSMapCfgs)) {
            return;
        }
        if (null == this.dgmpSSMapCfgs) {
            // Created lazily on the first real add; entries are appended in order and duplicates
            // are kept, since a list is used. If the field was set through setDgmpSSMapCfgs,
            // addAll writes into that caller-supplied collection instead.
            this.dgmpSSMapCfgs = new ArrayList<DgmpSSMapCfg>();
        }
        this.dgmpSSMapCfgs.addAll(dgmpSSMapCfgs);
    }

    public String getVrfName() {
        return vrfName;
    }

    /**
     * {@inheritDoc} hash value of the object
     * 
     * @see java.lang.Object#hashCode()
     * @return returns the hashcode
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Example: with a super hash h, a null vrfName and addrFamily 1, result is 31 * (31 * h +
        // 0) + 1 = 961h + 1.
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((addrFamily == null) ? 0 : addrFamily.hashCode());
        return result;
    }

    public void setAddrFamily(Integer addrFamily) {
        this.addrFamily = addrFamily;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    /**
     * @param dgmpSSMapCfgs
     *            the dgmpSSMapCfgs to set
     */
    public void setDgmpSSMapCfgs(Collection<DgmpSSMapCfg> dgmpSSMapCfgs) {
        this.dgmpSSMapCfgs = dgmpSSMapCfgs;
    }

    /**
     * @return the dgmpSSMapCfgs
     */
    public Collection<DgmpSSMapCfg> getDgmpSSMapCfgs() {
        return dgmpSSMapCfgs;
    }

    /**
     * Description:Values of the address family.
     */
    public static final class ADDR_FAMILY_ENUM {

        /**
         * IPV4UNICAST
         */
        public static final Integer IPV4UNICAST = 0;

        /**
         * IPV6UNICAST
         */
        public static final Integer IPV6UNICAST = 1;

    }

}
