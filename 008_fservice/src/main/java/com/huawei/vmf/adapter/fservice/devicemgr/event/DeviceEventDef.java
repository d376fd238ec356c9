package com.huawei.vmf.adapter.fservice.devicemgr.event;

/**
 * 设备管理模块用到的事件
 * 
 */
public class DeviceEventDef {
    /**
     * 设备由在线变为离线状态Topic
     */
    public static final String TOPIC_DEVICE_ONLINE2OFFLINE = DeviceEventDef.class.getName()
            + "DEVICE_ON2OFF";
    
    /**
     * 设备由离线变为在线状态Topic
     */
    public static final String TOPIC_DEVICE_OFFLINE2ONLINE = DeviceEventDef.class.getName()
            + "DEVICE_OFF2ON";
    
    /**
     * 添加物理设备的topic
     */
    public static final String ADD_DEV_TOPIC = DeviceEventDef.class.getName() + "ADDDEVICE";
    
    /**
     * 删除物理设备的topic
     */
    public static final String DEL_DEV_TOPIC = DeviceEventDef.class.getName() + "DELETEDEVICE";
}
