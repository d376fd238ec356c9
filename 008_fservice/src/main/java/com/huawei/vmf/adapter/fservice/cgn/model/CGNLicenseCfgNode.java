/*
 * Holds one license setting for the CGN feature, keyed by license type, slot string, CPU type and
 * CPU ID, with the setting itself in lcsValue. The five fields are nullable values set and read
 * through accessors with no checks, and the nested holders give the integer codes meant for
 * lcsType, cpuType and cpuID. Identity through equals and hashCode first defers to VmfMO and then
 * compares the four key fields, so two nodes that differ only in lcsValue are equal.
 */
package com.huawei.vmf.adapter.fservice.cgn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class CGNLicenseCfgNode extends VmfMO{
    private static final long serialVersionUID = 1L;
    
    /**
     * Each constant's string is the exact name of the matching field below.
     */
    public static final String LCS_TYPE = "lcsType";
    public static final String SLOT_STR = "slotStr";
    public static final String CPU_TYPE = "cpuType";
    public static final String CPU_ID   = "cpuID";
    public static final String LCS_VALUE = "lcsValue";
    
    private Integer lcsType;
    private String slotStr;
    private Integer cpuType;
    private Integer cpuID;
    private Integer lcsValue;
    
    public Integer getLcsType() {
        return lcsType;
    }
    public void setLcsType(Integer lcsType) {
        this.lcsType = lcsType;
    }
    
    public String getSlotStr() {
        return slotStr;
    }
    public void setSlotStr(String slotStr) {
        this.slotStr = slotStr;
    }
    
    public Integer getCpuType() {
        return cpuType;
    }
    public void setCpuType(Integer cpuType) {
        this.cpuType = cpuType;
    }
    
    public Integer getCpuID() {
        return cpuID;
    }
    public void setCpuID(Integer cpuID) {
        this.cpuID = cpuID;
    }
    
    public Integer getLcsValue() {
        return lcsValue;
    }
    
    public void setLcsValue(Integer lcsValue) {
        this.lcsValue = lcsValue;
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CGN;
    }
    
    /**
     * Codes for lcsType, 1 through 5; the setter still accepts any Integer, including null.
     */
    public static final class LCS_TYPE_ENUM {
        public static final Integer SESSION_TABLE       = 1;
        public static final Integer BANDWIDTH_ENHANCE   = 2;
        public static final Integer NAT64               = 3;
        public static final Integer DS_LITE             = 4;
        public static final Integer PCP                 = 5;
    }
    
    public static final class CPU_TYPE_ENUM {
        public static final Integer CARD        = 1;
        public static final Integer ENGINE      = 2;
        public static final Integer NA          = 3;
    }
    
    /**
     * Codes for cpuID: 0 and 1, with NA at 9, so the codes are not a contiguous range.
     */
    public static final class CPU_ID_ENUM {
        public static final Integer CPU_ID_ENUM_0       = 0;
        public static final Integer CPU_ID_ENUM_1       = 1;
        public static final Integer NA                  = 9;
    }
    
    @Override
    public int hashCode() {
        // Folds the super hash with the four key fields in order, null counting as 0, and leaves
        // lcsValue out to match equals. The Integer arithmetic unboxes to int and wraps on
        // overflow. With a super hash of 1, lcsType 1 and the rest null, the steps are 31*1+1=32,
        // then 992, 30752 and 953312.
        final Integer prime = 31;
        Integer result = super.hashCode();
        result = prime * result + ((lcsType == null) ? 0 : lcsType.hashCode());
        result = prime * result + ((slotStr == null) ? 0 : slotStr.hashCode());
        result = prime * result + ((cpuType == null) ? 0 : cpuType.hashCode());
        result = prime * result + ((cpuID == null) ? 0 : cpuID.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The subclass fields are compared only after the VmfMO comparison has passed.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        CGNLicenseCfgNode other = (CGNLicenseCfgNode) obj;
        return Objects.equals(lcsType, other.lcsType) && Objects.equals(slotStr, other.slotStr) &&
                Objects.equals(cpuType, other.cpuType)&& Objects.equals(cpuID, other.cpuID);
    }
}
