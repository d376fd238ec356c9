/*
 * Holds the parameters of an MPLS OAM ring-switch method, a BigInteger ring id and a direction
 * code, and reports FeatureName.MPLSOAM like the pseudo-wire and tunnel method classes. String
 * constants name the two parameters and two method names, and RING_DIRECTION_ENUM gives the
 * direction codes EAST 1 and WEST 2. Unlike MplsOamPwMethodMO, it does not override equals or
 * hashCode, so neither ring field affects them.
 */
package com.huawei.vmf.adapter.fservice.mpls.method;

import com.huawei.vmf.adapter.fservice.model.MethodMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;

public class MplsOamRingMethodMO extends MethodMO {

    private static final long serialVersionUID = 1L;

    /**
     * QPR环ID
     */
    public static final String RING_ID = "ringId";

    /**
     * 切换方向
     */
    public static final String RING_DIRECTION = "ringDirection";

    /**
     * 切换QPR环
     */
    public static final String SWITCH_ALL_RING = "switchAllRing";

    /**
     * 切换单个QPR环
     */
    public static final String SWITCH_SINGLE_RING = "switchSingleRing";

    /**
     * QPR环ID
     */
    private BigInteger ringId;

    /**
     * 切换方向
     */
    private Integer ringDirection;

    /**
     * A BigInteger lets the ring id exceed the long range; no bound or null check is made.
     */
    public void setRingId(BigInteger ringId) {
        this.ringId = ringId;
    }

    public BigInteger getRingId() {
        return ringId;
    }

    public void setRingDirection(Integer ringDirection) {
        this.ringDirection = ringDirection;
    }

    public Integer getRingDirection() {
        return ringDirection;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSOAM;
    }

    /**
     * 切换方向作为方法特征参数时的枚举值
     * 
     */
    public static final class RING_DIRECTION_ENUM {

        /**
         * 序列化版本
         */
        private static final long serialVersionUID = 1L;

        public static final Integer WEST = 2;

        public static final Integer EAST = 1;
    }
}
