/*
 * Models one E-trunk instance as a VmfMO object for the ETRUNK feature. It holds the instance
 * identifier, local and peer addresses and priorities, authentication settings, hello and revert
 * timers, the current state with its cause, and packet counters. It also holds three linked parts
 * by reference: the bound EtrunkInterface collection, one EtrunkBfd and one EtrunkPktStat. Each
 * String constant equals the name of the field it describes, and numeric codes are kept as
 * nullable Integers decoded through the nested constant holders. Equality is the superclass result
 * plus etrunkId, and addEtrunkInterfaces merges interfaces into a lazily created list.
 */
package com.huawei.vmf.adapter.fservice.etrunk.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class EtrunkInstance extends VmfMO {
    /**
     * SerialID
     */
    private static final long serialVersionUID = 1L;

    /**
     * ETRUNK标识符
     **/
    public static final String ETRUNK_ID = "etrunkId";

    /**
     * BRAS的优先级
     **/
    public static final String PRIORITY = "priority";

    /**
     * 对端设备的IP地址
     **/
    public static final String PEER_ADDR = "peerAddr";

    /**
     * 本端设备源地址
     **/
    public static final String SOURCE_ADDR = "sourceAddr";

    /**
     * 创建BFD会话的名称
     **/
    public static final String BFD_SESS_NAME = "bfdSessName";

    /**
     * 安全性秘钥类型
     **/
    public static final String SECURITY_KEY_TYPE = "securityKeyType";

    /**
     * 安全性秘钥
     **/
    public static final String SECURITY_KEY = "securityKey";

    /**
     * 验证模式
     **/
    public static final String AUTH_MODE = "authMode";

    /**
     * hello检测时间间隔
     **/
    public static final String TIMER_HELLO = "timerHello";

    /**
     * hello检测倍数
     **/
    public static final String TIMER_MULTIPLIER = "timerMultiplier";

    /**
     * 是否允许抢占
     **/
    public static final String IS_REVERT_ENABLE = "isRevertEnable";

    /**
     * 抢占延时时间
     **/
    public static final String TIMER_REVERT_DELAY = "timerRevertDelay";

    /**
     * 关于E-trunk实例的描述信息
     **/
    public static final String DESCRIPTION = "description";

    /**
     * 系统ID（g_etrunkGlobal）
     **/
    public static final String SYS_ID = "sysId";

    /**
     * 当前状态
     **/
    public static final String STATE = "state";

    /**
     * 产生原因
     **/
    public static final String CAUSATION = "causation";

    /**
     * 接收的报文数
     **/
    public static final String RECEIVE = "receive";

    /**
     * 发送的报文
     **/
    public static final String SEND = "send";

    /**
     * 接收的错误报文数
     **/
    public static final String RECEIVE_DROP = "receiveDrop";

    /**
     * 发送的错误报文
     **/
    public static final String SEND_DROP = "sendDrop";

    /**
     * ETRUNK的优先级
     **/
    public static final String PEER_PRIORITY = "peerPriority";

    /**
     * ETRUNK系统ID
     **/
    public static final String PEER_SYS_ID = "peerSysId";

    /**
     * 主备倒换时间
     **/
    public static final String PEER_FAIL_TIME = "peerFailTime";

    /**
     * DFS-GROUP标识组
     **/
    public static final String DFS_GROUP_ID = "dfsGroupId";

    /**
     * 是否开启序列号
     **/
    public static final String SEQUENCE_ENABLE = "sequenceEnable";

    /**
     * 本端Nickname
     **/
    public static final String LOCAL_NICK_NAME = "localNickName";

    /**
     * 对端Nickname
     **/
    public static final String PEER_NICK_NAME = "peerNickName";

    /**
     * Etrunk所绑定接口集合
     **/
    public static final String ETRUNK_INTERFACES = "etrunkInterfaces";

    /**
     * BFD会话管理的Etrunk对象
     **/
    public static final String ETRUNK_BFD = "etrunkBfd";

    /**
     * etrunk报文统计信息
     **/
    public static final String ETRUNK_PKT_STAT = "etrunkPktStat";

    /* ETRUNK标识符 */
    private Integer etrunkId;

    /* BRAS的优先级 */
    private Integer priority;

    /* 对端设备的IP地址 */
    private String peerAddr;

    /* 本端设备源地址 */
    private String sourceAddr;

    /* 创建BFD会话的名称 */
    private String bfdSessName;

    /* 安全性秘钥类型 */
    private Integer securityKeyType;

    /* 安全性秘钥 */
    private String securityKey;

    /* 验证模式 */
    private Integer authMode;

    /* hello检测时间间隔 */
    private Integer timerHello;

    /* hello检测倍数 */
    private Integer timerMultiplier;

    /* 是否允许抢占 */
    private Integer isRevertEnable;

    /* 抢占延时时间 */
    private Integer timerRevertDelay;

    /* 关于E-trunk实例的描述信息 */
    private String description;

    /* 系统ID（g_etrunkGlobal） */
    private String sysId;

    /* 当前状态 */
    private Integer state;

    /* 产生原因 */
    private Integer causation;

    /* 接收的报文数 */
    private Long receive;

    /* 发送的报文 */
    private Long send;

    /* 接收的错误报文数 */
    private Long receiveDrop;

    /* 发送的错误报文 */
    private Long sendDrop;

    /* ETRUNK的优先级 */
    private Integer peerPriority;

    /* ETRUNK系统ID */
    private String peerSysId;

    /* 主备倒换时间 */
    private Integer peerFailTime;

    /* 是否开启序列号 */
    private Integer sequenceEnable;

    /* DFS-GROUP标识组 */
    private Integer dfsGroupId;

    /* 本端Nickname */
    private Integer localNickName;

    /* 对端Nickname */
    private Integer peerNickName;

    /**
     * Etrunk所绑定接口集合
     */
    private Collection<EtrunkInterface> etrunkInterfaces;

    /**
     * BFD会话管理的Etrunk对象
     */
    private EtrunkBfd etrunkBfd;

    /**
     * etrunk报文统计信息
     */
    private EtrunkPktStat etrunkPktStat;

    /**
     * Returns the raw code. Here 0 means ENABLE and 1 means DISABLE, so a non-zero value must not
     * be treated as true.
     */
    public Integer getSequenceEnable() {
        return sequenceEnable;
    }

    public void setSequenceEnable(Integer sequenceEnable) {
        this.sequenceEnable = sequenceEnable;
    }

    /**
     * Stored as given, with no range check.
     */
    public Integer getDfsGroupId() {
        return dfsGroupId;
    }

    public void setDfsGroupId(Integer dfsGroupId) {
        this.dfsGroupId = dfsGroupId;
    }

    /**
     * The nicknames are numeric, unlike sysId and peerSysId, which are Strings.
     */
    public Integer getLocalNickName() {
        return localNickName;
    }

    public void setLocalNickName(Integer localNickName) {
        this.localNickName = localNickName;
    }

    public Integer getPeerNickName() {
        return peerNickName;
    }

    public void setPeerNickName(Integer peerNickName) {
        this.peerNickName = peerNickName;
    }

    /**
     * ETRUNK标识符
     *
     * @return Integer
     */
    public Integer getEtrunkId() {
        // etrunkId is the only field of this class used by equals and hashCode. Changing it while
        // the object sits in a HashSet or serves as a HashMap key leaves it in the wrong bucket,
        // and lookups no longer find it.
        return etrunkId;
    }

    /**
     * ETRUNK标识符 *
     *
     * @param etrunkId ETRUNK标识符
     */
    public void setEtrunkId(Integer etrunkId) {
        this.etrunkId = etrunkId;
    }

    /**
     * BRAS的优先级
     *
     * @return Integer
     */
    public Integer getPriority() {
        return priority;
    }

    /**
     * BRAS的优先级
     *
     * @param priority BRAS的优先级
     */
    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    /**
     * 对端设备的IP地址 对端设备的IP地址
     *
     * @return String
     */
    public String getPeerAddr() {
        return peerAddr;
    }

    /**
     * 对端设备的IP地址 对端设备的IP地址
     *
     * @param peerAddr 对端设备的IP地址
     */
    public void setPeerAddr(String peerAddr) {
        this.peerAddr = peerAddr;
    }

    /**
     * 本端设备源地址 本端设备源地址
     *
     * @return String
     */
    public String getSourceAddr() {
        return sourceAddr;
    }

    /**
     * 本端设备源地址 本端设备源地址
     *
     * @param sourceAddr 本端设备源地址
     */
    public void setSourceAddr(String sourceAddr) {
        this.sourceAddr = sourceAddr;
    }

    /**
     * 创建BFD会话的名称 BFD会话名称
     *
     * @return String
     */
    public String getBfdSessName() {
        return bfdSessName;
    }

    /**
     * 创建BFD会话的名称 BFD会话名称
     *
     * @param bfdSessName BFD会话名称
     */
    public void setBfdSessName(String bfdSessName) {
        this.bfdSessName = bfdSessName;
    }

    /**
     * 安全性秘钥类型 安全性秘钥类型
     *
     * @return Integer
     */
    public Integer getSecurityKeyType() {
        // Codes come from SECURITY_KEY_TYPE_ENUM: 0 CLEAR_PASSWORD, 1 SIMPLE, 2 CIPHER.
        return securityKeyType;
    }

    /**
     * 安全性秘钥类型 安全性秘钥类型
     *
     * @param securityKeyType 安全性秘钥类型
     */
    public void setSecurityKeyType(Integer securityKeyType) {
        this.securityKeyType = securityKeyType;
    }

    /**
     * 安全性秘钥 安全性秘钥
     *
     * @return String
     */
    public String getSecurityKey() {
        // Returns the stored String reference unchanged. This class does not encode or transform
        // the key, so its form is whatever the setter received.
        return securityKey;
    }

    /**
     * 安全性秘钥 安全性秘钥
     *
     * @param securityKey 安全性秘钥
     */
    public void setSecurityKey(String securityKey) {
        this.securityKey = securityKey;
    }

    /**
     * 验证模式 认证模式
     *
     * @return Integer
     */
    public Integer getAuthMode() {
        // Codes come from AUTH_MODE_ENUM: 1 HMAC_SHA1, 2 HMAC_SHA256, 3 ENHANCED_HMAC_SHA256. That
        // holder defines no zero code.
        return authMode;
    }

    /**
     * 验证模式 认证模式
     *
     * @param authMode 认证模式
     */
    public void setAuthMode(Integer authMode) {
        this.authMode = authMode;
    }

    /**
     * hello检测时间间隔 hello时间间隔
     *
     * @return Integer
     */
    public Integer getTimerHello() {
        return timerHello;
    }

    /**
     * hello检测时间间隔 hello时间间隔
     *
     * @param timerHello hello时间间隔
     */
    public void setTimerHello(Integer timerHello) {
        // Neither this setter nor setTimerMultiplier checks its value. Zero, negative or null
        // values are stored as passed.
        this.timerHello = timerHello;
    }

    /**
     * hello检测倍数 hello检测倍数
     *
     * @return Integer
     */
    public Integer getTimerMultiplier() {
        return timerMultiplier;
    }

    /**
     * hello检测倍数 hello检测倍数
     *
     * @param timerMultiplier hello检测倍数
     */
    public void setTimerMultiplier(Integer timerMultiplier) {
        this.timerMultiplier = timerMultiplier;
    }

    /**
     * 是否允许抢占 是否允许抢占
     *
     * @return Integer
     */
    public Integer getIsRevertEnable() {
        // In IS_REVERT_ENABLE_ENUM, 0 is ENABLE and 1 is DISABLE, the reverse of
        // EtrunkBfd.IS_BFD_ENABLE_ENUM, where 1 means enabled. Test against the named constant
        // rather than treating the value as a boolean.
        return isRevertEnable;
    }

    /**
     * 是否允许抢占 是否允许抢占
     *
     * @param isRevertEnable 是否允许抢占
     */
    public void setIsRevertEnable(Integer isRevertEnable) {
        this.isRevertEnable = isRevertEnable;
    }

    /**
     * 抢占延时时间 抢占延时时间
     *
     * @return Integer
     */
    public Integer getTimerRevertDelay() {
        return timerRevertDelay;
    }

    /**
     * 抢占延时时间 抢占延时时间
     *
     * @param timerRevertDelay 抢占延时时间
     */
    public void setTimerRevertDelay(Integer timerRevertDelay) {
        this.timerRevertDelay = timerRevertDelay;
    }

    /**
     * 关于E-trunk实例的描述信息 关于E-trunk实例的描述信息
     *
     * @return String
     */
    public String getDescription() {
        return description;
    }

    /**
     * 关于E-trunk实例的描述信息 关于E-trunk实例的描述信息
     *
     * @param description 关于E-trunk实例的描述信息
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 系统ID（g_etrunkGlobal） 系统ID
     *
     * @return String
     */
    public String getSysId() {
        return sysId;
    }

    /**
     * 系统ID（g_etrunkGlobal） 系统ID
     *
     * @param sysId 系统ID
     */
    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    /**
     * 当前状态 当前状态
     *
     * @return Integer
     */
    public Integer getState() {
        // Compare with the STATE_ENUM constants using Objects.equals, because this getter may
        // return null.
        return state;
    }

    /**
     * 当前状态 当前状态
     *
     * @param state 当前状态
     */
    public void setState(Integer state) {
        this.state = state;
    }

    /**
     * 产生原因 产生原因
     *
     * @return Integer
     */
    public Integer getCausation() {
        // Decode with CAUSATION_ENUM. A null return means no cause has been set.
        return causation;
    }

    /**
     * 产生原因 产生原因
     *
     * @param causation 产生原因
     */
    public void setCausation(Integer causation) {
        this.causation = causation;
    }

    /**
     * 接收的报文数 接收的报文数
     *
     * @return Long
     */
    public Long getReceive() {
        // The four packet counters (receive, send, receiveDrop, sendDrop) are Long, and each may
        // be null on its own. Nothing keeps the drop counts at or below the totals.
        return receive;
    }

    /**
     * 接收的报文数 接收的报文数
     *
     * @param receive 接收的报文数
     */
    public void setReceive(Long receive) {
        this.receive = receive;
    }

    /**
     * 发送的报文 发送的报文
     *
     * @return Long
     */
    public Long getSend() {
        return send;
    }

    /**
     * 发送的报文 发送的报文
     *
     * @param send 发送的报文
     */
    public void setSend(Long send) {
        this.send = send;
    }

    /**
     * 接收的错误报文数 接收的错误报文数
     *
     * @return Long
     */
    public Long getReceiveDrop() {
        return receiveDrop;
    }

    /**
     * 接收的错误报文数 接收的错误报文数
     *
     * @param receiveDrop 接收的错误报文数
     */
    public void setReceiveDrop(Long receiveDrop) {
        this.receiveDrop = receiveDrop;
    }

    /**
     * 发送的错误报文 发送的错误报文
     *
     * @return Long
     */
    public Long getSendDrop() {
        return sendDrop;
    }

    /**
     * 发送的错误报文 发送的错误报文
     *
     * @param sendDrop 发送的错误报文
     */
    public void setSendDrop(Long sendDrop) {
        this.sendDrop = sendDrop;
    }

    /**
     * ETRUNK的优先级 ETRUNK的优先级
     *
     * @return Integer
     */
    public Integer getPeerPriority() {
        // Peer-side values sit next to the local ones: peerPriority beside priority and peerSysId
        // beside sysId. Each has its own setter, and there is no cross-check between them.
        return peerPriority;
    }

    /**
     * ETRUNK的优先级 ETRUNK的优先级
     *
     * @param peerPriority ETRUNK的优先级
     */
    public void setPeerPriority(Integer peerPriority) {
        this.peerPriority = peerPriority;
    }

    /**
     * ETRUNK系统ID ETRUNK系统ID
     *
     * @return String
     */
    public String getPeerSysId() {
        return peerSysId;
    }

    /**
     * ETRUNK系统ID ETRUNK系统ID
     *
     * @param peerSysId ETRUNK系统ID
     */
    public void setPeerSysId(String peerSysId) {
        this.peerSysId = peerSysId;
    }

    /**
     * 主备倒换时间 主备倒换时间
     *
     * @return Integer
     */
    public Integer getPeerFailTime() {
        // Stored as an Integer. This class applies no unit or conversion to the value.
        return peerFailTime;
    }

    /**
     * 主备倒换时间 主备倒换时间
     *
     * @param peerFailTime 主备倒换时间
     */
    public void setPeerFailTime(Integer peerFailTime) {
        this.peerFailTime = peerFailTime;
    }

    /**
     * 获取Etrunk所绑定接口集合
     *
     * @return Etrunk所绑定接口集合
     */
    public Collection<EtrunkInterface> getEtrunkInterfaces() {
        // Returns the live collection, not a copy. It is null if neither the setter nor
        // addEtrunkInterfaces has run, and callers that change it change this instance.
        return etrunkInterfaces;
    }

    /**
     * 设置Etrunk所绑定接口集合
     *
     * @param etrunkInterfaces Etrunk所绑定接口集合
     */
    public void setEtrunkInterfaces(Collection<EtrunkInterface> etrunkInterfaces) {
        // Keeps the caller's collection itself, so later addEtrunkInterfaces calls append into
        // that same object, which must therefore accept additions. Passing null resets the field,
        // and the next non-empty add then creates a fresh ArrayList.
        this.etrunkInterfaces = etrunkInterfaces;
    }

    /**
     * 获取BFD会话管理的Etrunk对象
     *
     * @return BFD会话管理的Etrunk对象
     */
    public EtrunkBfd getEtrunkBfd() {
        return etrunkBfd;
    }

    /**
     * 设置BFD会话管理的Etrunk对象
     *
     * @param etrunkBfd BFD会话管理的Etrunk对象
     */
    public void setEtrunkBfd(EtrunkBfd etrunkBfd) {
        // The linked EtrunkBfd carries its own etrunkId. Nothing here checks that it matches this
        // instance's etrunkId, and the link is not part of equals.
        this.etrunkBfd = etrunkBfd;
    }

    /**
     * 获取etrunk报文统计信息
     *
     * @return etrunk报文统计信息
     */
    public EtrunkPktStat getEtrunkPktStat() {
        return etrunkPktStat;
    }

    /**
     * 设置 etrunk报文统计信息
     *
     * @param etrunkPktStat etrunk报文统计信息
     */
    public void setEtrunkPktStat(EtrunkPktStat etrunkPktStat) {
        // Held by reference, like the BFD object, and likewise ignored by equals and hashCode.
        this.etrunkPktStat = etrunkPktStat;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
        // Reports the ETRUNK feature, the same as the linked EtrunkBfd and EtrunkInterface
        // objects.
        return FeatureName.ETRUNK;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Uses the same scheme as EtrunkBfd: 31 times the superclass hash plus the value of
        // etrunkId. A superclass hash of 10 and id 3 give 313, and a null id gives 310.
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
        if (!super.equals(obj)) {
            return false;
        }
        // An exact class match is required after the superclass check, so subclasses never compare
        // equal to this type.
        if (getClass() != obj.getClass()) {
            return false;
        }
        EtrunkInstance other = (EtrunkInstance) obj;
        // Two instances with the same etrunkId, null included, are equal here even if their
        // interfaces, timers, state or counters differ.
        return Objects.equals(etrunkId, other.etrunkId);
    }

    /**
     * Key type codes; their numeric order (CLEAR_PASSWORD 0, SIMPLE 1, CIPHER 2) differs from
     * declaration order.
     */
    public final static class SECURITY_KEY_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer SIMPLE = 1;

        public static final Integer CIPHER = 2;

        public static final Integer CLEAR_PASSWORD = 0;
    }

    /**
     * Authentication mode codes start at 1, so a stored 0 or null matches none of them.
     */
    public final static class AUTH_MODE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer HMAC_SHA1 = 1;

        public static final Integer HMAC_SHA256 = 2;

        public static final Integer ENHANCED_HMAC_SHA256 = 3;
    }

    /**
     * Holds only two codes, so any other stored value matches neither ENABLE nor DISABLE.
     */
    public final static class IS_REVERT_ENABLE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer ENABLE = 0;

        public static final Integer DISABLE = 1;
    }

    /**
     * Instance state codes are INIT 1, BACKUP 2 and MASTER 3. EtrunkInterface.STATE_ENUM reuses
     * MASTER and BACKUP with different numbers (2 and 1), so codes must not be carried across
     * between the two classes.
     */
    public final static class STATE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer INIT = 1;

        public static final Integer MASTER = 3;

        public static final Integer BACKUP = 2;
    }

    /**
     * Cause codes for state changes. INIT is 7, between INIT_ALL_MEMBER_DOWN 6 and PEER_NODE_DOWN
     * 8, so the values are not in declaration order.
     */
    public final static class CAUSATION_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer INIT = 7;

        public static final Integer PRI = 1;

        public static final Integer TIMEOUT = 2;

        public static final Integer BFD_DOWN = 3;

        public static final Integer PEER_TIMEOUT = 4;

        public static final Integer PEER_BFD_DOWN = 5;

        public static final Integer INIT_ALL_MEMBER_DOWN = 6;

        public static final Integer PEER_NODE_DOWN = 8;
    }

    /**
     * Sequence codes use 0 for ENABLE and 1 for DISABLE, the same sense as IS_REVERT_ENABLE_ENUM.
     */
    public final static class SEQUENCE_ENABLE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer ENABLE = 0;

        public static final Integer DISABLE = 1;
    }

    /**
     * Merges more interfaces into this instance. A null or empty input returns at once and leaves
     * the field untouched, even if it is null. If the field is null and two interfaces are passed,
     * a new ArrayList holding those two is created. If a list of three already exists, it ends
     * with five.
     */
    public void addEtrunkInterfaces(Collection<EtrunkInterface> etrunkInterfaces) {
        if (CollectionUtils.isEmpty(etrunkInterfaces)) {
            return;
        }
        // Because the list is created lazily, an instance that never receives interfaces keeps a
        // null field rather than an empty list.
        if (null == this.etrunkInterfaces) {
            this.etrunkInterfaces = new ArrayList<>();
        }

        // addAll copies the element references, not the passed collection, and does not remove
        // duplicates. The same interface added twice therefore appears twice in the lazily created
        // ArrayList.
        this.etrunkInterfaces.addAll(etrunkInterfaces);
    }

}
