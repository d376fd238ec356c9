/*
 * Holds a device's id, state code and IP address, with identity based on devID alone. Because
 * equals and hashCode ignore states and devIP, changing a device's state does not change which set
 * or map entry the object matches.
 */
package com.huawei.vmf.adapter.fservice.devicemgr.event;

/**
 * 设备状态信息
 * 
 */
public class DeviceStateInfo implements Cloneable {
    /**
     * 设备ID
     */
    private int devID;
    
    /**
     * 设备状态
     */
    private int states;
    
    /**
     * 设备IP地址
     */
    private String devIP;
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Using instanceof rather than an exact class check lets a subclass instance equal a
        // DeviceStateInfo with the same devID; a null obj fails here.
        if (!(obj instanceof DeviceStateInfo)) {
            return false;
        }
        DeviceStateInfo devInfo = (DeviceStateInfo) obj;
        return (devInfo.devID == devID);
    }
    
    /**
     * Hashes devID only, the one field equals compares.
     */
    @Override
    public int hashCode() {
        // For devID 5 the result is 31*1 + 5 = 36.
        final int prime = 31;
        int result = 1;
        result = prime * result + devID;
        return result;
    }
    
    @Override
    public Object clone() {
        // super.clone makes a shallow copy of all three fields. If it throws, this returns a new
        // instance with devID 0, states 0 and devIP null instead of propagating the error.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return new DeviceStateInfo();
        }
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
     * 设置设备ID
     * 
     * @param devID
     *            设备ID
     */
    public void setDevID(int devID) {
        this.devID = devID;
    }
    
    /**
     * 获取设备状态
     * 
     * @return 设备状态
     */
    public int getStates() {
        return states;
    }
    
    /**
     * 设置设备状态
     * 
     * @param states
     *            设备状态
     */
    public void setStates(int states) {
        this.states = states;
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
     * 设置设备IP地址
     * 
     * @param devIP
     *            设备IP地址
     */
    public void setDevIP(String devIP) {
        this.devIP = devIP;
    }
}
