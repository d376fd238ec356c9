package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 用于查询单板信息
 */
public class NvBoardInfo  extends VmfMO
{
    
    /*******************序列化版本号*********************/
    private static final long serialVersionUID = 1L;

    /*******************常量定义*********************/
    /**
     * AP ID
     */
    public static final String AP_ID = "apId";
    
    /**
     * Entity Index
     */
    public static final String ENT_INDEX = "entIndex";
    
    /**
     * 网元名称
     */
    public static final String SYSNAME = "sysname";
    
    /**
     * 机箱号
     */
    public static final String CHASSIS_ID = "chassisId";
    
    /**
     * 槽位号
     */
    public static final String SLOT_ID = "slotId";
    
    /**
     * 单板类型
     */
    public static final String BOARD_TYPE = "boardType";
    
    
    /*******************字段定义*********************/
    
    /**
     * AP ID
     */  
    private Integer apId;
    
    /**
     * Entity Index
     */   
    private Integer entIndex;
    
    /**
     * 网元名称
     */  
    private String sysname;
    
    /**
     * 机箱号
     */
    private Integer chassisId;
    
    /**
     * 槽位号
     */
    private Integer slotId;
    
    /**
     * 单板类型
     */
    private String boardType;
    
    /*******************getter/setter方法定义****************/
    /**
     * @return the apId
     */
    public Integer getApId()
    {
        return apId;
    }

    /**
     * @param apId the apId to set
     */
    public void setApId(Integer apId)
    {
        this.apId = apId;
    }

    /**
     * @return the entIndex
     */
    public Integer getEntIndex()
    {
        return entIndex;
    }

    /**
     * @param entIndex the entIndex to set
     */
    public void setEntIndex(Integer entIndex)
    {
        this.entIndex = entIndex;
    }

    /**
     * @return the sysname
     */
    public String getSysname()
    {
        return sysname;
    }

    /**
     * @param sysname the sysname to set
     */
    public void setSysname(String sysname)
    {
        this.sysname = sysname;
    }

    /**
     * @return the chassisId
     */
    public Integer getChassisId()
    {
        return chassisId;
    }

    /**
     * @param chassisId the chassisId to set
     */
    public void setChassisId(Integer chassisId)
    {
        this.chassisId = chassisId;
    }

    /**
     * @return the slotId
     */
    public Integer getSlotId()
    {
        return slotId;
    }

    /**
     * @param slotId the slotId to set
     */
    public void setSlotId(Integer slotId)
    {
        this.slotId = slotId;
    }

    /**
     * @return the boardType
     */
    public String getBoardType()
    {
        return boardType;
    }

    /**
     * @param boardType the boardType to set
     */
    public void setBoardType(String boardType)
    {
        this.boardType = boardType;
    }

    /*******************功能定义*********************/
    @Override
    public FeatureName getFeatureName()
    {
        // Unlike the other boards, this one reports the DEVMVACCESS feature.
        return FeatureName.DEVMVACCESS;
    }

    /**
     * The identity is apId plus entIndex on top of the superclass state. sysname, chassisId,
     * slotId and boardType do not affect equals or the hash.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((null == apId) ? 0 : apId.hashCode());
        result = prime * result + ((null == entIndex) ? 0 : entIndex.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // Relies on super.equals returning false for null, since getClass is called on obj next.
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        NvBoardInfo other = (NvBoardInfo) obj;
        return Objects.equals(this.apId, other.apId)
                && Objects.equals(this.entIndex, other.entIndex);
    }
}
