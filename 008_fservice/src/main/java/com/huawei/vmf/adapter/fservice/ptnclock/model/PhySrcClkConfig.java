/*
 * Holds a clock source's signal domain and SSM control code on a VmfMO tagged with CLOCKSYNC.
 * Identity is devID, vrID and phySrcClkDomain: equals compares exactly these and hashCode combines
 * the same three, so phyClkSsmCtrl never affects a match. The nested constant class gives the SSM
 * control codes 0 disable, 1 standard and 2 extend.
 */
package com.huawei.vmf.adapter.fservice.ptnclock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 时钟源报文配置
 */
public class PhySrcClkConfig extends VmfMO {

    /**
     * 源信号域
     */
    public static final String PHY_SRC_CLK_DOMAIN = "phySrcClkDomain";

    /**
     * 时钟SSM报文控制
     */
    public static final String PHY_CLK_SSM_CTRL = "phyClkSsmCtrl";

    /**
     * 源信号域
     */
    private Integer phySrcClkDomain;

    /**
     * 时钟SSM报文控制
     */
    private Integer phyClkSsmCtrl;

    /**
     * phySrcClkDomain
     *
     * @return Integer
     */
    public Integer getPhySrcClkDomain() {
        return phySrcClkDomain;
    }

    //=================== getter setter ===================//

    /**
     * phySrcClkDomain
     *
     * @param phySrcClkDomain phySrcClkDomain
     */
    public void setPhySrcClkDomain(Integer phySrcClkDomain) {
        // The domain is one of the identity keys, so changing it changes both equals and hashCode
        // for this object.
        this.phySrcClkDomain = phySrcClkDomain;
    }

    /**
     * phyClkSsmCtrl
     *
     * @return Integer
     */
    public Integer getPhyClkSsmCtrl() {
        return phyClkSsmCtrl;
    }

    /**
     * phyClkSsmCtrl
     *
     * @param phyClkSsmCtrl phyClkSsmCtrl
     */
    public void setPhyClkSsmCtrl(Integer phyClkSsmCtrl) {
        // SSM control is left out of equals and hashCode, so it can change without moving the
        // object in a hashed collection.
        this.phyClkSsmCtrl = phyClkSsmCtrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // This check rejects null and any other class before the cast below.
        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        PhySrcClkConfig that = (PhySrcClkConfig) o;
        // Returns false when this object's devID, vrID or domain is null, unless o is this same
        // instance. Otherwise all three must equal the other object's values.
        return null != getDevID() && getDevID().equals(that.getDevID())
                && null != getVrID() && getVrID().equals(that.getVrID())
                && null != phySrcClkDomain && phySrcClkDomain.equals(that.phySrcClkDomain);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CLOCKSYNC;
    }

    @Override
    public int hashCode() {
        // devID, vrID and the domain are treated as int values and folded with multiplier 31.
        // Example: devID 2, vrID 0 and domain 1 give (2*31 + 0)*31 + 1 = 1923.
        int result = getDevID();
        result = 31 * result + getVrID();
        result = 31 * result + phySrcClkDomain;
        return result;
    }

    /**
     * 枚举：SSM报文控制
     */
    public static final class PHY_CLK_SSM_CTRL_ENUM {

        /**
         * disable
         */
        public static final Integer DISABLE = 0;
        /**
         * standard
         */
        public static final Integer STANDARD = 1;
        /**
         * extend
         */
        public static final Integer EXTEND = 2;
    }
}
