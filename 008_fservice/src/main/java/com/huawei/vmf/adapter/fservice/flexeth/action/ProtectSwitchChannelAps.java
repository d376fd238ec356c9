/*
 * Carries a protection switch request for one APS instance: the apsId key plus a numeric switch
 * command taken from the nested code holder. It reports the FLEXETHCROSS feature, and equality and
 * hashing use the superclass identity plus apsId.
 */
package com.huawei.vmf.adapter.fservice.flexeth.action;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class ProtectSwitchChannelAps extends VmfMO {
    public static final String APS_ID = "apsId";

    public static final String PROTECT_SWITCH_TYPE = "protectSwitchType";

    private Long apsId;

    private Integer protectSwitchType;

    public void setApsId(Long value) {
        this.apsId = value;
    }

    public Long getApsId() {
        return this.apsId;
    }

    public void setProtectSwitchType(Integer value) {
        this.protectSwitchType = value;
    }

    public Integer getProtectSwitchType() {
        return this.protectSwitchType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Objects are equal only when the superclass agrees, the runtime class matches and apsId
        // is equal, with two null ids counting as equal. protectSwitchType is not compared, so two
        // requests that differ only in command are equal.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ProtectSwitchChannelAps other = (ProtectSwitchChannelAps) obj;
        return ObjectUtils.equals(this.apsId, other.apsId);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.FLEXETHCROSS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Matches equals: a null apsId adds 0, so the result is then 31 times the superclass hash.
        result = prime * result + ((this.apsId == null) ? 0 : this.apsId.hashCode());
        return result;
    }

    /**
     * CLEAR is 0, and the other commands use codes 1 to 5.
     */
    public static final class PROTECT_SWITCH_TYPE_ENUM {
        public static final Integer LOCK = 1;
        public static final Integer FORCE = 2;
        public static final Integer MANUAL_TO_WORK = 3;
        public static final Integer MANUAL_TO_PROTECT = 4;
        public static final Integer EXERCISE = 5;
        public static final Integer CLEAR = 0;
    }
}
