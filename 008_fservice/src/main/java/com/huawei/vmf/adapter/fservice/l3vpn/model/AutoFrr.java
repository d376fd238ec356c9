/*
 * Models an automatic FRR state-change record for L3VPN: a VRF name, the master and slave
 * interface names and next hops, and three integer states whose codes are listed by the nested
 * constant holders. Callers fill it through the setters, and each string constant names one of the
 * eight fields by its exact field name. Identity, as used by equals and hashCode, is the
 * superclass identity plus the VRF, the two interface names and the two next hops. The three
 * states can therefore change without changing which record an object is.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class AutoFrr extends VmfMO {
    /**
     * UID. 自动FRR状态变化
     */
    private static final long serialVersionUID = -3876515372081244090L;

    /**
     * FRR状态
     */
    public static final String FRR_STATE = "frrState";

    /**
     * 主接口状态
     */
    public static final String MASTER_STATE = "masterState";

    /**
     * 备接口状态
     */
    public static final String SLAVE_STATE = "slaveState";

    /**
     * 备接口下一跳地址
     */
    public static final String SLAVE_NHP = "slaveNhp";

    /**
     * 主接口下一跳地址
     */
    public static final String MASTER_NHP = "masterNhp";

    /**
     * 主接口名称
     */
    public static final String MASTER_IF_NAME = "masterIfName";

    /**
     * 备接口
     */
    public static final String SLAVE_IF_NAME = "slaveIfName";

    /**
     * VRF名称
     */
    public static final String VRF_NAME = "vrfName";

    private String masterIfName;

    private String slaveIfName;

    private String masterNhp;

    private String slaveNhp;

    /**
     * Boxed, so null can stand for an unset state. setMasterState stores any value without
     * checking it against MASTER_STATE_ENUM, where 0 is up and 1 is down.
     */
    private Integer masterState;

    private Integer slaveState;

    /**
     * FRR_STATE_ENUM lists 0 to 4 and 255. Compare codes with equals rather than ==, because only
     * boxed values from -128 to 127 are guaranteed to be shared, so two boxes of 255 may differ by
     * reference.
     */
    private Integer frrState;

    private String vrfName;

    /**
     * 主备接口状态枚举值类型
     *
     */
    public static final class STATE_TYPE_ENUM {
        /**
         * 主
         */
        public static final Integer MASTER = 0;

        /**
         * 备
         */
        public static final Integer SLAVE = 1;

    }

    /**
     * 主接口状态枚举类
     *
     */
    public static final class MASTER_STATE_ENUM {
        /**
         * 主接口状态正常
         */
        public static final Integer UP = 0;

        /**
         * 主接口状态异常
         */
        public static final Integer DOWN = 1;
    }

    /**
     * 备接口状态枚举类
     *
     */
    public static final class SLAVE_STATE_ENUM {
        /**
         * 备接口状态正常
         */
        public static final Integer UP = 0;

        /**
         * 备接口状态异常
         */
        public static final Integer DOWN = 1;
    }

    /**
     * FRR状态枚举类
     */
    public static final class FRR_STATE_ENUM {
        /**
         * 主接口
         */
        public static final Integer MASTER = 0;

        /**
         * 备接口
         */
        public static final Integer SLAVE = 1;

        /**
         * 强制使用备接口
         */
        public static final Integer FORCE_BACKUP = 2;

        /**
         * 等待回切
         */
        public static final Integer WTR = 3;

        /**
         * 锁定主接口
         */
        public static final Integer LOCKED_MASTER = 4;

        /**
         * 未知
         */
        public static final Integer UNKNOWN = 255;
    }

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public String getMasterIfName() {
        return masterIfName;
    }

    public void setMasterIfName(String masterIfName) {
        this.masterIfName = masterIfName;
    }

    public String getSlaveIfName() {
        return slaveIfName;
    }

    public void setSlaveIfName(String slaveIfName) {
        this.slaveIfName = slaveIfName;
    }

    public String getMasterNhp() {
        return masterNhp;
    }

    public void setMasterNhp(String masterNhp) {
        this.masterNhp = masterNhp;
    }

    public String getSlaveNhp() {
        return slaveNhp;
    }

    public void setSlaveNhp(String slaveNhp) {
        this.slaveNhp = slaveNhp;
    }

    public Integer getMasterState() {
        return masterState;
    }

    public void setMasterState(Integer masterState) {
        this.masterState = masterState;
    }

    public Integer getSlaveState() {
        return slaveState;
    }

    public void setSlaveState(Integer slaveState) {
        this.slaveState = slaveState;
    }

    public Integer getFrrState() {
        return frrState;
    }

    public void setFrrState(Integer frrState) {
        this.frrState = frrState;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L3VPN;
    }

    @Override
    public int hashCode() {
        // Folds the superclass hash with the five identity fields using multiplier 31, and a null
        // field adds 0. With all five null, the result is the superclass hash times 31 to the
        // fifth, wrapping on int overflow. The states are left out so that hashCode stays
        // consistent with equals.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((masterIfName == null) ? 0 : masterIfName.hashCode());
        result = prime * result + ((slaveIfName == null) ? 0 : slaveIfName.hashCode());
        result = prime * result + ((masterNhp == null) ? 0 : masterNhp.hashCode());
        result = prime * result + ((slaveNhp == null) ? 0 : slaveNhp.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The superclass comparison must pass before any field of this class is looked at.
        if (!super.equals(obj)) {
            return false;
        }
        // Requires the exact same class, so an instance of a subclass never equals an AutoFrr even
        // when every field matches.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AutoFrr other = (AutoFrr) obj;

        // ObjectUtils.equals treats two nulls as equal and a single null as unequal. masterState,
        // slaveState and frrState take no part in the comparison.
        return ObjectUtils.equals(vrfName, other.vrfName) && ObjectUtils.equals(masterIfName, other.masterIfName)
                && ObjectUtils.equals(slaveIfName, other.slaveIfName) && ObjectUtils.equals(masterNhp, other.masterNhp)
                && ObjectUtils.equals(slaveNhp, other.slaveNhp);
    }

}
