/*
 * Carries the inbound suppression switch for one VSI as a deployable record reported under the MAC
 * feature. Equality and hashing combine the superclass identity with the VSI name alone. The
 * switch value therefore never affects whether two records match, and the nested constants list
 * the codes the switch takes.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class VsiInSuppression extends DeployableMO {
    private static final long serialVersionUID = 1L;

    public static final String VSI_NAME = "vsiName";

    public static final String INBOUND_SUPP = "inboundSupp";

    private String vsiName;

    private Integer inboundSupp;

    public void setVsiName(String vsiName) {
        this.vsiName = vsiName;
    }

    public String getVsiName() {
        return vsiName;
    }

    public void setInboundSupp(Integer inboundSupp) {
        this.inboundSupp = inboundSupp;
    }

    public Integer getInboundSupp() {
        return inboundSupp;
    }

    public FeatureName getFeatureName() {
        return FeatureName.MAC;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Comparing exact classes stops subclasses and other record types from matching before the
        // cast below.
        if (getClass() != obj.getClass()) {
            return false;
        }
        VsiInSuppression other = (VsiInSuppression) obj;
        // inboundSupp is not compared, so two records the superclass already matches and that
        // share a VSI name are equal even when one holds ENABLE and the other DISABLE.
        return Objects.equals(vsiName, other.vsiName);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();

        // Hashes the same field that equals compares, on top of the superclass hash, with a null
        // name counting as 0, so equal records hash alike.
        result = 31 * result + ((vsiName == null) ? 0 : vsiName.hashCode());
        return result;
    }

    /**
     * Codes stored in inboundSupp: 1 for ENABLE and 2 for DISABLE.
     */
    public static final class INBOUND_SUPP_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer ENABLE = 1;

        public static final Integer DISABLE = 2;
    }
}
