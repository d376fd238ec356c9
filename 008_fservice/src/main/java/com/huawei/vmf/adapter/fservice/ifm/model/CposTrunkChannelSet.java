/*
 * A channel set on a CPOS trunk, keyed by the trunk interface name, the E1/T1 number within its
 * group and the set number, with a free-text timeslot description. equals and hashCode combine the
 * VmfMO base result with those three keys and leave timeSlot out. getFeatureName reports
 * IFMCPOSTRUNK. Unlike CposChannel, the numbers here are Integer rather than Long.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * CPOS远端成员通道集
 *
 */
public class CposTrunkChannelSet extends VmfMO {
    private static final long serialVersionUID = 1L;
    /**
     * CPOS中继接口位置，如NE1#FC101-1-Coaxial-1
     */
    public static final String IF_NAME = "ifName";

    /**
     * E1/T1组内编号
     */
    public static final String E1T1_NUMBER = "e1t1Number";

    /**
     * 通道集编号
     */
    public static final String SET_NUMBER = "setNumber";

    /**
     * 时隙描述
     */
    public static final String TIME_SLOT = "timeSlot";

    private String ifName;

    private Integer e1t1Number;

    private Integer setNumber;

    private String timeSlot;



    /**
     * 设置ifName属性
     *
     * @param ifName ifName属性
     */
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    /**
     * 获取属性ifName
     *
     * @return 属性ifName
     */
    public String getIfName() {
        return ifName;
    }

    /**
     * 设置e1t1Number属性
     *
     * @param e1t1Number e1t1Number属性
     */
    public void setE1t1Number(Integer e1t1Number) {
        this.e1t1Number = e1t1Number;
    }

    /**
     * 获取属性e1t1Number
     *
     * @return 属性e1t1Number
     */
    public Integer getE1t1Number() {
        return e1t1Number;
    }

    /**
     * 设置setNumber属性
     *
     * @param setNumber 远端通道集编号
     */
    public void setSetNumber(Integer setNumber) {
        this.setNumber = setNumber;
    }

    /**
     * 获取属性setNumber，为空或负数时返回0
     *
     * @return 属性setNumber
     */
    public Integer getSetNumber() {
        // setNumber is tested for null first, because unboxing a null Integer in the comparison
        // would throw. Null and negative values read as 0, so -1 gives 0 and 4 gives 4, and the
        // stored field is not changed.
        if (null == setNumber || setNumber < 0) {
            return 0;
        } else {
            return setNumber;
        }
    }

    /**
     * 设置属性timeSlot
     *
     * @param timeSlot 属性timeSlot
     */
    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    /**
     * 获取属性timeSlot
     *
     * @return timeSlot实体属性
     */
    public String getTimeSlot() {
        return timeSlot;
    }

    /**
     * 获取特征名是一个必须要重写的方法
     *
     * @return CPOS远端成员通道集
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.IFMCPOSTRUNK;
    }

    /**
     * Folds ifName, e1t1Number and setNumber into the base hash with multiplier 31 and 0 for
     * nulls. It reads the raw setNumber, so a null and a negative stored value hash differently
     * although both read back as 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((e1t1Number == null) ? 0 : e1t1Number.hashCode());
        result = prime * result + ((setNumber == null) ? 0 : setNumber.hashCode());
        return result;
    }

    /**
     * Two sets are equal when the base check passes, the runtime classes match exactly, and
     * ifName, e1t1Number and setNumber all match; a different timeSlot does not matter.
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
        CposTrunkChannelSet other = (CposTrunkChannelSet) obj;
        return Objects.equals(ifName, other.ifName)
                && Objects.equals(e1t1Number, other.e1t1Number)
                && Objects.equals(setNumber, other.setNumber);
    }
}
