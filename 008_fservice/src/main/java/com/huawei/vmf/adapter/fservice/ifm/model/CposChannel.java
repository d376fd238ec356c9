/*
 * A communication channel model keyed by position, E1/T1 number, set number and timeslot-list
 * text, with a ts0 flag carried alongside. equals and hashCode combine the VmfMO base result with
 * those four key fields and leave ts0 out. getFeatureName reports DEVM. getSetNumber is the one
 * accessor that does not return the raw field: it maps null and negative values to 0, while equals
 * and hashCode keep reading the stored field directly.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 通信信道
 *
 */
public class CposChannel extends VmfMO {

    
    private static final long serialVersionUID = 1L;

    /**
     * Integer codes for the timeslot list kind, 1 for a range and 0 for a single slot, the same
     * values ChannelSet declares.
     */
    public static final class TIMESLOT_LIST_ENUM {
        private static final long serialVersionUID = 1L;
        
        /**
         * 范围
         */
        public static final Integer RANGE = 1;
        
        /**
         * 单个
         */
        public static final Integer SINGLE = 0;
    }

    /**
     * 物理接口位置
     */
    public static final String POSITION = "position";

    /**
     *  E1/T1
     */
    public static final String E1T1_NUMBER = "e1t1Number";

    /**
     * 通道集编号
     */
    public static final String SET_NUMBER = "setNumber";

    /**
     * 时隙列表类型，表示当前是连续还是单独时隙
     */
    public static final String TIMESLOT_LIST = "timeslotList";
    
    /**
     * 时隙0标识
     */
    public static final String TS0 = "ts0";
    
    private String position;
    private Long e1t1Number;
    private Long setNumber;
    private String timeslotList;
    private Boolean ts0;

    /**
     * After the base check and an exact class match, four fields must match, so two channels that
     * differ only in ts0 are equal; Objects.equals treats two nulls as equal.
     */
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
        CposChannel other = (CposChannel) obj;
        return Objects.equals(position, other.position)
                && Objects.equals(e1t1Number, other.e1t1Number)
                && Objects.equals(setNumber, other.setNumber)
                && Objects.equals(timeslotList, other.timeslotList)
                ;
    }
    /**
     * 获取属性e1t1Number
     * @return 属性e1t1Number
     */
    public Long getE1t1Number() {
        return e1t1Number;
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
     * 获取属性setNumber，为空或负数时返回0
     * @return 属性setNumber
     */
    public Long getSetNumber() {
        // Null is checked before the comparison because unboxing a null Long for setNumber < 0
        // would throw NullPointerException. For example, null gives 0, -3 gives 0 and 5 gives 5,
        // and the stored field is left unchanged.
        if (null == setNumber || setNumber < 0){
            return (long) 0;
        } else {
            return setNumber;
        }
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
     * Hashes the same four fields that equals compares, in the same order, starting from the base
     * hash with multiplier 31 and 0 for null fields. It reads the raw setNumber, so a null and a
     * -1 set number hash differently even though both read back as 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((position == null) ? 0 : position.hashCode());
        result = prime * result + ((e1t1Number == null) ? 0 : e1t1Number.hashCode());
        result = prime * result + ((setNumber == null) ? 0 : setNumber.hashCode());
        result = prime * result + ((timeslotList == null) ? 0 : timeslotList.hashCode());
        return result;
    }
    
    /**
     * 设置属性e1t1Number
     * @param e1t1Number 需要设置的e1t1Number
     */
    public void setE1t1Number(Long e1t1Number) {
        this.e1t1Number = e1t1Number;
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
    
}
