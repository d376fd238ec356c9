/*
 * Carries the outbound suppression switch for one VSI as a deployable record under the MAC
 * feature, the outbound counterpart of VsiInSuppression. Equality and hashing use the superclass
 * identity plus vsiName, so the switch value does not affect them.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class VsiOutSuppression extends DeployableMO {
    private static final long serialVersionUID = 1L;

    public static final String VSI_NAME = "vsiName";
    public static final String OUTBOUND_SUPP = "outboundSupp";

    private String vsiName;
    /**
     * Takes the OUTBOUND_SUPP_ENUM codes, 1 for enable and 2 for disable.
     */
    private Integer outboundSupp;

    public void setVsiName(String vsiName) {
        this.vsiName = vsiName;
    }

    public String getVsiName() {
        return vsiName;
    }

    public void setOutboundSupp(Integer outboundSupp) {
        this.outboundSupp = outboundSupp;
    }

    public Integer getOutboundSupp() {
        return outboundSupp;
    }

    public FeatureName getFeatureName() {
        return FeatureName.MAC;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Combines the superclass hash with the vsiName hash, null counting as 0, consistent with
        // equals.
        result = 31 * result + ((vsiName == null) ? 0 : vsiName.hashCode());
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
        VsiOutSuppression other = (VsiOutSuppression) obj;
        // outboundSupp is not compared, so records differing only in the switch are equal.
        return Objects.equals(vsiName, other.vsiName);
    }

    public static final class OUTBOUND_SUPP_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer ENABLE = 1;

        public static final Integer DISABLE = 2;
    }
}
