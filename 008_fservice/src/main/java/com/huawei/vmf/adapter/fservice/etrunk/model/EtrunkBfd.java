/*
 * Holds one E-trunk's BFD detection settings and its reported BFD session state as a VmfMO
 * subclass that reports FeatureName.ETRUNK. Each String constant equals the name of the field it
 * describes, so code can refer to an attribute by name without spelling it out. Every field is a
 * nullable wrapper written only through plain setters, which do no checks. Equality and hashing
 * combine the superclass result with etrunkId alone. The nested constant holders give the integer
 * codes for the enable flag and the session state.
 */
package com.huawei.vmf.adapter.fservice.etrunk.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class EtrunkBfd extends VmfMO {
    /**
     * SerialID
     */
    private static final long serialVersionUID = 1L;

    /**
     * ETRUNK标识符
     **/
    public static final String ETRUNK_ID = "etrunkId";

    /**
     * 接口是否使能BFD IP地址检测 。 0、1
     **/
    public static final String IS_BFD_ENABLE = "isBfdEnable";

    /**
     * BFD会话的本端检测倍数
     **/
    public static final String DETECT_MULTI = "detectMulti";

    /**
     * 单次能接收BFD会话报文的最小间隔时间
     **/
    public static final String MIN_RX_INTERVAL = "minRxInterval";

    /**
     * 单次能发送BFD会话报文的最小间隔时间
     **/
    public static final String MIN_TX_INTERVAL = "minTxInterval";

    /**
     * 创建BFD会话的源地址的接口名
     **/
    public static final String IF_NAME = "ifName";

    /**
     * BFD会话状态
     **/
    public static final String BFD_STATE = "bfdState";

    /* ETRUNK标识符 */
    private Integer etrunkId;

    /* 接口是否使能BFD IP地址检测 */
    private Integer isBfdEnable;

    /* BFD会话的本端检测倍数 */
    private Integer detectMulti;

    /* 单次能接收BFD会话报文的最小间隔时间 */
    private Integer minRxInterval;

    /* 单次能发送BFD会话报文的最小间隔时间 */
    private Integer minTxInterval;

    /* 创建BFD会话的源地址的接口名 */
    private String ifName;

    /* BFD会话状态 */
    private Integer bfdState;

    public Integer getEtrunkId() {
        return etrunkId;
    }

    public void setEtrunkId(Integer etrunkId) {
        this.etrunkId = etrunkId;
    }

    /**
     * 接口是否使能BFD IP地址检测 。是否使能BFD(0、1)
     *
     * @return 是否使能BFD
     */
    public Integer getIsBfdEnable() {
        // Returns the raw code, which is null until set. Compare it with the IS_BFD_ENABLE_ENUM
        // values using Objects.equals, because unboxing a null here would throw.
        return isBfdEnable;
    }

    /**
     * 接口是否使能BFD IP地址检测 。是否使能BFD(0、1) *
     *
     * @param isBfdEnable 是否使能BFD
     */
    public void setIsBfdEnable(Integer isBfdEnable) {
        this.isBfdEnable = isBfdEnable;
    }

    /**
     * BFD会话的本端检测倍数
     *
     * @return Integer
     */
    public Integer getDetectMulti() {
        return detectMulti;
    }

    /**
     * BFD会话的本端检测倍数
     * <p>
     * BFD会话的本端检测倍数
     */
    public void setDetectMulti(Integer detectMulti) {
        // The value is stored exactly as passed. Null, zero or negative multipliers are not
        // rejected, so any range check belongs to the caller.
        this.detectMulti = detectMulti;
    }

    /**
     * 单次能接收BFD会话报文的最小间隔时间 最小接收时间间隔
     *
     * @return Integer
     */
    public Integer getMinRxInterval() {
        return minRxInterval;
    }

    /**
     * 单次能接收BFD会话报文的最小间隔时间 最小接收时间间隔
     *
     * @param minRxInterval 最小接收时间间隔
     */
    public void setMinRxInterval(Integer minRxInterval) {
        this.minRxInterval = minRxInterval;
    }

    /**
     * 单次能发送BFD会话报文的最小间隔时间 最小发送间隔时间
     *
     * @return Integer
     */
    public Integer getMinTxInterval() {
        return minTxInterval;
    }

    /**
     * 单次能发送BFD会话报文的最小间隔时间 最小发送间隔时间
     *
     * @param minTxInterval 最小发送间隔时间
     */
    public void setMinTxInterval(Integer minTxInterval) {
        this.minTxInterval = minTxInterval;
    }

    /**
     * 创建BFD会话的源地址的接口名 本端接口名称
     *
     * @return String
     */
    public String getIfName() {
        return ifName;
    }

    /**
     * 创建BFD会话的源地址的接口名 本端接口名称
     *
     * @param ifName 本端接口名称
     */
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public Integer getBfdState() {
        return bfdState;
    }

    public void setBfdState(Integer bfdState) {
        this.bfdState = bfdState;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
        // Every instance reports the ETRUNK feature, the same value that EtrunkGlobal,
        // EtrunkInstance and EtrunkInterface return.
        return FeatureName.ETRUNK;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        // Folds etrunkId into the superclass hash. With a superclass hash of 7 and etrunkId 5 the
        // result is 31 * 7 + 5 = 222, and a null etrunkId adds 0, giving 217. The other BFD fields
        // take no part, which matches equals.
        int result = super.hashCode();
        result = prime * result + ((etrunkId == null) ? 0 : etrunkId.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The superclass comparison must pass first. Only then is the exact runtime class checked,
        // so a subclass instance is never equal to an EtrunkBfd.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        EtrunkBfd other = (EtrunkBfd) obj;
        // Only etrunkId is compared, and two null ids count as equal. Timers, interface name and
        // state may differ between equal objects.
        return Objects.equals(etrunkId, other.etrunkId);
    }

    /**
     * Holds only two codes, DISABLE 0 and ENABLE 1, so any other stored value matches neither.
     */
    public final static class IS_BFD_ENABLE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer DISABLE = 0;

        public static final Integer ENABLE = 1;
    }

    /**
     * The codes for bfdState do not follow declaration order (UP is 2, DOWN 1, UNKNOWN 0), so no
     * ordering between states should be read from the numbers.
     */
    public final static class BFD_STATE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer UP = 2;

        public static final Integer DOWN = 1;

        public static final Integer UNKNOWN = 0;
    }
}
