/*
 * Holds one relation record as a VmfMO. The record is keyed by a position and a PHY interface
 * name, and it carries timeslot data (an enable flag, free, current, big and sub timeslot info,
 * and the values to set), a link state, PHY numbers, group IDs, a client ID and a bandwidth adjust
 * mode. All fields go through accessors that run no checks. Both equals and hashCode rest only on
 * position and flexephyIfName. Nested constant holders list the integer codes for the enable flag,
 * the link state and the adjust mode.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class FlexEPortRelation extends VmfMO {
    private static final long serialVersionUID = -18989286656100045L;

    /**
     * Attribute key names, each spelled like the field it matches; nonDestructiveMode has no key
     * constant.
     */
    public static final String POSITION = "position";
    
    public static final String FLEXE_PHY_IF_NAME = "flexephyIfName";
    
    public static final String SUB_TS_ENABLE = "subTsEnable";
    
    public static final String FREE_TS_INFO = "freeTSINFO";
    
    public static final String TS_INFO = "tsInfo";
    
    public static final String BIG_TS_INFO_LIST = "bigTSInfoList";
    
    public static final String BIG_TS_TO_SET = "bigTSToSet";
    
    public static final String SUB_TS_INFO_SCOPE = "subTSInfoScope";
    
    public static final String SUB_TS_TO_SET = "subTSToSet";
    
    public static final String LINK_STATE = "linkState";
    
    public static final String PHY_NUMBER_TO_SET = "phynumberToSet";
    
    public static final String PHY_NUMBER_TO_RECV = "phynumberToRecv";
    
    public static final String GROUP_ID_TO_SET = "groupIDToSet";

    public static final String GROUP_ID_TO_RECV = "groupIDToRecv";
    
    public static final String CLIENT_ID = "clientID";

    private String position;  
    
    /**
     * Starts as "--" rather than null, so two relations with the same position and no PHY name set
     * still match on this field. After it is set to null, it matches only another null.
     */
    private String flexephyIfName = "--"; 
    
    private Integer subTsEnable;
    
    private String freeTSINFO;
    
    private String tsInfo;  
    
    private String bigTSInfoList;  
    
    private Integer bigTSToSet;
    
    private String subTSInfoScope;
    
    private String subTSToSet;
    
    private Integer linkState;
    
    private String phynumberToSet;
    
    private String phynumberToRecv;
    
    private Integer groupIDToSet;
    
    private Integer groupIDToRecv;
    
    /**
     * Stored as a boxed Integer, while the BandwidthAdjustMode codes below are primitive ints.
     */
    private Integer nonDestructiveMode;
    
    private Integer clientID;

    public Integer getClientID() {
        return clientID;
    }

    public void setClientID(final Integer clientID) {
        this.clientID = clientID;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getFlexephyIfName() {
        return flexephyIfName;
    }

    public void setFlexephyIfName(String flexephyIfName) {
        this.flexephyIfName = flexephyIfName;
    }

    public Integer getSubTsEnable() {
        return subTsEnable;
    }

    public void setSubTsEnable(Integer subTsEnable) {
        this.subTsEnable = subTsEnable;
    }

    public String getFreeTSINFO() {
        return freeTSINFO;
    }

    public void setFreeTSINFO(String freeTSINFO) {
        this.freeTSINFO = freeTSINFO;
    }

    public String getTsInfo() {
        return tsInfo;
    }

    public void setTsInfo(String tsInfo) {
        this.tsInfo = tsInfo;
    }

    public String getBigTSInfoList() {
        return bigTSInfoList;
    }

    public void setBigTSInfoList(String bigTSInfoList) {
        this.bigTSInfoList = bigTSInfoList;
    }

    public Integer getBigTSToSet() {
        return bigTSToSet;
    }

    public void setBigTSToSet(Integer bigTSToSet) {
        this.bigTSToSet = bigTSToSet;
    }

    public String getSubTSInfoScope() {
        return subTSInfoScope;
    }

    public void setSubTSInfoScope(String subTSInfoScope) {
        this.subTSInfoScope = subTSInfoScope;
    }

    public String getSubTSToSet() {
        return subTSToSet;
    }

    public void setSubTSToSet(String subTSToSet) {
        this.subTSToSet = subTSToSet;
    }

    public Integer getLinkState() {
        return linkState;
    }

    public void setLinkState(Integer linkState) {
        this.linkState = linkState;
    }

    public String getPhynumberToSet() {
        return phynumberToSet;
    }

    public void setPhynumberToSet(String phynumberToSet) {
        this.phynumberToSet = phynumberToSet;
    }

    public String getPhynumberToRecv() {
        return phynumberToRecv;
    }

    public void setPhynumberToRecv(String phynumberToRecv) {
        this.phynumberToRecv = phynumberToRecv;
    }

    public Integer getGroupIDToSet() {
        return groupIDToSet;
    }

    public void setGroupIDToSet(Integer groupIDToSet) {
        this.groupIDToSet = groupIDToSet;
    }

    public Integer getGroupIDToRecv() {
        return groupIDToRecv;
    }

    public void setGroupIDToRecv(Integer groupIDToRecv) {
        this.groupIDToRecv = groupIDToRecv;
    }

    public Integer getNonDestructiveMode() {
        return nonDestructiveMode;
    }

    public void setNonDestructiveMode(Integer nonDestructiveMode) {
        this.nonDestructiveMode = nonDestructiveMode;
    }

    @Override
	public FeatureName getFeatureName() {
        return FeatureName.DEVM;
	}
	

    /**
     * Requires the same runtime class and never calls the parent equals, so no inherited field
     * takes part in identity.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final FlexEPortRelation other = (FlexEPortRelation) obj;
        // Null-safe position check: two nulls match, and exactly one null fails.
        if (this.position == null) {
            if (other.position != null) {
                return false;
            }
        } else if (!this.position.equals(other.position)) {
            return false;
        }
        
        if (this.flexephyIfName == null) {
            if (other.flexephyIfName != null) {
                return false;
            }
        } else if (!this.flexephyIfName.equals(other.flexephyIfName)) {
            return false;
        }
        
        // Every other field is ignored here, including timeslot data, link state, group IDs and
        // client ID.
        return true;
    }
    

    /**
     * Hashes position, then flexephyIfName, with multiplier 31. Null fields
     * contribute 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.position == null) ? 0 : this.position.hashCode());
        // Worked example with position null and flexephyIfName left at "--": the first step gives
        // 31*1+0 = 31, and "--".hashCode() is 45*31+45 = 1440, so the result is 31*31+1440 = 2401.
        result = prime * result + ((this.flexephyIfName == null) ? 0 : this.flexephyIfName.hashCode());
        return result;
    }
    

    /**
     * The coding is inverted from a true/false reading: 0 means enabled and 1 means disabled.
     */
    public static final class SUB_TS_ENABLE_ENUM {
        public static final Integer ENABLED = 0;
        public static final Integer DISABLED = 1;
    }

    /**
     * Up is 0 and Down is 1, both held as boxed Integer constants.
     */
    public static final class LINK_STATE_ENUM {
        public static final Integer Up = 0;
        public static final Integer Down = 1;
    }
    
    /**
     * Unlike the two holders above, these codes are primitive ints.
     */
    public static final class BandwidthAdjustMode {
        public static final int EFFICIENT = 0;
        public static final int NON_DESTRUCTIVE = 1;
    }


}
