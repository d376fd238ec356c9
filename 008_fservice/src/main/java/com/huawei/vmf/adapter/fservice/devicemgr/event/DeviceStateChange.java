package com.huawei.vmf.adapter.fservice.devicemgr.event;

import java.io.Serializable;
import java.util.List;

/**
 * 设备状态改变类
 * 
 */
public class DeviceStateChange implements Serializable {
    /**
     * This is the payload for state-change events. changeType is expected to be ONLINE_TO_OFFLINE
     * (1) or OFFLINE_TO_ONLINE (2), but no check enforces it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 设备状态改变类型：在线-》离线
     */
    public static final int ONLINE_TO_OFFLINE = 1;

    /**
     * 设备状态改变类型：离线-》在线
     */
    public static final int OFFLINE_TO_ONLINE = 2;
    
    /**
     * 设备状态列表
     */
    private List<DeviceStateInfo> lstDev;
    
    /**
     * 设备状态改变类型
     */
    private int changeType;
    
    /**
     * 构造方法
     * 
     * @param lst
     *            设备状态改变的列表
     * @param changeType
     *            设备状态改变的类型
     *            {@link DeviceStateChange#OFFLINE_TO_ONLINE}或{@link DeviceStateChange#ONLINE_TO_OFFLINE}
     */
    public DeviceStateChange(List<DeviceStateInfo> lst, int changeType) {
        // The caller's list is kept by reference, not copied. Later changes to that list show up
        // in this event, and a null list is stored as null.
        this.lstDev = lst;
        this.changeType = changeType;
    }
    
    /**
     * 获取设备状态改变的类型
     * 
     * @return 设备状态改变的类型
     *         {@link DeviceStateChange#OFFLINE_TO_ONLINE}或{@link DeviceStateChange#ONLINE_TO_OFFLINE}
     */
    public int getChangeType() {
        return changeType;
    }
    
    /**
     * 获取设备状态改变的列表
     * 
     * @return 设备状态改变的列表
     * 
     */
    public List<DeviceStateInfo> getList() {
        // This returns the internal list itself, not a copy.
        return lstDev;
    }
    
    /**
     * 设置设备状态改变的类型
     * 
     * @param changeType
     *            设备状态改变的类型
     *            {@link DeviceStateChange#OFFLINE_TO_ONLINE}或{@link DeviceStateChange#ONLINE_TO_OFFLINE}
     */
    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }
    
    /**
     * 设置设备状态改变的列表
     * 
     * @param lst
     *            设备状态改变的列表
     * 
     * 
     */
    public void setList(List<DeviceStateInfo> lst) {
        this.lstDev = lst;
    }
    
}
