/*
 * Describes one outbound setting for the CGN feature: an instance, given by type and name, tied to
 * an address name, with an ACL number and an any-flag alongside. The fields are unchecked nullable
 * values set and read through accessors. Equality and hashing use instType, instName and
 * addressName after the VmfMO check, so aclNumber and anyFlag can change without changing the
 * node's identity.
 */
package com.huawei.vmf.adapter.fservice.cgn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class CGNOutBoundCfgNode extends VmfMO{
    private static final long serialVersionUID = 1L;
    public static final String INSTTYPE = "instType";
    public static final String INSTNAME = "instName";
    public static final String ACLNUMBER = "aclNumber";
    public static final String ADDRESSNAME = "addressName";
    public static final String ANYFLAG = "anyFlag";
    private Integer instType;
    private String instName;
    private Integer aclNumber;
    private String addressName;
    private Integer anyFlag;
    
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
    
    public Integer getAclNumber() {
        return aclNumber;
    }
    public void setAclNumber(Integer aclNumber) {
        this.aclNumber = aclNumber;
    }
    public String getAddressName() {
        return addressName;
    }
    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }
    public Integer getAnyFlag() {
        return anyFlag;
    }
    public void setAnyFlag(Integer anyFlag) {
        this.anyFlag = anyFlag;
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CGN;
    }

    /**
     * Only one instType code, NAT = 1, is defined here.
     */
    public static final class INST_TYPE_ENUM{
        private static final long serialVersionUID = 1L;
        public static final Integer NAT = 1;
    }
    
    /**
     * anyFlag codes are 0 to disable and 1 to enable; the setter accepts any Integer.
     */
    public static final class ANY_FLAG_ENUM{
        private static final long serialVersionUID = 1L;
        public static final Integer DISABLE = 0;
        public static final Integer ENABLE = 1;
    }


    @Override
    public int hashCode() {
        // Folds instName before instType, the reverse of the order equals uses. This changes only
        // the hash value, not which nodes hash alike. With a super hash of 0, instName null,
        // instType 1 and addressName null, the steps are 0, then 1, then 31.
        final Integer prime = 31;
        Integer result = super.hashCode();
        result = prime * result + ((instName == null) ? 0 : instName.hashCode());
        result = prime * result + ((instType == null) ? 0 : instType.hashCode());
        result = prime * result + ((addressName == null) ? 0 : addressName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The key-field comparison runs only if the VmfMO equals has already returned true.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        CGNOutBoundCfgNode other = (CGNOutBoundCfgNode) obj;
        return Objects.equals(instType, other.instType) && Objects.equals(instName, other.instName) &&
                Objects.equals(addressName, other.addressName);
    }
}
