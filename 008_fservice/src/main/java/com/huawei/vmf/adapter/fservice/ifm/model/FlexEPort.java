/*
 * Holds one port record as a PlaceableUnit. It stores chassis, slot and sub-slot numbers, a
 * position string, an interface name, class and physical type, and several string or integer
 * values for free timeslots, PHY numbers, big and sub timeslot info, and group IDs to set or
 * receive. Every field is read and written through plain getters and setters that run no checks.
 * Two records are equal when their device ID, VR ID and position all match, and each record
 * reports the DEVM feature.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.inventory.model.PlaceableUnit;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * FlexE Port
 */
public class FlexEPort extends PlaceableUnit {
    private static final long serialVersionUID = -3438493377631196029L;

    /**
     * Attribute key names, each spelled exactly like the field it matches; chassisID, slotID and
     * subSlotID have no key constant.
     */
    public static final String POSITION = "position";
    
    public static final String IF_NAME = "ifName";
    
    public static final String IF_CLASS = "ifClass";
    
    public static final String IF_PHY_TYPE = "ifPhyType";
    
    public static final String FREE_TS = "freeTS"; // 空闲的TS字符串   
    
    public static final String GROUP_ID_TO_SET = "groupIDToSet";
    
    public static final String COUNT_OF_PHY = "countofphy";
    
    public static final String PHYNUMBER_TO_SET = "phynumberToSet";
    
    public static final String PHYNUMBER_TO_RECV = "phynumberToRecv";
    
    public static final String BIG_TS_INFO_LIST = "bigTSInfoList";
    
    public static final String SUB_TS_INFO_SCOPE = "subTSInfoScope";
    
    public static final String GROUP_ID_TO_RECV = "groupIDToRecv";
    
    /**
     * Chassis, slot and sub-slot numbers are boxed Integers, so null means not set, and nothing
     * here checks their range.
     */
    private Integer chassisID;

    private Integer slotID;

    private Integer subSlotID;
    
    /**
     * Position is the only field declared in this class that equals and hashCode read.
     */
    private String position;
    
    private String ifName;
    
    private String freeTS;  
    
    private Integer groupIDToSet;
    
    private Integer countofphy; 
    
    private String phynumberToSet;
    
    private String phynumberToRecv;
    
    private String bigTSInfoList;
    
    private String subTSInfoScope;
    
    /**
     * Held as a String, while groupIDToSet above is an Integer; the setters keep whatever form the
     * caller passes.
     */
    private String groupIDToRecv;
    
    private String ifClass;
    
    private String ifPhyType;
    


    public String getIfClass() {
		return ifClass;
	}

	public void setIfClass(String ifClass) {
		this.ifClass = ifClass;
	}

	public String getIfPhyType() {
		return ifPhyType;
	}

	public void setIfPhyType(String ifPhyType) {
		this.ifPhyType = ifPhyType;
	}

	public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public String getFreeTS() {
        return freeTS;
    }

    public void setFreeTS(String freeTS) {
        this.freeTS = freeTS;
    }

    public Integer getGroupIDToSet() {
        return groupIDToSet;
    }

    public void setGroupIDToSet(Integer groupIDToSet) {
        this.groupIDToSet = groupIDToSet;
    }

    public Integer getCountofphy() {
        return countofphy;
    }

    public void setCountofphy(Integer countofphy) {
        this.countofphy = countofphy;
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

    public String getBigTSInfoList() {
        return bigTSInfoList;
    }

    public void setBigTSInfoList(String bigTSInfoList) {
        this.bigTSInfoList = bigTSInfoList;
    }

    public String getSubTSInfoScope() {
        return subTSInfoScope;
    }

    public void setSubTSInfoScope(String subTSInfoScope) {
        this.subTSInfoScope = subTSInfoScope;
    }

    public String getGroupIDToRecv() {
        return groupIDToRecv;
    }

    public void setGroupIDToRecv(String groupIDToRecv) {
        this.groupIDToRecv = groupIDToRecv;
    }

    public void setChassisID(Integer chassisID) {
        this.chassisID = chassisID;
    }

    public Integer getChassisID() {
        return chassisID;
    }

    public Integer getSlotID() {
        return slotID;
    }

    public Integer getSubSlotID() {
        return subSlotID;
    }

    public void setSlotID(final Integer slotID) {
        this.slotID = slotID;
    }

    public void setSubSlotID(final Integer subSlotID) {
        this.subSlotID = subSlotID;
    }

    /**
     * Requires the exact same runtime class, so an instance of a subclass never equals a
     * FlexEPort.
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
        final FlexEPort other = (FlexEPort) obj;
        // The device ID is dereferenced with no null check, so getDevID() must be non-null on this
        // record before equals runs, or a NullPointerException is thrown.
        if (!getDevID().equals(other.getDevID())) {
            return false;
        }
        
        // VR IDs match when both are null or both are equal; null against null passes, while null
        // against a value fails.
        if (this.getVrID() == null) {
        	if (other.getVrID() != null) {
        		return false;
        	}
        } else if (!this.getVrID().equals(other.getVrID())) {
        	return false;
        }
        
        // Commons Lang ObjectUtils.equals treats two null positions as equal.
        return ObjectUtils.equals(position, other.position);
    }

    /**
     * Starts from the parent hash and mixes in position with the factor 31. A null position adds
     * 0, so the result is then just 31 times the parent hash, with int overflow wrapping.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((position == null) ? 0 : position.hashCode());
        return result;
    }

    /**
     * Tags this record with the DEVM feature, the same feature FlexEPortRelation returns.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DEVM;
    }

}
