package com.huawei.vmf.adapter.fservice.devicemgr.event;

import java.io.Serializable;

/**
 * This is the payload for device deletion, holding the id and IP captured when the event was
 * built. It is Serializable so it can travel with the topic event.
 */
public class DeleteDeviceInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 设备ID
     */
    private int devID;

    /**
     * IP地址
     */
    private String devIP;

    /**
     * 构造函数
     * 
     * @param devID
     *            设备ID
     * @param devIP
     *            设备IP地址
     */
    public DeleteDeviceInfo(int devID, String devIP) {
        // devIP is stored as given and may be null.
        this.devID = devID;
        this.devIP = devIP;
    }

    /**
     * 获取设备ID
     * 
     * @return 设备ID
     */
    public int getDevID() {
        return devID;
    }

    /**
     * 获取设备IP地址
     * 
     * @return 设备IP地址
     */
    public String getDevIP() {
        return devIP;
    }

    /**
     * 设置设备ID
     * 
     * @param devID
     *            设备ID
     */
    public void setDevID(int devID) {
        this.devID = devID;
    }

    /**
     * 设置设备IP地址
     * 
     * @param devIP
     *            设备IP地址
     */
    public void setDevIP(String devIP) {
        this.devIP = devIP;
    }
}
