/*
 * Holds one chassis's power-group readings, namely the group's rated, used and remaining power
 * kept as plain strings, together with the energy records of the boards in that chassis. Identity
 * rests on whatever VmfMO.equals compares plus areaID and chassisPos, which equals and hashCode
 * both fold in, so the power figures and board list can change without altering how instances
 * match in hash sets or maps. Board records are either replaced wholesale through
 * setBrdEnergyInfos or appended through addBrdEnergyInfos, which creates the list on first use.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.util.CollectionUtils;

/**
 * 子框能耗对象
 * 
 */
public class ChassisEnergy extends VmfMO {
  
    private static final long serialVersionUID = 1L;
    
    /**
     * 子框ID
     */
    public static final String CHASSISPOS = "chassisPos";
    
    /**
     * 功率组标识
     */
    public static final String AREA_ID = "areaID";
    
    /**
     * 功率组额定功率
     */
    public static final String AREA_RATED_POWER = "areaRatedPower";
    
    /**
     * 功率组已使用功率
     */
    public static final String AREA_USED_POWER = "areaUsedPower";
    
    /**
     * 功率组剩余功率
     */
    public static final String AREA_LEFT_POWER = "areaLeftPower";
    
    /**
     * 子框位置
     */
    private String chassisPos;
    
    /**
     * 功率组ID
     */
    private Integer areaID;
    
    /**
     * 功率组额定功率
     */
    private String areaRatedPower;
    
    /**
     * 功率组已使用功率
     */
    private String areaUsedPower;
    
    /**
     * 功率组剩余功率
     */
    private String areaLeftPower;
    
    /**
     * 子框对应的板卡能耗对象集合
     */
    private Collection<BoardEnergy> brdEnergyInfos;
    

    /**
     * 获取 子框ID
     * @return 返回 chassisPos
     */
    public String getChassisPos() {
        return chassisPos;
    }


    /**
     * 设置 子框ID
     * @param aChassisPos 对chassisPos进行赋值
     */
    public void setChassisPos(String aChassisPos) {
        this.chassisPos = aChassisPos;
    }


    /**
     * 获取 功率组标识
     *
     * @return 返回 areaID
     */
    public Integer getAreaID()
    {
        return areaID;
    }
    
    /**
     * 设置 功率组标识
     *
     * @param aAreaID 对areaID进行赋值
     */
    public void setAreaID(Integer aAreaID)
    {
        this.areaID = aAreaID;
    }
    
    /**
     * 获取 功率组额定功率
     *
     * @return 返回 areaRatedPower
     */
    public String getAreaRatedPower()
    {
        return areaRatedPower;
    }
    
    /**
     * 设置 功率组额定功率
     *
     * @param aAreaRatedPower 对areaRatedPower进行赋值
     */
    public void setAreaRatedPower(String aAreaRatedPower)
    {
        this.areaRatedPower = aAreaRatedPower;
    }
    
    /**
     * 获取 功率组已使用功率
     *
     * @return 返回 areaUsedPower
     */
    public String getAreaUsedPower()
    {
        return areaUsedPower;
    }
    
    /**
     * 设置 功率组已使用功率
     *
     * @param aAreaUsedPower 对areaUsedPower进行赋值
     */
    public void setAreaUsedPower(String aAreaUsedPower)
    {
        this.areaUsedPower = aAreaUsedPower;
    }
    
    /**
     * 获取 功率组剩余功率
     *
     * @return 返回 areaLeftPower
     */
    public String getAreaLeftPower()
    {
        return areaLeftPower;
    }
    
    /**
     * 设置 功率组剩余功率
     *
     * @param aAreaLeftPower 对areaLeftPower进行赋值
     */
    public void setAreaLeftPower(String aAreaLeftPower)
    {
        this.areaLeftPower = aAreaLeftPower;
    }

    /**
     * 获取 子框对应的板卡能耗对象集合
     *
     * @return 返回 brdEnergyInfos
     */
    public Collection<BoardEnergy> getBrdEnergyInfos() {
        // Returns the stored reference itself, which stays null until the setter is called or
        // addBrdEnergyInfos receives a non-empty collection.
        return brdEnergyInfos;
    }

    /**
     * 设置 子框对应的板卡能耗对象集合
     *
     * @param aBrdEnergyInfos 对brdEnergyInfos进行赋值
     */
    public void setBrdEnergyInfos(Collection<BoardEnergy> aBrdEnergyInfos) {
        // Keeps the caller's collection by reference, not a copy, so later addBrdEnergyInfos calls
        // append into that same collection and the caller sees the additions.
        this.brdEnergyInfos = aBrdEnergyInfos;
    }
    
    public void addBrdEnergyInfos(Collection<BoardEnergy> boardEnergys){
    	// A null or empty argument returns at once and changes nothing, so brdEnergyInfos stays
    	// null if it was null before.
    	if(CollectionUtils.isEmpty(boardEnergys)){
    		return;
    	}
    	
    	// The list is created lazily so appending works before any setter call. For example,
    	// starting from null, adding 2 records gives a list of 2, and adding 3 more gives 5.
    	if(null == this.brdEnergyInfos){
    		this.brdEnergyInfos = new ArrayList<BoardEnergy>();
    	}
    	
    	// Appends every element as given, so a record added twice appears twice; nothing is
    	// de-duplicated.
    	this.brdEnergyInfos.addAll(boardEnergys);
    }
    
    
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Uses the same two fields that equals checks, so equal objects hash alike; a null field
        // contributes 0.
        result = prime * result + ((areaID == null) ? 0 : areaID.hashCode());
        result = prime * result + ((chassisPos == null) ? 0 : chassisPos.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        ChassisEnergy other = (ChassisEnergy) obj;
        // Null-aware comparison: two null areaIDs count as equal, while one null and one set do
        // not. chassisPos below follows the same rule.
        if (areaID == null)
        {
            if (other.areaID != null)
                return false;
        }
        else if (!areaID.equals(other.areaID))
            return false;
        if (chassisPos == null)
        {
            if (other.chassisPos != null)
                return false;
        }
        else if (!chassisPos.equals(other.chassisPos))
            return false;
        return true;
    }

    @Override
    public FeatureName getFeatureName()
    {
        // Every ChassisEnergy reports the DEVM feature, whatever its field values.
        return FeatureName.DEVM;
    }

}
