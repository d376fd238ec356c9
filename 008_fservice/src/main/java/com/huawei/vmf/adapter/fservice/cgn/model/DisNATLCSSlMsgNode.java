/*
 * Records license usage for one license type at one location, given by slot, engine and card
 * strings, for the CGN feature. It also holds the current and configured sizes and a validity flag
 * read there. These nodes are the entries collected under a DisNATLCSNode. Identity in equals and
 * hashCode, beyond the VmfMO check, is lcsType plus the three location strings. curLCSSize,
 * cfgLCSSize and validFlag are left out, so updated sizes for the same location compare equal.
 */
package com.huawei.vmf.adapter.fservice.cgn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class DisNATLCSSlMsgNode extends VmfMO {
    private static final long serialVersionUID = 1L;
    
    public static final String LCS_TYPE = "lcsType";
    public static final String SLOT_ID  = "slotId";
    /**
     * Slot, engine and card are kept as strings and compared with exact string equality, so "01"
     * and "1" count as different locations.
     */
    public static final String ENGINE_ID  = "engineId";
    public static final String CARD_ID  = "cardId";
    public static final String CUR_LCSSIZE = "curLCSSize";
    public static final String CFG_LCSSIZE = "cfgLCSSize";
    public static final String VALID_FLAG = "validFlag";
    
    private Integer lcsType;
    private String slotId;
    private String engineId;
    private String cardId;
    private Integer curLCSSize;
    private Integer cfgLCSSize;
    /**
     * Stored as free text; nothing here limits which strings are allowed.
     */
    private String validFlag;
    
    public DisNATLCSSlMsgNode(){
        
    }
    
    public Integer getLcsType() {
        return lcsType;
    }
    public void setLcsType(Integer lcsType) {
        this.lcsType = lcsType;
    }
    public String getSlotId() {
        return slotId;
    }
    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }
    
    public String getEngineId() {
        return engineId;
    }
    
    public void setEngineId(String engineId) {
        this.engineId = engineId;
    }

    public String getCardId() {
        return cardId;
    }
    
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public Integer getCurLCSSize() {
        return curLCSSize;
    }
    public void setCurLCSSize(Integer curLCSSize) {
        this.curLCSSize = curLCSSize;
    }
    public Integer getCfgLCSSize() {
        return cfgLCSSize;
    }
    public void setCfgLCSSize(Integer cfgLCSSize) {
        this.cfgLCSSize = cfgLCSSize;
    }
    public String getValidFlag() {
        return validFlag;
    }
    public void setValidFlag(String validFlag) {
        this.validFlag = validFlag;
    }
    
    /**
     * The same five lcsType codes as the holders in CGNLicenseCfgNode and DisNATLCSNode.
     */
    public static final class LCS_TYPE_ENUM {
        public static final Integer SESSION_TABLE       = 1;
        public static final Integer BANDWIDTH_ENHANCE   = 2;
        public static final Integer NAT64               = 3;
        public static final Integer DS_LITE             = 4;
        public static final Integer PCP                 = 5;
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CGN;
    }
    
    @Override
    public int hashCode() {
        // With a super hash of 1, lcsType 2 and the three location strings null, the steps are 33,
        // 1023, 31713, then 983103.
        final Integer prime = 31;
        Integer result = super.hashCode();
        result = prime * result + ((lcsType == null) ? 0 : lcsType.hashCode());
        result = prime * result + ((slotId == null) ? 0 : slotId.hashCode());
        result = prime * result + ((engineId == null) ? 0 : engineId.hashCode());
        result = prime * result + ((cardId == null) ? 0 : cardId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The lcsType and location checks run only once the VmfMO comparison has passed.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        DisNATLCSSlMsgNode other = (DisNATLCSSlMsgNode) obj;
        return Objects.equals(lcsType, other.lcsType) && Objects.equals(slotId, other.slotId) &&
                Objects.equals(engineId, other.engineId) && Objects.equals(cardId, other.cardId);

    }
}
