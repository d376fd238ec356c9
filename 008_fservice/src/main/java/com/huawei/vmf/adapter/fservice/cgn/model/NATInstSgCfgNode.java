/*
 * Binds a NAT instance, given by type and name, to an SG name. Unlike the CGN nodes beside it,
 * this node reports FeatureName.VSMHA. All three fields form its identity in equals and hashCode
 * after the VmfMO check.
 */
package com.huawei.vmf.adapter.fservice.cgn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class NATInstSgCfgNode extends VmfMO{
    private static final long serialVersionUID = 1L;
    public static final String INSTTYPE = "instType";
    public static final String INSTNAME = "instName";
    /**
     * The value matches the field name sGName exactly, while the accessors are spelled getsGName
     * and setsGName.
     */
    public static final String SGNAME = "sGName";
    private Integer instType;
    private String instName;
    private String sGName;
    
    public String getsGName() {
        return sGName;
    }

    public void setsGName(String sGName) {
        this.sGName = sGName;
    }

    public Integer getInstType() {
        return instType;
    }

    public void setInstType(Integer instType) {
        this.instType = instType;
    }

    public String getInstName() {
        return instName;
    }

    public void setInstName(String instName) {
        this.instName = instName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.VSMHA;
    }

    /**
     * instType codes; only NAT = 1 is defined.
     */
    public static final class INST_TYPE_ENUM{
        private static final long serialVersionUID = 1L;
        public static final Integer NAT = 1;
    }

    @Override
    public int hashCode() {
        // With a super hash of 0, instName null, instType 1 and sGName null, the steps are 0, then
        // 1, then 31.
        final Integer prime = 31;
        Integer result = super.hashCode();
        result = prime * result + ((instName == null) ? 0 : instName.hashCode());
        result = prime * result + ((instType == null) ? 0 : instType.hashCode());
        result = prime * result + ((sGName == null) ? 0 : sGName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The three fields are compared only after the VmfMO comparison passes.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        NATInstSgCfgNode other = (NATInstSgCfgNode) obj;
        return Objects.equals(instType, other.instType) &&
                Objects.equals(instName, other.instName) &&
                Objects.equals(sGName, other.sGName);
    }
    
}
