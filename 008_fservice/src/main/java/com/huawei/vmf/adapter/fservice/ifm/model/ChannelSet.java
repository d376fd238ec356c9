/*
 * A model object for a channel set that carries a position, a set number, timeslot-list text, a
 * ts0 flag and an interface name, each behind a plain getter and setter. Its identity is narrowed
 * to position and setNumber: equals and hashCode combine the VmfMO base result with those two
 * fields only, so two sets with the same key but different timeslots or interface names compare
 * equal. getFeatureName reports DEVM. Nothing here validates values, and the setters store
 * whatever is passed, including null.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class ChannelSet extends VmfMO {
	
    private static final long serialVersionUID = -2443558119009117282L;
    /**
     * 通道集通道集位置
     */
    public static final String POSITION = "position";
    
    /**
     * 通道集编号,单数字类型
     */
    public static final String SET_NUMBER = "setNumber";
    
    /**
     * 时隙列表类型（单个/范围）
     */
    public static final String TIMESLOT_LIST = "timeslotList";
    
    /**
     * 时隙0标识
     */
    public static final String TS0 = "ts0";
    
    /**
     * 通信接口名称(FC101_1_Coaxial_1)
     */
    public static final String CHANNEL_IF_NAME = "channelIfName";
    
    /**
     * Integer codes for the kind of timeslot list, 1 for a range and 0 for a single slot; the
     * timeslotList field itself is a String, and nothing in this class links the two.
     */
    public static final class TIMESLOT_LIST_ENUM {
        
        /**
         * 范围
         */
        public static final Integer RANGE = 1;
        
        /**
         * 单个
         */
        public static final Integer SINGLE = 0;
    }
    
    private String position;
    
    private Long setNumber;
    
    private String timeslotList;
    
    private Boolean ts0;
    
    private String channelIfName;

    

    /**
     * Equality needs the VmfMO base check to pass and the exact same runtime class, so a subclass
     * instance never equals a ChannelSet; only position and setNumber are then compared, with
     * Objects.equals treating two nulls as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        ChannelSet other = (ChannelSet) obj;
        return Objects.equals(position, other.position)
                && Objects.equals(setNumber, other.setNumber);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DEVM;
    }

    /**
     * 获取属性position
     * @return 属性position
     */
    public String getPosition() {
        return position;
    }

    /**
     * 获取属性setNumber
     * @return 属性setNumber
     */
    public Long getSetNumber() {
        return setNumber;
    }

    /**
     * 获取属性timeslotList
     * @return 属性timeslotList
     */
    public String getTimeslotList() {
        return timeslotList;
    }

    /**
     * 获取属性ts0
     * @return 属性ts0
     */
    public Boolean getTs0() {
        return ts0;
    }

    /**
     * Mirrors equals by starting from the base hash and folding in position, then setNumber, with
     * multiplier 31 and 0 for a null field. Example: base 7, position null and setNumber 2L give
     * 31*7+0 = 217, then 31*217+2 = 6729.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((position == null) ? 0 : position.hashCode());
        result = prime * result + ((setNumber == null) ? 0 : setNumber.hashCode());
        return result;
    }

    /**
     * 设置属性position
     * @param position 需要设置的position
     */
    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * 设置属性setNumber
     * @param setNumber 需要设置的setNumber
     */
    public void setSetNumber(Long setNumber) {
        this.setNumber = setNumber;
    }

    /**
     * 设置属性timeslotList
     * @param timeslotList 需要设置的timeslotList
     */
    public void setTimeslotList(String timeslotList) {
        this.timeslotList = timeslotList;
    }

    /**
     * 设置属性ts0
     * @param ts0 需要设置的ts0
     */
    public void setTs0(Boolean ts0) {
        this.ts0 = ts0;
    }

    /**
     * 设置属性channelIfName
     * @param channelIfName 需要设置的channelIfName
     */
    public void setChannelIfName(String channelIfName) {
        this.channelIfName = channelIfName;
    }

    /**
     * 获取属性channelIfName
     * @return 属性channelIfName
     */
    public String getChannelIfName() {
        return channelIfName;
    }

   
}
