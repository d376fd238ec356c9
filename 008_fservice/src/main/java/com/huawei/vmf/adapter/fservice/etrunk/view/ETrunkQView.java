/*
 * Holds one Eth-Trunk interface's cross-device link aggregation data as a VmfMO tagged with the
 * ETRUNK feature: device ID, group ID, interface name, source and peer addresses, priority, state
 * and LACP system ID. The string constants carry the exact field names, including the capitalised
 * "IfName". Identity is layered on the parent: equals and hashCode first defer to VmfMO, then add
 * this class's device and interface fields. toString joins device ID, VR ID and interface name
 * into one key-like string.
 */
package com.huawei.vmf.adapter.fservice.etrunk.view;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 设备上Eth-Trunk接口的跨设备链路聚合相关的View定义
 *
 */
public class ETrunkQView extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * 设备ID
     */
    public static final String DEV_ID = "devID";

    /**
     * 跨设备链路聚合组ID
     */
    public static final String ETRUNK_ID = "etrunkId";

    /**
     * Eth-Trunk接口名
     */
    public static final String IF_NAME = "IfName";

    /**
     * Eth-Trunk接口内嵌VLANIF接口IP地址
     */
    public static final String SOURCE_ADDR = "sourceAddr";

    /**
     * 用于检测对端状态的peer接口ip地址
     */
    public static final String PEER_ADDR = "peerAddr";

    /**
     * Eth-Trunk接口的优先级
     */
    public static final String PRIORITY = "priority";

    /**
     * 跨设备链路聚合的工作状态
     */
    public static final String STATE = "state";

    /**
     * 跨设备链路聚合自己的系统ID
     */
    public static final String LACP_SYS_ID = "lacpSysId";

    /**
     * 设备ID
     */
    private Integer devID;

    /**
     * 跨设备链路聚合组ID
     */
    private Integer etrunkId;

    /**
     * Eth-Trunk接口名
     */
    private String IfName;

    /**
     * Eth-Trunk接口内嵌VLANIF接口IP地址
     */
    private String sourceAddr;

    /**
     * 用于检测对端状态的peer接口ip地址
     */
    private String peerAddr;

    /**
     * Eth-Trunk接口的优先级
     */
    private int priority;

    /**
     * 跨设备链路聚合的工作状态
     */
    private int state;

    /**
     * 跨设备链路聚合自己的系统ID
     */
    private String lacpSysId;

    /**
     * The feature tag is fixed, so every instance reports ETRUNK whatever its field values.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.ETRUNK;
    }

    /**
     * 获取设备ID
     *
     * @return 设备ID
     */
    @Override
    public Integer getDevID() {
        return devID;
    }

    /**
     * Writes only this class's devID field, so callers that set the device ID through the parent
     * type still update the value used for identity here.
     */
    @Override
    public void setDevID(Integer devID) {
        this.devID = devID;
    }

    /**
     * 获取跨设备链路聚合组ID
     *
     * @return 跨设备链路聚合组ID
     */
    public Integer getEtrunkId() {
        return etrunkId;
    }

    /**
     * 设置跨设备链路聚合组ID
     *
     * @param etrunkId 跨设备链路聚合组ID
     */
    public void setEtrunkId(Integer etrunkId) {
        this.etrunkId = etrunkId;
    }

    /**
     * 获取Eth-Trunk接口名
     *
     * @return Eth-Trunk接口名
     */
    public String getIfName() {
        return IfName;
    }

    /**
     * 设置Eth-Trunk接口名
     *
     * @param ifName Eth-Trunk接口名
     */
    public void setIfName(String ifName) {
        IfName = ifName;
    }

    /**
     * 获取Eth-Trunk接口内嵌VLANIF接口IP地址
     *
     * @return Eth-Trunk接口内嵌VLANIF接口IP地址
     */
    public String getSourceAddr() {
        return sourceAddr;
    }

    /**
     * 设置Eth-Trunk接口内嵌VLANIF接口IP地址
     *
     * @param sourceAddr Eth-Trunk接口内嵌VLANIF接口IP地址
     */
    public void setSourceAddr(String sourceAddr) {
        this.sourceAddr = sourceAddr;
    }

    /**
     * 获取用于检测对端状态的peer接口ip地址
     *
     * @return 用于检测对端状态的peer接口ip地址
     */
    public String getPeerAddr() {
        return peerAddr;
    }

    /**
     * 设置用于检测对端状态的peer接口ip地址
     *
     * @param peerAddr 用于检测对端状态的peer接口ip地址
     */
    public void setPeerAddr(String peerAddr) {
        this.peerAddr = peerAddr;
    }

    /**
     * 获取Eth-Trunk接口的优先级
     *
     * @return Eth-Trunk接口的优先级
     */
    public int getPriority() {
        return priority;
    }

    /**
     * 设置Eth-Trunk接口的优先级
     *
     * @param priority Eth-Trunk接口的优先级
     */
    public void setPriority(int priority) {
        // Priority is a primitive int, so an unset priority reads as 0 rather than null.
        this.priority = priority;
    }

    /**
     * 获取跨设备链路聚合的工作状态
     *
     * @return 跨设备链路聚合的工作状态
     */
    public int getState() {
        return state;
    }

    /**
     * 设置跨设备链路聚合的工作状态
     *
     * @param state 跨设备链路聚合的工作状态
     */
    public void setState(int state) {
        // Like priority, an unset state reads as 0, so 0 cannot be told apart from a state that
        // was never set.
        this.state = state;
    }

    /**
     * 获取跨设备链路聚合自己的系统ID
     *
     * @return 跨设备链路聚合自己的系统ID
     */
    public String getLacpSysId() {
        return lacpSysId;
    }

    /**
     * 设置跨设备链路聚合自己的系统ID
     *
     * @param lacpSysId 跨设备链路聚合自己的系统ID
     */
    public void setLacpSysId(String lacpSysId) {
        this.lacpSysId = lacpSysId;
    }

    @Override
    public int hashCode() {
        // Folds fields into the parent's hash with multiplier 31, and a null field contributes 0.
        final int prime = 31;
        // With parent hash h and devID, vrID and ifName all null, the result is 31*(31*(31*h)).
        int result = super.hashCode();
        result = prime * result + ((getDevID() == null) ? 0 : getDevID().hashCode());
        result = prime * result + ((getVrID() == null) ? 0 : getVrID().hashCode());
        result = prime * result + ((getIfName() == null) ? 0 : getIfName().hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // The instanceof test lets a subclass instance compare equal to an ETrunkQView when the
        // parent check also passes.
        if (!(obj instanceof ETrunkQView)) {
            return false;
        }
        ETrunkQView other = (ETrunkQView) obj;
        // Objects.equals treats two nulls as equal, so two views with null device ID, group ID and
        // interface name match on these fields.
        return Objects.equals(getDevID(), other.getDevID()) && Objects.equals(getEtrunkId(), other.getEtrunkId())
                && Objects.equals(getIfName(), other.getIfName());
    }

    /**
     * 返回设备ID与VR ID之和拼接Eth-Trunk接口名
     *
     * @return 设备ID与VR ID之和拼接接口名
     */
    @Override
    public String toString() {
        // The two ID getters are evaluated before the interface name is appended, so their
        // combined value comes first in the string.
        return getDevID() + getVrID() + getIfName();
    }

}
