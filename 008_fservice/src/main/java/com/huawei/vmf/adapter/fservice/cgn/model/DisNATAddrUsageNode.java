/*
 * Carries one row of NAT address-usage data for the CGN feature. Six fields say where the row
 * applies: instance type and name, address group name, slot, CPU type and CPU ID. Three fields
 * hold the figures read there: address group ID, total usage and actual usage. Only the six
 * location fields form the node's identity in equals and hashCode after the VmfMO check, so two
 * readings of the same group on the same CPU are equal even when their counts differ. This matters
 * when nodes are kept in sets or used as map keys.
 */
package com.huawei.vmf.adapter.fservice.cgn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class DisNATAddrUsageNode extends VmfMO{
    private static final long serialVersionUID = 1L;
    
    /**
     * Each constant's string equals the name of the field it stands for, including the lower-case
     * "cpuId".
     */
    public static final String INST_TYPE = "instType";
    public static final String INST_NAME = "instName";
    public static final String ADDR_GRP_NAME = "addrGrpName";
    public static final String SLOT_ID = "slotId";
    public static final String CPU_TYPE = "cpuType";
    public static final String CPU_ID = "cpuId";
    public static final String ADDR_GRP_ID = "addrGrpId";
    public static final String TOTAL_ADDR_USAGE = "totalAddrUsage";
    public static final String ACTUAL_ADDR_USAGE = "actualAddrUsage";
    
    private Integer instType;
    private String instName;
    private String addrGrpName;
    private String slotId;
    private Integer cpuType;
    private Integer cpuId;
    private Integer addrGrpId;
    /**
     * Both usage counts are stored as given; nothing here relates actualAddrUsage to
     * totalAddrUsage or rejects null or negative values.
     */
    private Integer totalAddrUsage;
    private Integer actualAddrUsage;
    
    /**
     * Explicit no-argument constructor; every field starts as null until a setter runs.
     */
    public DisNATAddrUsageNode(){
        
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
    public String getAddrGrpName() {
        return addrGrpName;
    }
    public void setAddrGrpName(String addrGrpName) {
        this.addrGrpName = addrGrpName;
    }
    public String getSlotId() {
        return slotId;
    }
    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }
    public Integer getCpuType() {
        return cpuType;
    }
    public void setCpuType(Integer cpuType) {
        this.cpuType = cpuType;
    }
    public Integer getCpuId() {
        return cpuId;
    }
    public void setCpuId(Integer cpuId) {
        this.cpuId = cpuId;
    }
    public Integer getAddrGrpId() {
        return addrGrpId;
    }
    public void setAddrGrpId(Integer addrGrpId) {
        this.addrGrpId = addrGrpId;
    }
    public Integer getTotalAddrUsage() {
        return totalAddrUsage;
    }
    public void setTotalAddrUsage(Integer totalAddrUsage) {
        this.totalAddrUsage = totalAddrUsage;
    }
    public Integer getActualAddrUsage() {
        return actualAddrUsage;
    }
    public void setActualAddrUsage(Integer actualAddrUsage) {
        this.actualAddrUsage = actualAddrUsage;
    }
    
    /**
     * instType codes; only NAT = 1 is defined.
     */
    public static final class INST_TYPE_ENUM{
        private static final long serialVersionUID = 1L;
        public static final Integer NAT = 1;
    }
    
    /**
     * CARD is 1 and ENGINE is 2, the same codes as CGNLicenseCfgNode.CPU_TYPE_ENUM.
     */
    public static final class CPU_TYPE_ENUM{
        private static final long serialVersionUID = 1L;
        public static final Integer CARD = 1;
        public static final Integer ENGINE = 2;
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CGN;
    }
    
    @Override
    public int hashCode() {
        // Folds the six key fields in declaration order, with null as 0; the int arithmetic behind
        // the Integer wraps on overflow rather than failing. With a super hash of 0 and only cpuId
        // set, to 1, the result is 1, since every earlier step stays 0.
        final Integer prime = 31;
        Integer result = super.hashCode();
        result = prime * result + ((instType == null) ? 0 : instType.hashCode());
        result = prime * result + ((instName == null) ? 0 : instName.hashCode());
        result = prime * result + ((addrGrpName == null) ? 0 : addrGrpName.hashCode());
        result = prime * result + ((slotId == null) ? 0 : slotId.hashCode());
        result = prime * result + ((cpuType == null) ? 0 : cpuType.hashCode());
        result = prime * result + ((cpuId == null) ? 0 : cpuId.hashCode());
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
        DisNATAddrUsageNode other = (DisNATAddrUsageNode) obj;
        // instName is tested before instType here, unlike in hashCode; either order gives the same
        // result.
        return Objects.equals(instName, other.instName) &&
                Objects.equals(instType, other.instType)&&
                Objects.equals(addrGrpName, other.addrGrpName) &&
                Objects.equals(slotId, other.slotId) &&
                Objects.equals(cpuType, other.cpuType) &&
                Objects.equals(cpuId, other.cpuId);
    }
}
