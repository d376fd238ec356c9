/*
 * Holds the settings of one BGP peer as a managed object built on VmfMO, and reports it under the
 * BGP feature. Each attribute lives in a nullable boxed field with a plain getter and setter, so
 * null means a value was never set. A public string constant carries each attribute's name.
 * Equality and hashing add only vrfName and peerAddr to whatever the base class compares, so peers
 * that differ only in timers, passwords or BFD settings count as equal. toString prints that same
 * key plus devID and vrID.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * bgpPeer MO
 *
 */
public class BgpPeer extends VmfMO {

    /**
     * pswdType枚举
     */
    public static class PSWD_TYPE_ENUM {

        /**
         * 唯一序列号
         */
        private static final long serialVersionUID = 1L;

        /**
         * 明文密码
         */
        public static final Integer SIMPLE = 1;

        /**
         * 空
         */
        public static final Integer NULL = 0;

        /**
         * 密文密码
         */
        public static final Integer CIPHER = 2;

    }

    /**
     * 唯一序列号
     */
    private static final long serialVersionUID = 1L;

    /**
     * vrfName属性
     */
    public static final String VRF_NAME = "vrfName";

    /**
     * peerAddr属性
     */
    public static final String PEER_ADDR = "peerAddr";

    /**
     * remoteAs属性
     */
    public static final String REMOTE_AS = "remoteAs";

    /**
     * description属性
     */
    public static final String DESCRIPTION = "description";

    /**
     * localIfName属性
     */
    public static final String LOCAL_IF_NAME = "localIfName";

    /**
     * isBfdEnable属性
     */
    public static final String IS_BFD_ENABLE = "isBfdEnable";

    /**
     * rxInterval属性
     */
    public static final String RX_INTERVAL = "rxInterval";

    /**
     * txInterval属性
     */
    public static final String TX_INTERVAL = "txInterval";

    /**
     * multiplier属性
     */
    public static final String MULTIPLIER = "multiplier";

    /**
     * groupName属性
     */
    public static final String GROUP_NAME = "groupName";

    /**
     * pswdCipherText属性
     */
    public static final String PSWD_CIPHER_TEXT = "pswdCipherText";

    /**
     * pswdType属性
     */
    public static final String PSWD_TYPE = "pswdType";

    /**
     * connectRetryTime属性
     */
    public static final String CONNECT_RETRY_TIME = "connectRetryTime";

    /**
     * holdTime属性
     */
    public static final String HOLD_TIME = "holdTime";

    /**
     * keepAliveTime属性
     */
    public static final String KEEP_ALIVE_TIME = "keepAliveTime";

    /**
     * ebgpMaxHop属性
     */
    public static final String EBGP_MAX_HOP = "ebgpMaxHop";

    /**
     * validTtlHops属性
     */
    public static final String VALID_TTL_HOPS = "validTtlHops";

    /**
     * localIfAddress属性
     */
    public static final String LOCAL_IF_ADDRESS = "localIfAddress";

    /**
     * trackingEnable属性
     */
    public static final String TRACKING_ENABLE = "trackingEnable";

    /**
     * trackDelayTime属性
     */
    public static final String TRACK_DELAY_TIME = "trackDelayTime";

    /**
     * minHoldTime属性
     */
    public static final String MIN_HOLD_TIMNE = "minHoldTime";

    /**
     * fakeAs属性
     */
    public static final String FAKE_AS = "fakeAs";

    /**
     * dualAs属性
     */
    public static final String DUAL_AS = "dualAs";

    /**
     * prependGlobalAs属性
     */
    public static final String PREPEND_GLOBAL_AS = "prependGlobalAs";

    /**
     * prependFakeAs属性
     */
    public static final String PREPEND_FAKE_AS = "prependFakeAs";

    /**
     * isIgnore属性
     */
    public static final String IS_IGNORE = "isIgnore";

    /**
     * connectRetryTime
     */
    private Integer connectRetryTime;

    /**
     * description
     */
    private String description;

    /**
     * ebgpMaxHop
     */
    private Long   ebgpMaxHop;

    /**
     * groupName
     */
    private String groupName;

    /**
     * holdTime
     */
    private Long   holdTime;

    /**
     * isBfdEnable
     */
    private Boolean isBfdEnable;

    /**
     * keepAliveTime
     */
    private Long keepAliveTime;

    /**
     * localIfAddress
     */
    private String localIfAddress;

    /**
     * localIfName
     */
    private String localIfName;

    /**
     * multiplier
     */
    private Long multiplier;

    /**
     * peerAddr
     */
    private String peerAddr;

    /**
     * pswdCipherText
     */
    private String pswdCipherText;

    /**
     * pswdType
     */
    private Integer pswdType;

    /**
     * remoteAs
     */
    private String remoteAs;

    /**
     * rxInterval
     */
    private Long rxInterval;

    /**
     * trackDelayTime
     */
    private Integer trackDelayTime;

    /**
     * trackingEnable
     */
    private Boolean trackingEnable;

    /**
     * txInterval
     */
    private Long txInterval;

    /**
     * validTtlHops
     */
    private Integer validTtlHops;

    /**
     * vrfName
     */
    private String vrfName;

    /**
     * minHoldTime
     */
    private Long minHoldTime;

    /**
     * fakeAs
     */
    private String fakeAs;

    /**
     * dualAs
     */
    private Boolean dualAs;

    /**
     * prependGlobalAs
     */
    private Boolean prependGlobalAs;

    /**
     * prependFakeAs
     */
    private Boolean prependFakeAs;

    /**
     * isIgnore
     */
    private Boolean isIgnore;

    /**
     * fakeAs属性
     */
    public String getFakeAs() {
        // Returns the stored value as is, so null means fakeAs was never set; no default is filled
        // in.
        return fakeAs;
    }

    /**
     * 设置fakeAs属性
     * 
     * @param fakeAs fakeAs
     */
    public void setFakeAs(String fakeAs) {
        // Kept as a String like remoteAs, so whatever AS notation the caller supplies passes
        // through without parsing or range checks.
        this.fakeAs = fakeAs;
    }

    /**
     * dualAs属性
     */
    public Boolean getDualAs() {
        return dualAs;
    }

    /**
     * 设置dualAs属性
     * 
     * @param dualAs dualAs
     */
    public void setDualAs(Boolean dualAs) {
        // A null argument is stored as null rather than turned into false, so readers must tell an
        // unset flag from a disabled one.
        this.dualAs = dualAs;
    }

    /**
     * prependGlobalAs属性
     */
    public Boolean getPrependGlobalAs() {
        return prependGlobalAs;
    }

    /**
     * 设置prependGlobalAs属性
     * 
     * @param prependGlobalAs prependGlobalAs
     */
    public void setPrependGlobalAs(Boolean prependGlobalAs) {
        this.prependGlobalAs = prependGlobalAs;
    }

    /**
     * prependFakeAs属性
     */
    public Boolean getPrependFakeAs() {
        return prependFakeAs;
    }

    /**
     * 设置prependFakeAs属性
     * 
     * @param prependFakeAs prependFakeAs
     */
    public void setPrependFakeAs(Boolean prependFakeAs) {
        this.prependFakeAs = prependFakeAs;
    }

    /**
     * MO的equals和hashCode接口. 个性化实现
     * 
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object obj) {
        // Comparing an object with itself returns true at once, before the base-class and key
        // checks.
        if (this == obj) {
            return true;
        }
        // The base-class comparison must pass first; this class only narrows equality further, so
        // both levels of identity have to agree for a true result.
        if (!super.equals(obj)) {
            return false;
        }

        //在父类判断getClass不相等的情况下，下面的语句不会抛出类型转换异常
        @SuppressWarnings("rawtypes")
        Class selfClass = this.getClass();
        @SuppressWarnings("rawtypes")
        Class objClass = obj.getClass();
        // Exact runtime classes are compared instead of using instanceof, so a subclass instance
        // never equals a plain BgpPeer even with the same key.
        if (selfClass != objClass) {
            return false;
        }
        else {
            // The cast cannot fail, because this branch is only reached when both classes are
            // identical.
            BgpPeer other = (BgpPeer) obj;
            return Objects.equals(this.vrfName, other.vrfName)
                    && Objects.equals(this.peerAddr, other.peerAddr);
        }
    }

    /**
     * connectRetryTime属性
     */
    public Integer getConnectRetryTime() {
        // connectRetryTime is an Integer while the hold and keepalive timers are Long; each getter
        // returns its field unconverted.
        return connectRetryTime;
    }

    /**
     * description属性
     */
    public String getDescription() {
        return description;
    }

    /**
     * ebgpMaxHop属性
     */
    public Long getEbgpMaxHop() {
        return ebgpMaxHop;
    }

    /**
     * 获取模块名称
     * 
     */
    @Override
    public FeatureName getFeatureName() {
        // Every BgpPeer reports FeatureName.BGP, whatever its fields hold.
        return FeatureName.BGP;
    }

    /**
     * groupName属性
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * holdTime属性
     */
    public Long getHoldTime() {
        // holdTime is a Long here, while BgpPeerGroup keeps holdTime as an Integer, so copying a
        // value between the two needs a conversion.
        return holdTime;
    }

    /**
     * isBfdEnable属性
     */
    public Boolean getIsBfdEnable() {
        return isBfdEnable;
    }

    /**
     * keepAliveTime属性
     */
    public Long getKeepAliveTime() {
        return keepAliveTime;
    }

    /**
     * localIfAddress属性
     */
    public String getLocalIfAddress() {
        return localIfAddress;
    }

    /**
     * localIfName属性
     */
    public String getLocalIfName() {
        return localIfName;
    }

    /**
     * multiplier属性
     */
    public Long getMultiplier() {
        return multiplier;
    }

    /**
     * peerAddr属性
     */
    public String getPeerAddr() {
        return peerAddr;
    }

    /**
     * pswdCipherText属性
     */
    public String getPswdCipherText() {
        return pswdCipherText;
    }

    /**
     * pswdType属性
     */
    public Integer getPswdType() {
        // Meant to hold a PSWD_TYPE_ENUM code: 0 for none, 1 for a plain password, 2 for a cipher
        // password. The setter accepts any Integer, including null.
        return pswdType;
    }

    /**
     * remoteAs属性
     */
    public String getRemoteAs() {
        return remoteAs;
    }

    /**
     * rxInterval属性
     */
    public Long getRxInterval() {
        return rxInterval;
    }

    /**
     * trackDelayTime属性
     */
    public Integer getTrackDelayTime() {
        return trackDelayTime;
    }

    /**
     * trackingEnable属性
     */
    public Boolean getTrackingEnable() {
        return trackingEnable;
    }

    /**
     * txInterval属性
     */
    public Long getTxInterval() {
        return txInterval;
    }

    /**
     * validTtlHops属性
     */
    public Integer getValidTtlHops() {
        return validTtlHops;
    }

    /**
     * vrfName属性
     */
    public String getVrfName() {
        return vrfName;
    }

    /**
     * MO的equals和hashCode接口. 个性化实现
     * 
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses exactly the two fields that equals compares, on top of the base hash, so objects
        // equal under equals also hash alike; a null field adds 0. Example: base hash 1 with both
        // fields null gives 31*(31*1+0)+0 = 961.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((peerAddr == null) ? 0 : peerAddr.hashCode());
        return result;
    }

    /**
     * 打印输出结果显示
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // getSimpleName reflects the runtime class, so a subclass prints its own name here.
        builder.append(getClass().getSimpleName());
        builder.append("[");
        builder.append("devID=").append(this.getDevID());
        builder.append(", vrID=").append(this.getVrID());

        // The attribute-name constants double as labels, so changing a constant's value changes
        // this output too.
        builder.append(", ").append(VRF_NAME).append("=").append(this.vrfName);
        builder.append(", ").append(PEER_ADDR).append("=").append(this.peerAddr);
        builder.append("]");
        return builder.toString();
    }

    /**
     * connectRetryTime属性
     */
    public void setConnectRetryTime(Integer connectRetryTime) {
        this.connectRetryTime = connectRetryTime;
    }

    /**
     * description属性
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * ebgpMaxHop属性
     */
    public void setEbgpMaxHop(Long ebgpMaxHop) {
        this.ebgpMaxHop = ebgpMaxHop;
    }

    /**
     * groupName属性
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * holdTime属性
     */
    public void setHoldTime(Long holdTime) {
        this.holdTime = holdTime;
    }

    /**
     * isBfdEnable属性
     */
    public void setIsBfdEnable(Boolean isBfdEnable) {
        // Stores the flag alone; rxInterval, txInterval and multiplier keep their own values
        // whatever is passed here.
        this.isBfdEnable = isBfdEnable;
    }

    /**
     * keepAliveTime属性
     */
    public void setKeepAliveTime(Long keepAliveTime) {
        this.keepAliveTime = keepAliveTime;
    }

    /**
     * localIfAddress属性
     */
    public void setLocalIfAddress(String localIfAddress) {
        this.localIfAddress = localIfAddress;
    }

    /**
     * localIfName属性
     */
    public void setLocalIfName(String localIfName) {
        this.localIfName = localIfName;
    }

    /**
     * multiplier属性
     */
    public void setMultiplier(Long multiplier) {
        this.multiplier = multiplier;
    }

    /**
     * peerAddr属性
     */
    public void setPeerAddr(String peerAddr) {
        // peerAddr is part of the equality key, so changing it on an instance held in a HashSet,
        // or used as a HashMap key, leaves it filed under its old hash.
        this.peerAddr = peerAddr;
    }

    /**
     * pswdCipherText属性
     */
    public void setPswdCipherText(String pswdCipherText) {
        // Stored unchanged; pswdType is not updated alongside it, so the two are set
        // independently.
        this.pswdCipherText = pswdCipherText;
    }

    /**
     * pswdType属性
     */
    public void setPswdType(Integer pswdType) {
        this.pswdType = pswdType;
    }

    /**
     * remoteAs属性
     */
    public void setRemoteAs(String remoteAs) {
        this.remoteAs = remoteAs;
    }

    /**
     * rxInterval属性
     */
    public void setRxInterval(Long rxInterval) {
        this.rxInterval = rxInterval;
    }

    /**
     * trackDelayTime属性
     */
    public void setTrackDelayTime(Integer trackDelayTime) {
        this.trackDelayTime = trackDelayTime;
    }

    /**
     * trackingEnable属性
     */
    public void setTrackingEnable(Boolean trackingEnable) {
        this.trackingEnable = trackingEnable;
    }

    /**
     * txInterval属性
     */
    public void setTxInterval(Long txInterval) {
        this.txInterval = txInterval;
    }

    /**
     * validTtlHops属性
     */
    public void setValidTtlHops(Integer validTtlHops) {
        this.validTtlHops = validTtlHops;
    }

    /**
     * vrfName属性
     */
    public void setVrfName(String vrfName) {
        // vrfName is the other equality key, so the same hash-collection rule as setPeerAddr
        // applies.
        this.vrfName = vrfName;
    }

    /**
     * minHoldTime属性
     */
    public Long getMinHoldTime() {
        // The matching name constant is MIN_HOLD_TIMNE, whose value is the string minHoldTime.
        return minHoldTime;
    }

    /**
     * minHoldTime属性
     */
    public void setMinHoldTime(Long minHoldTime) {
        this.minHoldTime = minHoldTime;
    }

    /**
     * isIgnore属性
     */
    public Boolean getIsIgnore() {
        return isIgnore;
    }

    /**
     * isIgnore属性
     */
    public void setIsIgnore(Boolean isIgnore) {
        // Stored as given; null, true and false stay distinct, and no method in this class reads
        // the flag.
        this.isIgnore = isIgnore;
    }
}
