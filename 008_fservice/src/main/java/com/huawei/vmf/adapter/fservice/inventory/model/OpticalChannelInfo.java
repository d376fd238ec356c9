/*
 * Records one channel of an optical module: its chassis, slot and module sub-slot location, the
 * channel index, and transmit and receive power kept as strings. Position has no field of its own;
 * setPosition and getPosition use the inherited entPosition. Equality needs the same runtime
 * class, superclass equality and matching chassis, slot, sub-slot, channel and position, and
 * hashCode feeds those same values plus super.hashCode to Objects.hash, so equal objects hash
 * alike. The power readings take no part in either.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class OpticalChannelInfo extends PlaceableUnit
{

    /**
     * serialVersionUID of type long
     */
    private static final long serialVersionUID = -619516457302657373L;
    
    /**
     * 光通道对象名
     */
    public static final String POSITION = "position";
    
    /**
     *  光纤实际下标
     */
    public static final String OPTICALCHANNEL = "opticalChannel";
    
    /**
     *  发送功率
     */
    public static final String CHANNELTXPOWER = "channelTxPower";
    
    /**
     *  接收功率
     */
    public static final String CHANNELRXPOWER = "channelRxPower";
    
    /**
     *  机箱ID
     */
    private Integer chassisID;
    
    /**
     * 槽位ID
     */
    private Integer slotID;
    
    /**
     *  光模块位置
     */
    private Integer subSlotID;
    
    /**
     *  光纤实际下标
     */
    private Integer opticalChannel;
        
    /**
     *  发送功率
     */
    private String channelTxPower;
        
    /**
     *  接收功率
     */
    private String channelRxPower;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing runtime classes first means an instance is never equal to a subclass instance,
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        OpticalChannelInfo that = (OpticalChannelInfo) o;
        return Objects.equals(getChassisID(), that.getChassisID()) &&
                Objects.equals(getSlotID(), that.getSlotID()) &&
                Objects.equals(getSubSlotID(), that.getSubSlotID()) &&
                Objects.equals(getOpticalChannel(), that.getOpticalChannel()) &&
                Objects.equals(getPosition(), that.getPosition());
    }

    @Override
    public int hashCode() {

        // Objects.hash accepts null fields, so an object with no location set still hashes without
        // error.
        return Objects.hash(super.hashCode(), getChassisID(), getSlotID(), getSubSlotID(),
                 getOpticalChannel(), getPosition());
    }

    public Integer getOpticalChannel()
    {
        return opticalChannel;
    }

    public void setOpticalChannel(Integer opticalChannel)
    {
        this.opticalChannel = opticalChannel;
    }
    
    /**
     * Power is stored as text, so no numeric conversion or unit handling happens in this class.
     */
    public String getChannelTxPower()
    {
        return channelTxPower;
    }

    public void setChannelTxPower(String channelTxPower)
    {
        this.channelTxPower = channelTxPower;
    }

    public String getChannelRxPower()
    {
        return channelRxPower;
    }

    public void setChannelRxPower(String channelRxPower)
    {
        this.channelRxPower = channelRxPower;
    }
    
    public Integer getChassisID()
    {
        return chassisID;
    }

    public void setChassisID(Integer chassisID)
    {
        this.chassisID = chassisID;
    }

    public Integer getSlotID()
    {
        return slotID;
    }

    public void setSlotID(Integer slotID)
    {
        this.slotID = slotID;
    }

    public Integer getSubSlotID()
    {
        return subSlotID;
    }

    public void setSubSlotID(Integer subSlotID)
    {
        this.subSlotID = subSlotID;
    }

    /**
     * Reads and writes the inherited field directly; this class's own equals checks do not include
     * it.
     */
    @Override
    public Integer getParentRelPosition()
    {
        return parentRelPosition;
    }

    @Override
    public void setParentRelPosition(Integer parentRelPosition)
    {
        this.parentRelPosition = parentRelPosition;
    }

    /**
     * @param position
     */
    public void setPosition(String position)
    {
        // Writing entPosition means any code reading the inherited field sees this same value.
        this.entPosition = position;
    }
    
    /**
     * @return position
     */
    public String getPosition()
    {
        return this.entPosition;
    }

    @Override
    public FeatureName getFeatureName()
    {
        // Fixed for every instance, regardless of field values.
        return FeatureName.DEVM;
    }

}
