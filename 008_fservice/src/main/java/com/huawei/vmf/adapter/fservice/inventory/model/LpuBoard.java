/*
 * Holds one queried board record as a managed object: chassis, slot, position, board type, PIC
 * board type and a float time-slot granularity, with string constants naming those attributes.
 * getFeatureName ties every instance to FeatureName.DEVM. equals and hashCode add only position to
 * the superclass result, so two boards that agree there and in position are equal even when slot
 * or type differ. toString prints devId, position, picboardType and the granularity.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/*
 * 用于查询lpu单板信息
 */

public class LpuBoard extends VmfMO {
	/**
	 * 序列化版本号
	 */
	private static final long serialVersionUID = 1618073161946490963L;

	/**
	 * 机箱
	 */
	public static final String CLASSIS_ID = "chassisID";

	/**
	 * 槽位
	 */
	public static final String SLOT_ID = "slotID";

	/**
	 * 位置
	 */
	public static final String POSITION = "position";

	/**
	 * 单板类型
	 */
	public static final String BOARD_TYPE = "boardType";

	/**
	 * Time Slot
	 */
	public static final String FLEXE_SUB_TS_GRANULA_VALUE = "flexeSubTsGranulaValue";
	
	/**
	 * Attribute name for the PIC board type, spelled with a lowercase b to match the picboardType
	 * field.
	 */
	public static final String PIC_BOARD_TYPE = "picboardType";
	
	/**
	 * 5G时隙
	 */
	public static final Float DEFAULT_BIG_TS=5.0f;

	/**
	 * 机箱
	 */
	private Integer chassisID;

	/**
	 * 槽位
	 */
	private Integer slotID;

	/**
	 * 位置
	 */
	private String position;

	/**
	 * 单板类型
	 */
	private String boardType;

	/**
	 * Time Slot
	 */
	private Float flexeSubTsGranulaValue;
	
	/**
	 * PIC单板类型
	 */
	private String picboardType;	

	/**
	 * @return the chassisID
	 */
	public Integer getChassisID() {
		return chassisID;
	}

	/**
	 * @param chassisID
	 *            the chassisID to set
	 */
	public void setChassisID(Integer chassisID) {
		this.chassisID = chassisID;
	}

	/**
	 * @return the slotID
	 */
	public Integer getSlotID() {
		return slotID;
	}

	/**
	 * @param slotID
	 *            the slotID to set
	 */
	public void setSlotID(Integer slotID) {
		this.slotID = slotID;
	}

	/**
	 * @return the boardType
	 */
	public String getBoardType() {
		return boardType;
	}

	/**
	 * @param boardType
	 *            the boardType to set
	 */
	public void setBoardType(String boardType) {
		this.boardType = boardType;
	}

	/**
	 * @return the flexeSubTsGranulaValue
	 */
	public Float getFlexeSubTsGranulaValue() {
		return flexeSubTsGranulaValue;
	}

	/**
	 * @param flexeSubTsGranulaValue
	 *            the flexeSubTsGranulaValue to set
	 */
	public void setFlexeSubTsGranulaValue(Float flexeSubTsGranulaValue) {
		this.flexeSubTsGranulaValue = flexeSubTsGranulaValue;
	}
	
	public String getPicboardType(){
		return picboardType;		
	}
	
    /**
     * 获取当前单板的位置信息
     * @return position 单板位置信息
     */
    public String getPosition()
    {
        return this.position;
    }
    
    /**
     * 设置单板位置号
     * @param position
     */
    public void setPosition(String position)
    {
        this.position = position;
    }
		
	public void setPicboardType(String picboardType){
		this.picboardType = picboardType;
	}

	@Override
	public FeatureName getFeatureName() {
		// Fixed for every instance, regardless of field values.
		return FeatureName.DEVM;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// A null position adds 0, which matches equals treating two null positions as equal.
		result = prime * result + ((null == position) ? 0 : position.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Superclass identity must match before position is compared.
		if (!super.equals(obj)) {
			return false;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		LpuBoard other = (LpuBoard) obj;
		// Both null counts as equal, one null as unequal, otherwise String.equals decides; with
		// position "1/2" on both sides the result is true.
		if (position == null) {
			if (other.position != null) {
				return false;
			}
		}
		else if (!position.equals(other.position)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("LpuBoard [");
		sb.append("devId=");
		sb.append(this.getDevID());
		sb.append(",position=");
		// Null position and PIC type print as empty text rather than "null".
		sb.append(null == position ? "" : position);
		sb.append(",picboardType=");
		sb.append(null == picboardType ? "" : picboardType);
		sb.append(", flexeSubTsGranulaValue=");
		// A null granularity prints as "0f", while a set value such as 5.0f prints as "5.0".
		sb.append(null == flexeSubTsGranulaValue ? "0f" : flexeSubTsGranulaValue);
		sb.append("]");
		return sb.toString();
	}
}
