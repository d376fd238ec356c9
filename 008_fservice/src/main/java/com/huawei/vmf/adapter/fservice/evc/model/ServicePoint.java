/*
 * Model object for a service point that holds a BD id, an interface name and a split-horizon value
 * and reports the EVC feature. hashCode and equals add only bdId and ifName to the VmfMO identity,
 * so two points differing only in splitHorizon are equal.
 */
package com.huawei.vmf.adapter.fservice.evc.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class ServicePoint extends VmfMO {
    private Integer bdId;
    private String ifName;
    private Integer splitHorizon;

    /**
     * Get BD id
     * @return
     */
    public Integer getBdId() {
        return bdId;
    }

    /**
     * set BD id
     * @param bdId
     */
    public void setBdId(Integer bdId) {
        this.bdId = bdId;
    }

    /**
     * get ifname
     * @return
     */
    public String getIfName() {
        return ifName;
    }

    /**
     * set interface name
     * @param ifName
     */
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    /**
     * get splitHorizon
     * @return
     */
    public Integer getSplitHorizon() {
        return splitHorizon;
    }

    /**
     * set splithorizon
     * @param splitHorizon
     */
    public void setSplitHorizon(Integer splitHorizon) {
        this.splitHorizon = splitHorizon;
    }

    /**
     * Definition for SplitHorizon values.
     */
    public static final class SPLIT_HORIZON_ENUM {
        /**
         * Here ENABLE is 1 and DISABLE is 0, the reverse of Bd.SPLIT_HORIZON_ENUM, so a Bd
         * split-horizon value cannot be read with these constants.
         */
        public static final Integer ENABLE = 1;
        public static final Integer DISABLE = 0;

    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // A null field hashes as 0; e.g. base b, bdId 5 and ifName null give 31*(31*b+5)+0.
        result = prime * result + ((bdId == null) ? 0 : bdId.hashCode());
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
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
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain ServicePoint.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ServicePoint other = (ServicePoint) obj;
        // Two null bdIds count as equal; a null on one side only fails.
        if (bdId == null) {
            if (other.bdId != null) {
                return false;
            }
        } else if (!bdId.equals(other.bdId)) {
            return false;
        }
        if (ifName == null) {
            if (other.ifName != null) {
                return false;
            }
        } else if (!ifName.equals(other.ifName)) {
            return false;
        }
        return true;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.EVC;
    }

}
