/*
 * Maps a numeric chassis type to its descriptive name for the PhyEntityTypeMapping interface, with
 * identity resting on the type ID alone.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

/**
 * 子框类型
 * 
 *
 */
public class ChassisType implements PhyEntityTypeMapping
{
    
    /**
     * 子框类型
     */
    private Integer chassisTypeID;
   
    /**
     * 子框类型描述
     */
    private String chassisTypeName;
 
    /**
    * 构造方法
    * 
    */
    public ChassisType() {
    }
    
    /**
     * 构造方法
     *
     * @param chassisTypeID 子框类型
     * @param chassisTypeName 子框类型描述
     */
    public ChassisType(Integer chassisTypeID, String chassisTypeName) {
        super();
        this.chassisTypeID = chassisTypeID;
        this.chassisTypeName = chassisTypeName;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Using instanceof rather than a class check lets a subclass equal a plain ChassisType
        // with the same ID. The name is ignored, so two entries with one ID and different names
        // count as equal.
        if (!(obj instanceof ChassisType))
            return false;
        ChassisType other = (ChassisType) obj;
        if (chassisTypeID == null)
        {
            if (other.chassisTypeID != null)
                return false;
        }
        else if (!chassisTypeID.equals(other.chassisTypeID))
            return false;
        return true;
    }

    /**
     * 获取 子框类型
     *
     * @return 返回 chassisTypeID
     */
    public Integer getChassisTypeID()
    {
        return chassisTypeID;
    }
    
    
    /**
     * 获取 子框类型描述
     *
     * @return 返回 chassisTypeName
     */
    public String getChassisTypeName()
    {
        return chassisTypeName;
    }
    
    @Override
    public int getTypeId()
    {
        // Unboxes the Integer ID to int, so chassisTypeID must be set before this is called; a
        // null ID throws NullPointerException here.
        return getChassisTypeID();
    }
    
    @Override
    public String getTypeName()
    {
        return chassisTypeName;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Hashes the ID alone to match equals. For example, ID 5 gives 31 * 1 + 5 = 36, and a null
        // ID gives 31.
        result = prime * result + ((chassisTypeID == null) ? 0 : chassisTypeID.hashCode());
        return result;
    }
    
    /**
     * 设置 子框类型
     *
     * @param aChassisTypeID 对chassisTypeID进行赋值
     */
    public void setChassisTypeID(Integer aChassisTypeID)
    {
        this.chassisTypeID = aChassisTypeID;
    }
    
    /**
     * 设置 子框类型描述
     *
     * @param aChassisTypeName 对chassisTypeName进行赋值
     */
    public void setChassisTypeName(String aChassisTypeName)
    {
        this.chassisTypeName = aChassisTypeName;
    }
    
   
    

}
